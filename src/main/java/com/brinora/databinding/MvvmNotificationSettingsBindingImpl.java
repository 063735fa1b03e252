/*
 * Finds the toolbar and five SwitchCompat views of the notification-settings layout by id and
 * stores a SettingsViewModel. executeBindings only clears the dirty flags, so neither the model
 * nor an invalidate changes any view here. invalidateAll sets bit 0x2 and setViewModel sets bit
 * 0x1; each requests a rebind. hasPendingBindings stays true until a pass zeroes the flags.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public class MvvmNotificationSettingsBindingImpl extends MvvmNotificationSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: toolbar 1, then notifi_all through notifi_viewed as 2 to 6. Slot 0 is the root
        // layout, which gives the array size of 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.notifi_all, 2);
        sViewsWithIds.put(R.id.notifi_daily, 3);
        sViewsWithIds.put(R.id.notifi_new, 4);
        sViewsWithIds.put(R.id.notifi_shortlist, 5);
        sViewsWithIds.put(R.id.notifi_viewed, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public MvvmNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MvvmNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's order: the five switches from slots 2 to 6, then
        // the toolbar from slot 1.
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[2]
                , (SwitchCompat) bindings[3]
                , (SwitchCompat) bindings[4]
                , (SwitchCompat) bindings[5]
                , (SwitchCompat) bindings[6]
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
        if (7 == variableId) {
            // If a non-null value of another type arrives with id 7, this cast throws
            // ClassCastException.
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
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
            // No view update follows, so neither dirty bit has any visible effect.
            mDirtyFlags = 0;
        }
    }
}
