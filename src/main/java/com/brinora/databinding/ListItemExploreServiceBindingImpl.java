/*
 * Holds the views of an explore service row, an image and a title, and accepts an Explore model,
 * but writes nothing from that model to the views. setModel only stores the reference, and
 * executeBindings only clears the pending bits.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class ListItemExploreServiceBindingImpl extends ListItemExploreServiceBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Both child views are mapped by id, to slots 1 and 2; slot 0 is the RelativeLayout root.
        sViewsWithIds.put(R.id.expImg, 1);
        sViewsWithIds.put(R.id.expTittle, 2);
    }
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ListItemExploreServiceBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemExploreServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and routed to setModel; other ids return false.
        if (4 == variableId) {
            setModel((com.brinora.data.model.ExploreServiceModel.Explore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.brinora.data.model.ExploreServiceModel.Explore Model) {
        // No dirty bit is set and no rebind requested here, and executeBindings never reads
        // mModel.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from the model; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
