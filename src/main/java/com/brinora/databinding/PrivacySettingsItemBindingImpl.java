/*
 * Connects the privacy settings item layout to a PrivacyDetails model and fills four texts from
 * it. The constructor maps the inflated views into an 11-slot array, hands them to the base class
 * and marks everything dirty. setViewModel and invalidateAll then record dirty bits and ask for a
 * rebind, and executeBindings later consumes those bits and writes the texts. mDirtyFlags is the
 * state these paths share, and each method that touches it does so inside synchronized(this).
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinora.R;
import com.brinora.data.model.PrivacySettingsModelNew.PrivacyDetails;

public class PrivacySettingsItemBindingImpl extends PrivacySettingsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 10 are the views found by id. Slots 1 to 4 (the two radio buttons and two
        // texts) are absent, so mapBindings places them from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacyCard, 5);
        sViewsWithIds.put(R.id.privacyLayout, 6);
        sViewsWithIds.put(R.id.privacyGroup, 7);
        sViewsWithIds.put(R.id.chk_all, 8);
        sViewsWithIds.put(R.id.chk_access, 9);
        sViewsWithIds.put(R.id.btnViewList, 10);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new model and 0x2 marks a full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public PrivacySettingsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 11 covers indices 0 to 10: the root at 0, the bound radio buttons and texts at 1 to
        // 4, and the id-mapped views at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrivacySettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the slot order: slot 10 (btnViewList) comes
        // first and slot 1 (txtTitle) comes last.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[8]
                , (CardView) bindings[5]
                , (RadioGroup) bindings[7]
                , (LinearLayout) bindings[6]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the tags that marked these views for binding; setRootTag then tags the root with
        // this binding.
        this.switchPrivacyAccess.setTag(null);
        this.switchPrivacyAll.setTag(null);
        this.txtList.setTag(null);
        this.txtTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh; 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        // 7 is the one variable id this binding accepts for the model; any other id leaves the
        // state untouched and returns false.
        if (7 == variableId) {
            setViewModel((PrivacyDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PrivacyDetails viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 7 changed; requestRebind then schedules executeBindings
        // instead of writing the texts now.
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
            // Takes and clears the flags in one locked step, so a change that arrives while the
            // texts are being written sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyDetails viewModel = mViewModel;
        int viewModelTITLE = 0;
        int viewModelRECOMMENDTEXT = 0;
        int viewModelACCESSTEXT = 0;
        int viewModelLISTTEXT = 0;

        // Mask 0x3 covers both a new model (0x1) and a full refresh (0x2). For example, flags of
        // 0x2 after construction still read the model and write all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // Each getter returns an int, and that int is passed to TextView.setText(int),
                    // which treats it as a string resource id.
                    viewModelTITLE = viewModel.getTITLE();
                    viewModelRECOMMENDTEXT = viewModel.getRECOMMENDTEXT();
                    viewModelACCESSTEXT = viewModel.getACCESSTEXT();
                    viewModelLISTTEXT = viewModel.getLISTTEXT();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtTitle.setText(viewModelTITLE);
            this.switchPrivacyAll.setText(viewModelRECOMMENDTEXT);
            this.switchPrivacyAccess.setText(viewModelACCESSTEXT);
            this.txtList.setText(viewModelLISTTEXT);
        }
    }
}
