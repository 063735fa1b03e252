/*
 * Binds an editable PCS card: the PCSModel supplies the button label and hint as resource ids, the
 * edit box's text and whether that edit box is shown. The button's click goes to
 * _internalCallbackOnClick, which reads the typed text from pcsEdit and passes it, with the
 * model's view type and position, to a DashListenerNew. Setters mark bit 0x1 for the model and 0x2
 * for the listener and request a rebind. invalidateAll sets 0x4, the only bit that attaches the
 * click listener. executeBindings snapshots and clears the bits under the object lock before
 * touching views.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class ListItemPcsBindingImpl extends ListItemPcsBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // pcsImg and pcsDec are mapped by id to slots 3 and 4; slots 0 to 2 are the card, the edit
        // box and the button.
        sViewsWithIds.put(R.id.pcsImg, 3);
        sViewsWithIds.put(R.id.pcsDec, 4);
    }
    @androidx.annotation.NonNull
    public final com.brinora.helpers.CustomButton mboundView2;
    public final View.OnClickListener mCallback69;

    public ListItemPcsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, indices 0 to 4, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemPcsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView2 = (com.brinora.helpers.CustomButton) bindings[2];
        this.mboundView2.setTag(null);
        this.pcsContainer.setTag(null);
        this.pcsEdit.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on click; the callback ignores it because only the
        // button uses this listener.
        mCallback69 = new com.brinora.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; executeBindings tests 0x5, so a full refresh also
                // rebinds the model-driven fields.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setModel((com.brinora.data.model.PCSModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.brinora.helpers.DashListenerNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.brinora.data.model.PCSModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable com.brinora.helpers.DashListenerNew Listener) {
        // The listener feeds no view, and executeBindings never tests bit 0x2, so the listener is
        // only read when the button is clicked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        com.brinora.data.model.PCSModel model = mModel;
        boolean modelEditable = false;
        int modelEditableVISIBLEGONE = 0;
        java.lang.String modelValue = null;
        int modelHint = 0;
        int modelButtonContent = 0;

        // With a null model the editable flag stays false, so the edit box is hidden, and the hint
        // and button label stay 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.editable
                    modelEditable = model.isEditable();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.hint
                    modelHint = model.getHint();
                    // read model.buttonContent
                    modelButtonContent = model.getButtonContent();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelEditable) {
                            // 0x10 and 0x8 exist only in the local copy and record the chosen
                            // visibility branch; nothing later reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.editable ? View.VISIBLE : View.GONE
                modelEditableVISIBLEGONE = ((modelEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because mCallback69 is created once and never
            // replaced.
            this.mboundView2.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setText and setHint with an int each take a string resource id.
            this.mboundView2.setText(modelButtonContent);
            this.pcsEdit.setHint(modelHint);
            // Each model rebind writes the model's value into the edit box, replacing typed text
            // that differs from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pcsEdit, modelValue);
            // Example: editable true shows the edit box; false sets GONE.
            this.pcsEdit.setVisibility(modelEditableVISIBLEGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.brinora.data.model.PCSModel model = mModel;
        // listener
        com.brinora.helpers.DashListenerNew listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // pcsEdit != null
        boolean pcsEditJavaLangObjectNull = false;
        // pcsEdit.getText()
        android.text.Editable pcsEditGetText = null;
        // pcsEdit.getText() != null
        boolean pcsEditGetTextNull = false;
        // pcsEdit.getText().toString()
        java.lang.String pcsEditGetTextToString = null;
        // listener != null && model != null
        boolean listenerJavaLangObjectNullModelNull2 = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The listener is checked first, then the edit box and its Editable, and only then the
        // model; a null at any step makes the click do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            pcsEditJavaLangObjectNull = (this.pcsEdit) != (null);
            if (pcsEditJavaLangObjectNull) {


                this.pcsEdit.getText();
                pcsEditGetText = this.pcsEdit.getText();
                pcsEditGetTextNull = (pcsEditGetText) != (null);
                if (pcsEditGetTextNull) {

                    // pcsEdit.getText().toString()
                    pcsEditGetTextToString = this.pcsEdit.getText().toString();
                    modelJavaLangObjectNull = (model) != (null);
                    listenerJavaLangObjectNullModelNull2 = (listenerJavaLangObjectNull) && (modelJavaLangObjectNull);
                    if (listenerJavaLangObjectNullModelNull2) {
                        {

                            // model.getViewType()
                            java.lang.String listenerOnActionPcsEditGetTextToStringModelGetViewTypeModelGetPosition0 = model.getViewType();
                            // model.getPosition()
                            int listenerOnActionPcsEditGetTextToStringModelGetViewTypeModelGetPosition1 = model.getPosition();
                            // listener.onAction(pcsEdit.getText().toString(), model.getViewType(), model.getPosition())
                            listener.onAction(pcsEditGetTextToString, listenerOnActionPcsEditGetTextToStringModelGetViewTypeModelGetPosition0, listenerOnActionPcsEditGetTextToStringModelGetViewTypeModelGetPosition1);
                        }
                    }
                }
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
