/*
 * Connects a SettingsViewModel to the settings screen, whose root is a ScrollView holding a
 * ConstraintLayout, a toolbar and two text views. The blocked-profile and ignored-profile text
 * views get click listeners with source ids 1 and 2. Both ids end in AccountSettingAction on the
 * current model. No field is observed, so a new model sets a dirty bit that no step reads, and the
 * model matters only when a click happens.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.settings.SettingsViewModel;
import com.kummarimatrimony.R;

public class MvvmActivitySettingsBindingImpl extends MvvmActivitySettingsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar lacks a binding expression. The others take slots 0 to 3, which is why
        // mapBindings gets 5 slots.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * 0x1 marks a new view model and 0x2 a full invalidation. Only 0x2 drives any work in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ScrollView mboundView0;
    // listeners
    public final View.OnClickListener mCallback117;
    /**
     * mCallback117 carries source id 1 for blockedProfileLayout, and mCallback118 carries source
     * id 2 for tvIgnoredProfile.
     */
    public final View.OnClickListener mCallback118;

    public MvvmActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MvvmActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor picks views from the array by slot: 2 is the blocked-profile text, 1 the
        // ConstraintLayout, 4 the toolbar and 3 the ignored-profile text.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[3]
        );
        this.blockedProfileLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIgnoredProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 1);
        mCallback118 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit that makes executeBindings attach the click listeners.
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
        // Variable id 7 is the only id accepted, and any other returns false.
        if (7 == variableId) {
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
            // Bit 0x1 is set and a rebind is requested, but executeBindings only tests 0x2. A new
            // model therefore changes no view, and clicks simply see it through mViewModel.
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing under the lock means a flag set during this pass is kept for the next
            // rebind.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.blockedProfileLayout.setOnClickListener(mCallback117);
            this.tvIgnoredProfile.setOnClickListener(mCallback118);
        }
    }

    /**
     * Both source ids lead to AccountSettingAction with the clicked view, so the model tells the
     * two rows apart by that view. When no model is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is read once per click, so the latest setViewModel value is the one used.
        SettingsViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
        }
    }
}
