/*
 * Binds a discover list row: a DiscoverModel supplies a title resource and a count string, and a
 * DashListener receives row clicks. Setters record which input changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes only the views whose inputs changed. Bit 0x1 marks the model, 0x2 the listener and 0x4 a
 * full refresh, which is the only case that attaches the root's click listener. A click reaches
 * _internalCallbackOnClick, which reads the current model and listener and forwards the model's
 * landing value.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinora.R;

public class ListItemDiscoverBindingImpl extends ListItemDiscoverBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // discoverImg is mapped by id to slot 3 of the bindings array; slots 0 to 2 hold the root,
        // the title and the count views read in the constructor.
        sViewsWithIds.put(R.id.discoverImg, 3);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final com.brinora.helpers.CustomTextView mboundView2;
    public final View.OnClickListener mCallback54;

    public ListItemDiscoverBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four matches the slots the constructor below reads, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.dicoverTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brinora.helpers.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on click; this class has one clickable view, so
        // _internalCallbackOnClick ignores it.
        mCallback54 = new com.brinora.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings sees the full-refresh bit and attaches
        // mCallback54.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; only 0x4 is set, yet executeBindings tests 0x5, so a
                // full refresh also rebinds the model-driven texts.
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
        // Id 4 selects the model and 3 the listener; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setModel((com.brinora.data.model.DiscoverModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.brinora.helpers.DashListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.brinora.data.model.DiscoverModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable com.brinora.helpers.DashListener Listener) {
        // The listener feeds no view, and bit 0x2 is tested by no branch of executeBindings, so
        // the new listener is only read at click time.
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
            // The bits are copied and cleared together so a setter running during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitle = 0;
        java.lang.String modelCount = null;
        com.brinora.data.model.DiscoverModel model = mModel;
        boolean modelCountEqualsNull = false;
        java.lang.String modelCountConcatMatches = null;
        java.lang.String modelCountEqualsNullMatches = null;

        // 0x5 means the model changed or a full refresh is pending; with a null model the title
        // stays 0 and the count stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.count
                    modelCount = model.getCount();
                }


                // read model.count == null
                modelCountEqualsNull = (modelCount) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCountEqualsNull) {
                        // Bits 0x10 and 0x8 exist only in the local copy and record which branch
                        // of the count text applies; 0x8 gates the string concatenation below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read (model.count) + (" Matches")
            modelCountConcatMatches = (modelCount) + (" Matches");
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // read model.count == null ? "0 Matches" : (model.count) + (" Matches")
            modelCountEqualsNullMatches = ((modelCountEqualsNull) ? ("0 Matches") : (modelCountConcatMatches));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // modelTitle is an int, so setText takes it as a string resource id.
            this.dicoverTitle.setText(modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCountEqualsNullMatches);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback54);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.brinora.data.model.DiscoverModel model = mModel;
        // listener
        com.brinora.helpers.DashListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && model != null
        boolean listenerJavaLangObjectNullModelNull1 = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            modelJavaLangObjectNull = (model) != (null);
            listenerJavaLangObjectNullModelNull1 = (listenerJavaLangObjectNull) && (modelJavaLangObjectNull);
            // Nothing happens unless both listener and model are present at click time; the second
            // argument is the dashboard_discover string read from the root's resources.
            if (listenerJavaLangObjectNullModelNull1) {
                {
                    // model.getLanding()
                    java.lang.String listenerCardClickedModelGetLandingListenerCardClickedModelGetLandingStringdiscover = model.getLanding();
                    // listener.cardClicked(model.getLanding(), @string/dashboard_discover)
                    listener.cardClicked(listenerCardClickedModelGetLandingListenerCardClickedModelGetLandingStringdiscover, mboundView0.getResources().getString(R.string.dashboard_discover));
                }
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
