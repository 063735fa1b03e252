/*
 * Binds the help-settings layout. It keeps the root LinearLayout, four TextViews and a toolbar
 * view, and makes each TextView forward clicks to a SettingsViewModel. The constructor wraps four
 * OnClickListener objects tagged 1 to 4, then calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind. executeBindings sees that bit and attaches the listeners. A click returns
 * through _internalCallbackOnClick with its tag and reads mViewModel at that moment, so a new
 * model reaches clicks without a rebind. mDirtyFlags is the shared state, read and written only
 * while holding this object's lock.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.settings.SettingsViewModel;

public class MvvmHelpSettingsBindingImpl extends MvvmHelpSettingsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, landing in slot 5 of the bindings array. Slots 1 to 4
        // hold the four TextViews and slot 0 holds the LinearLayout kept as mboundView0.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 0x2, and
     * setViewModel later adds bit 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public MvvmHelpSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, slots 0 to 5, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MvvmHelpSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        this.branchLayout.setTag(null);
        this.callUsLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.freshChatLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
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
            // Bit 0x1 is not tested by executeBindings. A new model still takes effect because the
            // callbacks read mViewModel only when a click fires.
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
            // Reading and zeroing the flags under one lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only when bit 0x2 is set, after construction or an explicit invalidateAll,
            // so setViewModel alone never re-attaches listeners.
            this.branchLayout.setOnClickListener(mCallback1);
            this.callUsLayout.setOnClickListener(mCallback2);
            this.emailLayout.setOnClickListener(mCallback3);
            this.freshChatLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = mViewModel;

        // mViewModel is copied to a local first, so the null check and the call use the same
        // reference. Each case does nothing while no model is set.
        switch(sourceId) {
            // sourceId 1 comes from mCallback1 on branchLayout; the clicked view is handed to
            // AccountSettingAction.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            // sourceId 2 comes from mCallback2 on callUsLayout and takes the same path as case 1.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            // sourceId 3 comes from mCallback3 on emailLayout; case 4 below serves freshChatLayout
            // through mCallback4.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.AccountSettingAction(callbackArg_0);
                }
                break;
            }
        }
    }
}
