/*
 * Wires the dashboard layout's views into FragmentDashboardBinding and tracks pending work with a
 * two-bit dirty mask. The constructor maps the view tree into five slots, links the included
 * timeout binding as a child and then invalidates everything. setViewmodel and invalidateAll set
 * bits and request a rebind. executeBindings later clears the mask and runs only the child
 * binding's pending work, because no view here takes a value from the view model.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots, matching the mapped view array. The root in slot 0 includes
        // connection_timeout_new, and that layout's binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"connection_timeout_new"},
            new int[] {1},
            new int[] {com.brinora.R.layout.connection_timeout_new});
        // Maps layout ids to array slots, which is why the constructor casts bindings[2] to the
        // swipe container, bindings[3] to the list and bindings[4] to the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDashboardBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConnectionTimeoutNewBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Registers the timeout binding as a child of this one, so its bindings run as part of
        // this binding's pass.
        setContainedBinding(this.connectionLayout);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        connectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller that waits for settled
        // bindings waits for both levels.
        if (connectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brinora.BR.viewmodel == variableId) {
            setViewmodel((com.brinora.viewmodel.dashboard.DashboardViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@androidx.annotation.Nullable com.brinora.viewmodel.dashboard.DashboardViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs in the view-model bit. Right after construction the mask therefore reads 0x2 |
            // 0x1 = 0x3 until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brinora.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the mask under the lock the setters use, so a setter racing with
            // this pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(connectionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
