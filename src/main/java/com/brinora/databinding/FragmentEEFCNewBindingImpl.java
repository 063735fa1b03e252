/*
 * Binds the scroll layout. The constructor maps the view tree into three slots: the root
 * ScrollView and the two list containers. It passes the containers to the base class and then
 * invalidates. Bit 0x1 marks a replaced view model and bit 0x2 a full invalidate, and each setter
 * sets its bit and requests a rebind. executeBindings snapshots and clears the mask without
 * writing to any view, so a rebind only settles the pending state.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;
import com.brinora.viewmodel.payment.EEFCFragmentViewModel;

public class FragmentEEFCNewBindingImpl extends FragmentEEFCNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The containers take slots 1 and 2. Slot 0 is the root, so mapBindings is asked for an
        // array of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEEFCList, 1);
        sViewsWithIds.put(R.id.layoutEEFCListGlobal, 2);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEEFCNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEEFCNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        // Accepts only the viewModel id. For any other id it returns false, telling the caller the
        // variable does not belong to this layout.
        if (com.brinora.BR.viewModel == variableId) {
            setViewModel((EEFCFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EEFCFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After this call the mask holds 0x1, or 0x3 if the first pass has not yet run, so
            // hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brinora.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the mask under the same lock the setters use, so a bit set during
        // the pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EEFCFragmentViewModel viewModel = mViewModel;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
