/*
 * Binds a quick-access card from a QuickModel: a count capped at "999+" for display and a
 * description resource, with card clicks sent to a DashListener. Setters mark bit 0x1 for the
 * model and 0x2 for the listener and request a rebind, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits under the lock. It rewrites the texts when 0x1 or 0x4 is set and
 * attaches the card's click listener only on 0x4. A click forwards the model's landing value with
 * the fixed label "quick".
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class ListItemQuickDataBindingImpl extends ListItemQuickDataBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // quickImg, view and quickTxt go by id to slots 3, 4 and 5; slots 0 to 2 are the card, the
        // count and the description.
        sViewsWithIds.put(R.id.quickImg, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.quickTxt, 5);
    }
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public final View.OnClickListener mCallback29;

    public ListItemQuickDataBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemQuickDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.quickCount.setTag(null);
        this.quickdec.setTag(null);
        setRootTag(root);
        // Source id 1 is returned as sourceId on click and ignored, since the card is the only
        // clickable view.
        mCallback29 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; the 0x5 test in executeBindings makes a full refresh rebind the
                // texts too.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setModel((com.brinora.data.model.QuickModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.brinora.helpers.DashListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.brinora.data.model.QuickModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable com.brinora.helpers.DashListener Listener) {
        // No view reads the listener and executeBindings never tests bit 0x2, so a new listener
        // takes effect at the next click without any view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a setter running mid-pass still leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelCount = null;
        int modelDesceription = 0;
        com.brinora.data.model.QuickModel model = mModel;
        boolean modelCountLengthInt3 = false;
        java.lang.String modelCount999 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.count
                    modelCount = model.getCount();
                    // read model.desceription
                    modelDesceription = model.getDesceription();
                }


                // read model.count.length() > 3
                modelCountLengthInt3 = (((modelCount) != null) ? (modelCount.length()) : (0)) > (3);
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelCountLengthInt3) {
                            // 0x10 and 0x8 live only in the local copy and record the chosen
                            // branch; nothing later reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.count.length() > 3 ? "999+" : model.count
                modelCount999 = ((modelCountLengthInt3) ? ("999+") : (modelCount));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCount, modelCount999);
            // modelDesceription is an int used as a string resource id; with a null model it stays
            // 0.
            this.quickdec.setText(modelDesceription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.brinora.data.model.QuickModel model = mModel;
        // listener
        com.brinora.helpers.DashListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && model != null
        boolean listenerJavaLangObjectNullModelNull1 = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            modelJavaLangObjectNull = (model) != (null);
            listenerJavaLangObjectNullModelNull1 = (listenerJavaLangObjectNull) && (modelJavaLangObjectNull);
            // The click does nothing unless both listener and model are set at that moment.
            if (listenerJavaLangObjectNullModelNull1) {
                {
                    // model.getLanding()
                    java.lang.String listenerCardClickedModelGetLandingStringquick = model.getLanding();
                    // listener.cardClicked(model.getLanding(), "quick")
                    listener.cardClicked(listenerCardClickedModelGetLandingStringquick, "quick");
                }
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
