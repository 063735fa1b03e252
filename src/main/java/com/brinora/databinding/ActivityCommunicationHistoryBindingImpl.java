/*
 * Binds the communication history layout. The constructor maps the layout's views into an array,
 * hands them to the base class, creates one click callback and marks everything dirty.
 * executeBindings attaches that callback to the reply button only on a full invalidate (bit 0x2).
 * Clicks come back through _internalCallbackOnClick to the view model's onClickEvent, and the view
 * model is read at click time, so one set after binding still receives clicks.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.communicationhistory.CommunicationHistoryViewModel;

public class ActivityCommunicationHistoryBindingImpl extends ActivityCommunicationHistoryBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id get fixed slots in the bindings array: toolbar 2, progress
        // bar 3, history list 4. Slots 0 and 1 (root and reply button) are filled from tags that
        // the constructor later clears.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.historyList, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    public ActivityCommunicationHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, one slot for each index from 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommunicationHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes button, list, progress bar, toolbar, so the slots are passed
        // as 1, 4, 3, 2 rather than in index order; the 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[3]
                , (View) bindings[2]
        );
        this.btnReply.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the rebind it requests attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; 0x2 alone is enough because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setViewModel, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the view model's variable id, matching notifyPropertyChanged(7) below. Any other id
        // returns false so the caller knows the variable was not taken.
        if (7 == variableId) {
            setViewModel((CommunicationHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CommunicationHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records the new view model, but executeBindings does nothing with it because
            // clicks read mViewModel when they happen.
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached once per full invalidate; replacing the view model sets
            // only 0x1 and leaves the listener as it is.
            this.btnReply.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CommunicationHistoryViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // With a null view model the click is dropped silently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEvent(callbackArg_0);
                }
                break;
            }
        }
    }
}
