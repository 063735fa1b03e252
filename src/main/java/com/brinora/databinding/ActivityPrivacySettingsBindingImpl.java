/*
 * Binds the privacy-settings layout, which embeds two included layouts with bindings of their own.
 * The static tables place the included connection-timeout and recycler-view bindings at slots 2
 * and 3 and the toolbar and progress bar at slots 4 and 5; the constructor casts them into the
 * base fields and links the included bindings to this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings, so parent and
 * children stay in step. The view model can be set directly or through setVariable with id 7.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;
import com.brinora.viewmodel.settings.PrivacySettingsViewModel;

public class ActivityPrivacySettingsBindingImpl extends ActivityPrivacySettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots, one per entry in the array from mapBindings; only slot 0 (the root) and slot
        // 1 (layRecylerView) contain includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"connection_timeout_new"},
            new int[] {2},
            new int[] {R.layout.connection_timeout_new});
        sIncludes.setIncludes(1, 
            new String[] {"recycler_view_new"},
            new int[] {3},
            new int[] {R.layout.recycler_view_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progressPrivacy, 5);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public ActivityPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConnectionTimeoutNewBinding) bindings[2]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[5]
                , (RecyclerViewNewBinding) bindings[3]
                , (View) bindings[4]
        );
        // layRecylerView (slot 1) has no entry in the id table, so it is found by its tag, and
        // that tag is cleared here once the lookup is done.
        this.layRecylerView.setTag(null);
        // Marks this binding as the container of each included binding, so their rebind requests
        // go through this one.
        setContainedBinding(this.connectionTimeoutId);
        setContainedBinding(this.recyclerViewLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; bit 0x1 is the one setViewModel raises.
                mDirtyFlags = 0x2L;
        }
        connectionTimeoutId.invalidateAll();
        recyclerViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included binding counts as pending for the whole screen.
        if (connectionTimeoutId.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PrivacySettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in bit 0x1 without clearing other bits, so an invalidate still pending from the
            // constructor survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        connectionTimeoutId.setLifecycleOwner(lifecycleOwner);
        recyclerViewLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(connectionTimeoutId);
        executeBindingsOn(recyclerViewLayout);
    }
}
