/*
 * Connects a MultiLoginViewModel to a layout whose root ConstraintLayout holds a header, a
 * sub-header and a RecyclerView. The constructor maps the inflated hierarchy into a four-slot
 * array and passes slots 1 to 3 to the parent. It keeps slot 0 as the root, then marks everything
 * dirty and requests a rebind. No expression reads the view model, so each rebind only clears the
 * dirty flags.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.brinora.viewmodel.login.MultiLoginViewModel;
import com.kummarimatrimony.R;

public class MultiLoginBindingImpl extends MultiLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. mapBindings puts the root
        // in slot 0, so the count passed below is 4, covering slots 0 to 3.
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.tv_sub_header, 2);
        sViewsWithIds.put(com.brinora.R.id.recyclerview, 3);
    }

    public final ConstraintLayout mboundView0;
    /**
     * All bits are set, so the binding counts as pending until invalidateAll or executeBindings
     * overwrites this value.
     */
    public long mDirtyFlags = -1L;

    public MultiLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MultiLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange ignoring every
        // notification.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this class sets, and executeBindings clears it without checking
            // which bits are on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the id under which this layout accepts its view model. Any other id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setViewmodel((MultiLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(MultiLoginViewModel Viewmodel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so assigning it
        // changes nothing on screen.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so clearing the pending state is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
