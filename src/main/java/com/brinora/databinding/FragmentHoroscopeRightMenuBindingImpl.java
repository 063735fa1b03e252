/*
 * Maps the right-menu layout into two slots, a root FrameLayout and the menu view, and hands the
 * menu view to the base class. Setting the view model or invalidating updates the dirty mask and
 * requests a rebind. executeBindings then clears the mask without updating any view. Variables are
 * matched by the literal id 7 in both setVariable and setViewModel's change notification.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.horoscope.HoroscopeRightMenuViewModel;

/**
 * Dirty bits: 0x1 view model replaced, 0x2 full invalidate.
 */
public class FragmentHoroscopeRightMenuBindingImpl extends FragmentHoroscopeRightMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The menu view takes slot 1. With the root in slot 0, mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.layout_common_right_menu, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentHoroscopeRightMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHoroscopeRightMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any id other than 7 leaves the view model untouched and returns false.
        if (7 == variableId) {
            setViewModel((HoroscopeRightMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HoroscopeRightMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 7 that setVariable matches.
        notifyPropertyChanged(7);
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
            // Snapshots and resets the mask under the lock, so a setViewModel call that races this
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
