/*
 * Binds a hotline row from a ProfileInfoModel: the helpline text and its visibility come from the
 * model's HOTLINE field, and a membership label from COOKIEINFO.MEMBERSHIPNAME. setModel marks bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and,
 * when either is set, rewrites all three view properties together. This row has no click handling
 * or listener.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class ListItemHotlineBindingImpl extends ListItemHotlineBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // hotlineLogo and view2 are found by id into slots 3 and 4; slots 0 to 2 are the root and
        // the two bound text views.
        sViewsWithIds.put(R.id.hotlineLogo, 3);
        sViewsWithIds.put(R.id.view2, 4);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHotlineBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemHotlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.hotlineNumber.setTag(null);
        this.hotlineTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; executeBindings tests 0x3, so a full refresh also rebinds the
                // texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model; this row has no listener variable.
        if (4 == variableId) {
            setModel((com.brinora.data.model.ProfileInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.brinora.data.model.ProfileInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setModel call during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCOOKIEINFOMEMBERSHIPNAME = null;
        java.lang.String modelCOOKIEINFOMEMBERSHIPNAMEMember = null;
        com.brinora.data.model.ProfileInfoModel.COOKIEINFO modelCOOKIEINFO = null;
        java.lang.String profileInfoModelHOTLINE = null;
        java.lang.String yourHelplineProfileInfoM = null;
        int hotlineNumberHOTLINEJavaLangStringnullModelVISI = 0;
        com.brinora.data.model.ProfileInfoModel model = mModel;
        boolean modelHOTLINEJavaLangStringnull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.HOTLINE
                    profileInfoModelHOTLINE = model.HOTLINE;
                    // read model.COOKIEINFO
                    modelCOOKIEINFO = model.COOKIEINFO;
                }


                // read ("Your Helpline : ") + (model.HOTLINE)
                yourHelplineProfileInfoM = ("Your Helpline : ") + (profileInfoModelHOTLINE);


                // read model.HOTLINE == null
                modelHOTLINEJavaLangStringnull = (profileInfoModelHOTLINE) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHOTLINEJavaLangStringnull) {
                        // 0x8 and 0x4 live only in the local copy and record which visibility
                        // branch applies; no later check reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // With a null model or null COOKIEINFO the membership name stays null.
            if (modelCOOKIEINFO != null) {
                // read model.COOKIEINFO.MEMBERSHIPNAME
                modelCOOKIEINFOMEMBERSHIPNAME = modelCOOKIEINFO.MEMBERSHIPNAME;
            }


                // read model.HOTLINE == null ? View.GONE : View.VISIBLE
                hotlineNumberHOTLINEJavaLangStringnullModelVISI = ((modelHOTLINEJavaLangStringnull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (model.COOKIEINFO.MEMBERSHIPNAME) + (" Member")
                modelCOOKIEINFOMEMBERSHIPNAMEMember = (modelCOOKIEINFOMEMBERSHIPNAME) + (" Member");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotlineNumber, yourHelplineProfileInfoM);
            // Example: HOTLINE "16234" shows "Your Helpline : 16234"; a null HOTLINE sets GONE.
            this.hotlineNumber.setVisibility(hotlineNumberHOTLINEJavaLangStringnullModelVISI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotlineTitle, modelCOOKIEINFOMEMBERSHIPNAMEMember);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
