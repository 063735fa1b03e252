/*
 * Connects an IntermediateViewModel to a screen with three observed string fields. The title field
 * becomes the text of interCta. The description field is parsed as HTML into interDesc. The
 * edit-text field is bound both ways with interEdit through an inverse listener that copies what
 * the user types back into the model. Six clickable views each get a listener carrying a source id
 * from 1 to 6, and all of them call IntermediateAction. The dirty bits are 0x1 for the edit-text
 * field, 0x2 for the description, 0x4 for the title, 0x8 for a new model and 0x10 for full
 * invalidation.
 */
package com.brinora.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.intermediate.IntermediateViewModel;
import com.google.android.material.card.MaterialCardView;

public class MvvmActivityIntermediateBindingImpl extends MvvmActivityIntermediateBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The views listed here have no binding expression and take slots 9 to 20. Slots 0 to 8
        // hold the root and the views that do have expressions.
        sViewsWithIds.put(R.id.constraintLayoutInner, 9);
        sViewsWithIds.put(R.id.inter_icon, 10);
        sViewsWithIds.put(R.id.inter_payment_content, 11);
        sViewsWithIds.put(R.id.trust_parent, 12);
        sViewsWithIds.put(R.id.constraint_trust, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.trust_title, 15);
        sViewsWithIds.put(R.id.trust_desc, 16);
        sViewsWithIds.put(R.id.trust_sub, 17);
        sViewsWithIds.put(R.id.imgTrustCheckOne, 18);
        sViewsWithIds.put(R.id.trust_sub_two, 19);
        sViewsWithIds.put(R.id.inter_safe_content, 20);
    }

    /**
     * Bit meanings: 0x1 is the edit-text field, 0x2 the description, 0x4 the title, 0x8 a new view
     * model and 0x10 the one-time full setup.
     */
    public long mDirtyFlags = -1L;

    // listeners
    public final View.OnClickListener mCallback13;
    /**
     * The constructor sets these source ids: mCallback9 is 1 (interClose), 10 is 2 (interCta), 11
     * is 3 (interPaymentDoorstep), 12 is 4 (btnDrivingLicence), 13 is 5 (btnPanCard) and 14 is 6
     * (btnPassport).
     */
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback9;

    // Inverse Binding Event Handlers
    public InverseBindingListener interEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user changes interEdit and stores the new text into the model's edit-text
        // field. Because field 0 is registered, that set() comes back through onFieldChange as bit
        // 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.getInterEditText()
            String interEditTextGetInterEditTextGet = TextViewBindingAdapter.getTextString(interEdit);
            IntermediateViewModel viewModel = mViewModel;
            ObservableField<String> interEditTextGetInterEditText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInterEditText() != null
            boolean viewModelInterEditTextJavaLangObjectNull = false;

            // If the model or its field is missing, the typed text is discarded instead of
            // failing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                interEditTextGetInterEditText = viewModel.getInterEditText();

                viewModelInterEditTextJavaLangObjectNull = (interEditTextGetInterEditText) != (null);
                if (viewModelInterEditTextJavaLangObjectNull) {
                    interEditTextGetInterEditText.set(((String) (interEditTextGetInterEditTextGet)));
                }
            }
        }
    };

    public MvvmActivityIntermediateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover the root plus ids up to 20, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MvvmActivityIntermediateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields correspond to the registration indices 0, 1 and 2 used in
        // executeBindings for the edit text, description and title.
        super(bindingComponent, root, 3
                , (CustomButton) bindings[6]
                , (CustomButton) bindings[7]
                , (CustomButton) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[13]
                , (Guideline) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[1]
                , (CustomButton) bindings[4]
                , (CustomTextView) bindings[2]
                , (CustomEditText) bindings[3]
                , (ImageView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[20]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[16]
                , (MaterialCardView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
        );
        // Clearing each bound view's tag after mapping leaves the tag slot free for other use.
        this.btnDrivingLicence.setTag(null);
        this.btnPanCard.setTag(null);
        this.btnPassport.setTag(null);
        this.interClose.setTag(null);
        this.interCta.setTag(null);
        this.interDesc.setTag(null);
        this.interEdit.setTag(null);
        this.interPaymentDoorstep.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still passes every mask in executeBindings (0x19, 0x1a, 0x1c
                // and 0x10). As a result, all three fields are re-read and re-registered, and the
                // listeners are attached.
                mDirtyFlags = 0x10L;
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
            setViewModel((IntermediateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IntermediateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is included in every field mask, so a new model forces all three fields to be
            // fetched again from it. Bit 0x10 is not involved, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. 0 is the edit text, 1 the
        // description and 2 the title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInterEditText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInterDesc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInterTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInterEditText(ObservableField<String> ViewModelInterEditText, int fieldId) {
        // fieldId 0 signals that the whole observable changed, which is what ObservableField.set
        // sends. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterDesc(ObservableField<String> ViewModelInterDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterTitle(ObservableField<String> ViewModelInterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidTextHtmlFromHtmlViewModelInterDescJavaLangString = null;
        String viewModelInterEditTextGet = null;
        Spanned androidTextHtmlFromHtmlViewModelInterDesc = null;
        IntermediateViewModel viewModel = mViewModel;
        ObservableField<String> viewModelInterDesc = null;
        ObservableField<String> viewModelInterEditText = null;
        String viewModelInterTitleGet = null;
        ObservableField<String> viewModelInterTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: if only the description changed, dirtyFlags is 0x2. Then 0x2&0x19 is 0,
            // 0x2&0x1a is 0x2 and 0x2&0x1c is 0, so only the description is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelInterEditText = viewModel.getInterEditText();
                }
                // Registering even when the value is null removes the listener from any previous
                // field, so an old model stops triggering rebinds.
                updateRegistration(0, viewModelInterEditText);

                if (viewModelInterEditText != null) {
                    viewModelInterEditTextGet = (String) viewModelInterEditText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelInterDesc = viewModel.getInterDesc();
                }
                updateRegistration(1, viewModelInterDesc);

                if (viewModelInterDesc != null) {
                    androidTextHtmlFromHtmlViewModelInterDescJavaLangString = (String) viewModelInterDesc.get();
                }

                // Markup in the description is rendered as styled text rather than shown
                // literally.
                androidTextHtmlFromHtmlViewModelInterDesc = Html.fromHtml(androidTextHtmlFromHtmlViewModelInterDescJavaLangString);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelInterTitle = viewModel.getInterTitle();
                }
                updateRegistration(2, viewModelInterTitle);

                if (viewModelInterTitle != null) {
                    viewModelInterTitleGet = (String) viewModelInterTitle.get();
                }
            }
        }
        // Listeners and the text watcher are attached only on full invalidation, not on each field
        // or model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnDrivingLicence.setOnClickListener(mCallback12);
            this.btnPanCard.setOnClickListener(mCallback13);
            this.btnPassport.setOnClickListener(mCallback14);
            this.interClose.setOnClickListener(mCallback9);
            this.interCta.setOnClickListener(mCallback10);
            // Only the after-change hook is supplied, and the three nulls leave the before, on and
            // after callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.interEdit, null, null, null, interEditandroidTextAttrChanged);
            this.interPaymentDoorstep.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The model's title string is shown as the CTA button's label.
            TextViewBindingAdapter.setText(this.interCta, viewModelInterTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.interDesc, androidTextHtmlFromHtmlViewModelInterDesc);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.interEdit, viewModelInterEditTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        IntermediateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.IntermediateAction(callbackArg_0);
                }
                break;
            }
        }
    }
}
