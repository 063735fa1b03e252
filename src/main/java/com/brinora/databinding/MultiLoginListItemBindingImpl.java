/*
 * Connects a MultiLoginViewModel to a list-row layout whose root ConstraintLayout holds a text
 * view and a divider view. The constructor maps three slots: it passes the divider (slot 2) and
 * the text view (slot 1) to the parent and keeps the root (slot 0). It then marks the binding
 * dirty and requests a rebind, which only clears the flags because no expression reads the model.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.viewmodel.login.MultiLoginViewModel;
import com.kummarimatrimony.R;

public class MultiLoginListItemBindingImpl extends MultiLoginListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_view, 1);
        // The slot numbers here decide which array entry the constructor casts: slot 1 becomes a
        // TextView and slot 2 a plain View.
        sViewsWithIds.put(R.id.div_view_list, 2);
    }

    // views
    public final ConstraintLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings is true until the first invalidateAll or
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MultiLoginListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MultiLoginListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and onFieldChange accordingly returns
        // false for everything.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one handled. For any other id the method returns false and the
        // value is dropped.
        if (8 == variableId) {
            setViewmodel((MultiLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(MultiLoginViewModel Viewmodel) {
        // The model is only kept for later access. No dirty bit or rebind follows, so nothing
        // visible updates.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
