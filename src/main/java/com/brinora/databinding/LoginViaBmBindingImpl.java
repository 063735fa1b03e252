/*
 * Keeps the continue-as screen in step with five observables of BMLoginViewModel: loading, name
 * and three account lines. Each observable owns one dirty bit, 0x1 to 0x10, which onFieldChange
 * sets when it fires. executeBindings re-reads and re-registers an observable only when its bit,
 * the view-model bit 0x20 or the full-refresh bit 0x40 is set. Bit 0x40, set by invalidateAll,
 * also attaches four click callbacks, all forwarding to viewmodel.onClick. A null view model
 * leaves the spinner hidden, the header empty and the account buttons gone.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.viewmodel.bmlogin.BMLoginViewModel;

/**
 * Binding of login_via_bm ("continue as"): the spinner follows viewmodel.loading, the header
 * viewmodel.name, each account button its line (hidden while empty); clicks call viewmodel.onClick(view).
 */
public class LoginViaBmBindingImpl extends LoginViaBmBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is looked up by id alone, so all seven slots come from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public LoginViaBmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginViaBmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves one registration slot per observable, ids 0 to 4, as
        // updateRegistration uses them below.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstId.setTag(null);
        this.progress.setTag(null);
        this.secondId.setTag(null);
        this.thirdId.setTag(null);
        this.tvName.setTag(null);
        this.tvOtherAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brinora.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brinora.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40 (0x61, 0x62, 0x64, 0x68, 0x70 and
                // 0x40), so all six branches run, the listener branch included.
                mDirtyFlags = 0x40L;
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
            setViewmodel((BMLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(BMLoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 appears in all five observable masks, so a new view model re-reads and
            // re-registers every observable, but it does not reattach the click listeners, which
            // need 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.brinora.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i (the order of fields in executeBindings) maps to dirty bit 1 << i
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; each branch null-checks it, so a null view model yields null observables and
        // default view states.
        BMLoginViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableBoolean viewmodelLoading = viewmodel != null ? viewmodel.getLoading() : null;
            // Points slot 0 at the current observable, replacing any registration from an earlier
            // view model; with null, the old registration is simply dropped.
            updateRegistration(0, viewmodelLoading);
            // A missing observable counts as false, so the spinner is GONE.
            boolean viewmodelLoadingGet = viewmodelLoading != null && viewmodelLoading.get();
            this.progress.setVisibility(viewmodelLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewmodelName = viewmodel != null ? viewmodel.getName() : null;
            updateRegistration(1, viewmodelName);
            java.lang.String viewmodelNameGet = viewmodelName != null ? viewmodelName.get() : null;
            TextViewBindingAdapter.setText(this.tvName, viewmodelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewmodelFirstID = viewmodel != null ? viewmodel.getFirstID() : null;
            updateRegistration(2, viewmodelFirstID);
            java.lang.String viewmodelFirstIDGet = viewmodelFirstID != null ? viewmodelFirstID.get() : null;
            TextViewBindingAdapter.setText(this.firstId, viewmodelFirstIDGet);
            // TextUtils.isEmpty is true for both null and zero-length text, so a missing or blank
            // line hides its button; any non-empty line shows it.
            this.firstId.setVisibility(android.text.TextUtils.isEmpty(viewmodelFirstIDGet) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewmodelSecondID = viewmodel != null ? viewmodel.getSecondID() : null;
            updateRegistration(3, viewmodelSecondID);
            java.lang.String viewmodelSecondIDGet = viewmodelSecondID != null ? viewmodelSecondID.get() : null;
            TextViewBindingAdapter.setText(this.secondId, viewmodelSecondIDGet);
            this.secondId.setVisibility(android.text.TextUtils.isEmpty(viewmodelSecondIDGet) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewmodelThirdID = viewmodel != null ? viewmodel.getThirdID() : null;
            updateRegistration(4, viewmodelThirdID);
            java.lang.String viewmodelThirdIDGet = viewmodelThirdID != null ? viewmodelThirdID.get() : null;
            TextViewBindingAdapter.setText(this.thirdId, viewmodelThirdIDGet);
            this.thirdId.setVisibility(android.text.TextUtils.isEmpty(viewmodelThirdIDGet) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs only on a full refresh; the callbacks are final, so the listeners stay attached
        // when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstId.setOnClickListener(mCallback1);
            this.secondId.setOnClickListener(mCallback2);
            this.thirdId.setOnClickListener(mCallback3);
            this.tvOtherAccount.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so a view model swapped after the listeners were attached still
        // receives the click. sourceId is ignored, and with a null view model the click is
        // dropped.
        BMLoginViewModel viewmodel = mViewmodel;
        if ((viewmodel) != (null)) {
            viewmodel.onClick(callbackArg_0);
        }
    }
    /**
     * All ones at start, so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
