/*
 * Wires the login layout's five tappable views to one click path. Each gets a numbered
 * OnClickListener callback that points back at this binding, and each click is forwarded to the
 * view model's click method with the tapped view. The constructor maps eleven slots, clears the
 * tags of the bound views, builds the callbacks and then calls invalidateAll. Its 0x2 flag makes
 * the next executeBindings attach the listeners. setViewmodel only sets flag 0x1, which
 * executeBindings never tests, so a new view model reattaches nothing and is read when a click
 * happens.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.login.MultiLoginViewModel;

/**
 * Binding of login: the five clickable views call viewmodel.click(view); the fields are only looked up.
 */
public class LoginBindingImpl extends LoginBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id get slots 6 to 10, after the root at 0 and the five clickable
        // views at 1 to 5, for 11 slots in all.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.txt_matriid_layout, 7);
        sViewsWithIds.put(R.id.txt_matriid, 8);
        sViewsWithIds.put(R.id.txt_pwd_layout, 9);
        sViewsWithIds.put(R.id.txt_pwd, 10);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes match the callback numbers: the password toggle is at 1 and gets
        // mCallback1, tvForgot is at 2 and gets mCallback2, the button is at 3 and gets
        // mCallback3, tvOtp is at 4 and gets mCallback4, and tvNewRegistration is at 5 and gets
        // mCallback5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordViewHide.setTag(null);
        this.tvForgot.setTag(null);
        this.loginBtnFromLoginLayout.setTag(null);
        this.tvOtp.setTag(null);
        this.tvNewRegistration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brinora.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.brinora.generated.callback.OnClickListener(this, 5);
        // Comes after the callbacks are built, because the rebind it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests, so listeners are attached on a full
                // refresh.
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
        // Any other id returns false without storing anything.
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
            // Bit 0x1 is not tested in executeBindings, so this pass changes no view; the new
            // model is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brinora.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count is 0, so no field change needs
        // handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are final and the same objects each time, so running this branch again
        // simply reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.passwordViewHide.setOnClickListener(mCallback1);
            this.tvForgot.setOnClickListener(mCallback2);
            this.loginBtnFromLoginLayout.setOnClickListener(mCallback3);
            this.tvOtp.setOnClickListener(mCallback4);
            this.tvNewRegistration.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click of this layout goes to the same view model method
        MultiLoginViewModel viewmodel = mViewmodel;
        // sourceId is ignored: the receiver can tell the five views apart only by the View
        // argument. With no view model set, the click is dropped.
        if ((viewmodel) != (null)) {
            viewmodel.click(callbackArg_0);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
