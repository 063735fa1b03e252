/*
 * Fills the four public views of its base class plus a LinearLayout root from one scan of the view
 * tree. The static id map gives each id a slot from 1 to 4, mapBindings returns a five-slot array,
 * and the private constructor hands the slots up in the base constructor's order. mDirtyFlags
 * starts at -1, becomes 0x2 through invalidateAll and drops to 0 in executeBindings;
 * hasPendingBindings tests it under the instance lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinora.R;

public class CommunicationSelectionSettingsBindingImpl extends CommunicationSelectionSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Example: progressBar maps to 2 and rvAlerts to 4, so bindings[2] becomes progressBar and
        // bindings[4] becomes rvAlerts below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.rvSettings, 3);
        sViewsWithIds.put(R.id.rvAlerts, 4);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public CommunicationSelectionSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunicationSelectionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so 2, 4, 3, 1 matches
        // progressBar, rvAlerts, rvSettings, toolbar; reordering them would cast the wrong view.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        variableSet = false;
        return variableSet;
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
    }
}
