/*
 * Wires the three text buttons of the onboarding layout to one handler. Each button gets its own
 * OnClickListener with a source id, but _internalCallbackOnClick ignores the id and passes the
 * clicked view to ClickActions. The constructor maps five slots, creates the three callbacks and
 * then invalidates, so the first pass sees 0x2 and attaches them. The view model is read at click
 * time, so setViewmodel only sets 0x1 and the listeners stay attached.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.login.OnBoardingViewModel;

/**
 * Binding of activity_on_boarding: sign up, log in and skip call viewmodel.ClickActions(view).
 */
public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pager needs a fixed slot (4); the three texts and the root are found by tag.
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public ActivityOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: root 0, sign up 1, log in 2, skip 3, pager 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes sign up, skip, log in, pager, so the slots go 1, 3, 2, 4;
        // swapping 2 and 3 would mix up skip and log in.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these views during mapping.
        this.tvSignUp.setTag(null);
        this.txtLogIn.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brinora.generated.callback.OnClickListener(this, 3);
        // Runs after all three callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only 0x2, the bit executeBindings tests before attaching the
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Uses the BR.viewmodel constant, so the id stays in step with notifyPropertyChanged in
        // setViewmodel.
        if (com.brinora.BR.viewmodel == variableId) {
            setViewmodel((OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(OnBoardingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidate is kept; executeBindings does nothing
            // for 0x1 alone.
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
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Sign up gets callback 1, log in callback 2 and skip callback 3.
            this.tvSignUp.setOnClickListener(mCallback1);
            this.txtLogIn.setOnClickListener(mCallback2);
            this.tvSkip.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click of this layout goes to the same view model method
        OnBoardingViewModel viewmodel = mViewmodel;
        // Clicks made before setViewmodel, or with a null view model, do nothing.
        if ((viewmodel) != (null)) {
            viewmodel.ClickActions(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
