/*
 * Wires the rate-the-app layout's four clickable views to a RateusViewModel. The constructor maps
 * thirteen views, keeps the root and a button at slot 2 that has no base-class field, builds four
 * click wrappers numbered 1 to 4, and calls invalidateAll. The first executeBindings after that
 * attaches the wrappers to the close icon, the slot-2 button, notNow and feedbacksubmit. Every
 * click then arrives in _internalCallbackOnClick, which reads the current model at click time and
 * hands it the clicked view. mDirtyFlags is shared by the setters and executeBindings, and each
 * method touches it under the binding's lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.rateus.RateusViewModel;

public class RateAppExperienceBindingImpl extends RateAppExperienceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views without binding expressions (slots 5 to 12). Slots 1 to 4 carry click
        // bindings, so mapBindings locates them from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons1, 5);
        sViewsWithIds.put(R.id.customTextView2, 6);
        sViewsWithIds.put(R.id.rateusEmoji, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.cons2, 9);
        sViewsWithIds.put(R.id.feedbackTitle, 10);
        sViewsWithIds.put(R.id.feedbackLabel, 11);
        sViewsWithIds.put(R.id.feedbackdesc, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the slot-2 button. It has no id entry and no base-class field, so it is held here to
     * receive mCallback2.
     */
    @NonNull
    private final Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1, each of these listeners is created once in the constructor and is attached
     * to its view only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RateAppExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the click-bound views at 1 to 4, and the views from
        // sViewsWithIds at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RateAppExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments are in field order, so the slots are passed out of sequence. For example,
        // rateusClose is slot 1 but the ninth view argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (EditText) bindings[12]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (RatingBar) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the clickable views before setRootTag tags the root with this
        // binding.
        this.rateusClose.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.notNow.setTag(null);
        this.feedbacksubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brinora.generated.callback.OnClickListener(this, 4);
        // Called last so that the four callback fields are already assigned when executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is the bit executeBindings checks before attaching
                // listeners.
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
        // Only BR.viewModel is accepted. Passing a value of another type under that id makes the
        // cast throw ClassCastException.
        if (com.brinora.BR.viewModel == variableId) {
            setViewModel((RateusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RateusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not act on. The listeners stay as they are, and
            // a later click picks up the new model when it reads mViewModel.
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
        // Snapshot and reset under the lock, so bits set during this pass start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateusViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.rateusClose.setOnClickListener(mCallback1);
            // Each view gets the wrapper whose id matches its case below: 1 is the close icon, 2
            // the slot-2 button, 3 notNow and 4 feedbacksubmit.
            this.mboundView2.setOnClickListener(mCallback2);
            this.notNow.setOnClickListener(mCallback3);
            this.feedbacksubmit.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the case. All four cases end in clickAction, so the only thing that
        // differs between the buttons is the View handed to it.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RateusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read once into a local and null-checked. A click that lands before
                // setViewModel, or after the model is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            // Same steps as case 1, for the slot-2 button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                RateusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            // Same steps as case 1, for notNow.
            case 3: {
                // localize variables for thread safety
                // viewModel
                RateusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickAction(callbackArg_0);
                }
                break;
            }
            // Same steps as case 1, for feedbacksubmit.
            case 4: {
                // localize variables for thread safety
                // viewModel
                RateusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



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
