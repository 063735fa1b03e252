/*
 * Binds a paid member's renewal card to a ProfileInfoModel and a DashListener. The constructor
 * maps seven views, tags the root, builds one click callback and requests a first pass. Each pass
 * copies and clears the dirty flags. When the model bit or the full bit is set, it writes the
 * matches count and the membership title from the model; it attaches the renew button's callback
 * only on a full pass. A click reads the current listener and calls its cardClicked with "UPGRADE"
 * and the renew-now string.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class ListItemRenewalPushBindingImpl extends ListItemRenewalPushBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without bound expressions are found by id, at slots 4 to 6; slots 1
        // to 3 come from binding tags.
        sViewsWithIds.put(R.id.matchesCountTxt, 4);
        sViewsWithIds.put(R.id.unusedCount, 5);
        sViewsWithIds.put(R.id.unusedCountTxt, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemRenewalPushBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemRenewalPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: matchesCount is slot 2,
        // matchesCountTxt 4, membershipTitle 1, renewUpgrade 3, then unusedCount 5 and
        // unusedCountTxt 6.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (com.brinora.helpers.CustomButton) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.matchesCount.setTag(null);
        this.membershipTitle.setTag(null);
        this.renewUpgrade.setTag(null);
        setRootTag(root);
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, but that bit also meets the 0x5 mask in executeBindings, so a
                // full pass refreshes the text views as well as the button.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brinora.BR.model == variableId) {
            setModel((com.brinora.data.model.ProfileInfoModel) variable);
        }
        else if (com.brinora.BR.listener == variableId) {
            setListener((com.brinora.helpers.DashListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable com.brinora.data.model.ProfileInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 triggers only the text refresh, not the button wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brinora.BR.model);
        super.requestRebind();
    }
    public void setListener(@androidx.annotation.Nullable com.brinora.helpers.DashListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings checks bit 0x2: the click handler reads mListener at
            // click time, so a new listener takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brinora.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDASHBOARDMACTHESCOUNT = null;
        com.brinora.data.model.ProfileInfoModel.COOKIEINFO modelCOOKIEINFO = null;
        java.lang.String modelCOOKIEINFOMEMBERSHIPNAMEMember = null;
        // Read once, so every step of this pass sees the same model even if setModel runs in the
        // meantime.
        com.brinora.data.model.ProfileInfoModel model = mModel;

        // Mask 0x5 is the model bit plus the full bit. Example: after setModel the flags are 0x1;
        // 0x1 & 0x5 is 1, so the texts refresh, while 0x1 & 0x4 is 0, so the button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.DASHBOARDMACTHESCOUNT
                    modelDASHBOARDMACTHESCOUNT = model.DASHBOARDMACTHESCOUNT;
                    // read model.COOKIEINFO
                    modelCOOKIEINFO = model.COOKIEINFO;
                }
                // read (model.COOKIEINFO.MEMBERSHIPNAME) + (" Member")
                modelCOOKIEINFOMEMBERSHIPNAMEMember = ((modelCOOKIEINFO) != (null) ? modelCOOKIEINFO.MEMBERSHIPNAME : null) + (" Member");
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchesCount, modelDASHBOARDMACTHESCOUNT);
            // With no model or no COOKIEINFO the name is null, and string concatenation turns it
            // into the text "null Member"; a name such as Gold gives "Gold Member".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipTitle, modelCOOKIEINFOMEMBERSHIPNAMEMember);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.renewUpgrade.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.brinora.helpers.DashListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // sourceId is not checked because this binding creates only one callback, with id 1.
        listenerJavaLangObjectNull = (listener) != (null);
        // A click while no listener is set does nothing; otherwise the label string is looked up
        // through the clicked view's resources.
        if (listenerJavaLangObjectNull) {
            // listener.cardClicked("UPGRADE", @string/renew_now)
            listener.cardClicked("UPGRADE", callbackArg_0.getResources().getString(R.string.renew_now));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
