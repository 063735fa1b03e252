/*
 * Binds a list item's LinearLayout root and ten child views in one scan of the view tree. The
 * static map assigns each child id a slot from 1 to 10, mapBindings returns an eleven-slot array
 * with the root at 0, and the private constructor casts each slot to its view type and passes them
 * in the base constructor's order. After construction only mDirtyFlags changes, moved between 0x2
 * and 0 by invalidateAll and executeBindings under the instance lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;

public class CommunicationSettingsListItemBindingImpl extends CommunicationSettingsListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.switch_one, 4);
        sViewsWithIds.put(R.id.lay_more_alerts, 5);
        sViewsWithIds.put(R.id.tv_more_alerts_title, 6);
        sViewsWithIds.put(R.id.tv_more_alerts_subtitle, 7);
        sViewsWithIds.put(R.id.rg_more_alerts, 8);
        sViewsWithIds.put(R.id.rb_more_alerts_one, 9);
        // Example: rb_more_alerts_second maps to 10, so bindings[10] is cast to RadioButton and
        // becomes rbMoreAlertsSecond; a view with that id of another type would throw
        // ClassCastException in the constructor.
        sViewsWithIds.put(R.id.rb_more_alerts_second, 10);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public CommunicationSettingsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus one for each of the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunicationSettingsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not slot numbers, so slot 1 comes first for
        // layMain and slot 2 last for tvTitle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioGroup) bindings[8]
                , (SwitchCompat) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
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
