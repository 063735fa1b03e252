/*
 * Maps the layout into 18 slots, passes 17 of them to the base class in its parameter order, and
 * routes the button's clicks to the view model. The constructor builds one click listener with
 * source id 1 that calls back into this object. executeBindings attaches that listener when the
 * full-invalidate bit 0x2 is set, and the constructor's invalidateAll sets it for the first pass.
 * Because _internalCallbackOnClick reads the view model at click time, replacing the model later
 * needs no reattachment.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public class FragmentServicesKnowmoreBindingImpl extends FragmentServicesKnowmoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is not listed. mapBindings places it in slot 1 by its binding tag, and the
        // listed views fill slots 2 to 17.
        sViewsWithIds.put(R.id.layHead, 2);
        sViewsWithIds.put(R.id.tvHead1, 3);
        sViewsWithIds.put(R.id.tvHead2, 4);
        sViewsWithIds.put(R.id.ivImageLine, 5);
        sViewsWithIds.put(R.id.ivChild1, 6);
        sViewsWithIds.put(R.id.tvChildHead1, 7);
        sViewsWithIds.put(R.id.tvChildDesc1, 8);
        sViewsWithIds.put(R.id.ivChild2, 9);
        sViewsWithIds.put(R.id.tvChildHead2, 10);
        sViewsWithIds.put(R.id.tvChildDesc2, 11);
        sViewsWithIds.put(R.id.ivChild3, 12);
        sViewsWithIds.put(R.id.tvChildHead3, 13);
        sViewsWithIds.put(R.id.tvChildDesc3, 14);
        sViewsWithIds.put(R.id.ivChild4, 15);
        sViewsWithIds.put(R.id.tvChildHead4, 16);
        sViewsWithIds.put(R.id.tvChildDesc4, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentServicesKnowmoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentServicesKnowmoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag the button carried for mapping, as is done for the root.
        this.btnGetTouch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, leaving the current model in place.
        if (com.brinora.BR.viewModel == variableId) {
            setViewModel((QuickTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuickTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After setViewModel alone the mask is 0x1, so executeBindings skips the listener step
            // because 0x2 is clear. The listener is already on the button from the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brinora.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the mask under the lock, so a change made during the pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickTourViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnGetTouch.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is handled. Any other id falls through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                QuickTourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model drops the click instead of throwing. This happens, for
                // example, before setViewModel is called or after it is given null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Forwards the clicked view, here the button, to the view model.
                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
