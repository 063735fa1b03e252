/*
 * Maps the form's views out of the inflated tree and wires the submit button to the view model.
 * mapBindings fills four slots: the root LinearLayout in 0, and the button in 1, found by its
 * layout tag because it has no entry in sViewsWithIds. The TextInputLayout and the input go in 2
 * and 3. The first executeBindings, driven by the constructor's invalidateAll, attaches mCallback1
 * to the button, and a click then reaches _internalCallbackOnClick, which looks up mViewmodel at
 * that moment.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.login.MultiLoginViewModel;

/**
 * Binding of forgotpassword: the submit click calls viewmodel.click(view).
 */
public class ForgotpasswordBindingImpl extends ForgotpasswordBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_matriid_layout, 2);
        sViewsWithIds.put(R.id.forgot_matriid, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    public ForgotpasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ForgotpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the input comes from slot
        // 3, its layout from 2 and the button from 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button is cleared of the tag mapBindings matched it by, like the root above.
        this.forgotSubmit.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.brinora.BR.viewmodel == variableId) {
            setViewmodel((MultiLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(MultiLoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next executeBindings leaves the button's listener
            // alone; that listener already reads mViewmodel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brinora.BR.viewmodel);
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
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.forgotSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click of this layout goes to the same view model method
        MultiLoginViewModel viewmodel = mViewmodel;
        // A click arriving before any view model is set, or after it is set to null, is dropped.
        if ((viewmodel) != (null)) {
            viewmodel.click(callbackArg_0);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
