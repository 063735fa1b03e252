/*
 * Binds a layout made of a root ScrollView plus 18 id-mapped views, which are handed to the base
 * class, and one EditProfileViewModel variable. setVariable routes id 7 to setViewModel, which
 * stores the model, ORs dirty bit 0x1, notifies property 7 and requests a rebind; invalidateAll
 * instead sets bit 0x2. executeBindings takes and clears the flags, so hasPendingBindings is true
 * only between a change and the next executeBindings.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.editprofile.EditProfileViewModel;

/**
 * Dirty bits: 0x1 view model replaced, 0x2 full invalidate.
 */
public class MvvmEditProfileBindingImpl extends MvvmEditProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 stays the root, and slots 1
        // to 18 follow the base constructor's parameter order. Adding a view therefore needs a new
        // id here, a larger slot count below and a matching cast in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abtfamilyTitle, 1);
        sViewsWithIds.put(R.id.abtfamilydesc, 2);
        sViewsWithIds.put(R.id.abtmedesc, 3);
        sViewsWithIds.put(R.id.basicdetailDynamicinfo, 4);
        sViewsWithIds.put(R.id.familydetailDynamicinfo, 5);
        sViewsWithIds.put(R.id.habitsdetailDynamicinfo, 6);
        sViewsWithIds.put(R.id.locdetailDynamicinfo, 7);
        sViewsWithIds.put(R.id.moreabtmeTitle, 8);
        sViewsWithIds.put(R.id.photocount, 9);
        sViewsWithIds.put(R.id.profdetailDynamicinfo, 10);
        sViewsWithIds.put(R.id.profilematriid, 11);
        sViewsWithIds.put(R.id.profilename, 12);
        sViewsWithIds.put(R.id.relidetailDynamicinfo, 13);
        sViewsWithIds.put(R.id.tittleBasicDetail, 14);
        sViewsWithIds.put(R.id.tittleFamilyDetail, 15);
        sViewsWithIds.put(R.id.tittleHabitsDetail, 16);
        sViewsWithIds.put(R.id.tittleLocationDetail, 17);
        sViewsWithIds.put(R.id.tittleProfDetail, 18);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public MvvmEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 19 slots: slot 0 for the root and 1 to 18 for the ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MvvmEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.brinora.helpers.CustomEditText) bindings[3]
            , (android.widget.TableLayout) bindings[4]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from setViewModel is replaced; for
                // example, flags of 0x1 become 0x2, not 0x3.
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
        // Only id 7 is accepted: setVariable(7, model) returns true after calling setViewModel,
        // while any other id returns false and changes nothing. A non-null value of another type
        // fails the cast with a ClassCastException.
        if (7 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        // A null model is stored like any other and still marks the binding dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than overwrites, so after the constructor's invalidateAll (0x2), a first
            // setViewModel leaves 0x3 pending until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id 7 that setVariable routes here, before the rebind request.
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
