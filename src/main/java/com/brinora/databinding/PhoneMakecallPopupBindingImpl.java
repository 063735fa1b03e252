/*
 * Binds a call popup layout to a PhoneCallViewModel. Three observable strings from the viewmodel
 * fill three text views, and two clickable text views pass taps to the viewmodel. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose bits were set.
 * Observable slots 0, 1 and 2 match bits 0x1, 0x2 and 0x4. Bit 0x8 marks a new viewmodel and 0x10
 * a full refresh, and both are in every view's mask.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.phonecall.PhoneCallViewModel;

public class PhoneMakecallPopupBindingImpl extends PhoneMakecallPopupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and go into slots 6 and 7 of the eight-slot array that
        // mapBindings fills. The constructor passes those slots to the base class.
        sViewsWithIds.put(R.id.ivProfileImg, 6);
        sViewsWithIds.put(R.id.tvReportDescri, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PhoneMakecallPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhoneMakecallPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, one for each string read
        // in executeBindings. Array slots 2 and 3 become tvPrimaryMobNo and tvSecMobNo.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrimaryMobNo.setTag(null);
        this.tvSecMobNo.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brinora.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough, because 0x10 is in every mask that executeBindings tests,
                // so every view is refreshed and both listeners are reattached.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is known. Any other id returns false and changes nothing.
        if (com.brinora.BR.viewmodel == variableId) {
            setViewmodel((PhoneCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable PhoneCallViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in all three text masks (0x19, 0x1a, 0x1c), so a new viewmodel, null
            // included, rereads and rebinds every string.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brinora.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0, 1 and
        // 2 are the call description, the primary number and the secondary number. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTvCallDescri((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTvPrimaryMobNo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTvSecMobNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTvCallDescri(ObservableField<String> ViewmodelTvCallDescri, int fieldId) {
        // Only a whole-object change notice marks the field dirty. Any other fieldId returns false
        // and sets no bit.
        if (fieldId == com.brinora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvPrimaryMobNo(ObservableField<String> ViewmodelTvPrimaryMobNo, int fieldId) {
        if (fieldId == com.brinora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvSecMobNo(ObservableField<String> ViewmodelTvSecMobNo, int fieldId) {
        if (fieldId == com.brinora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives while views are being
            // set raises a fresh bit and another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneCallViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelTvCallDescri = null;
        String viewmodelTvCallDescriGet = null;
        ObservableField<String> viewmodelTvPrimaryMobNo = null;
        String viewmodelTvPrimaryMobNoGet = null;
        ObservableField<String> viewmodelTvSecMobNo = null;
        String viewmodelTvSecMobNoGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, dirtyFlags 0x2 skips this block and the 0x1c
            // block and runs only the 0x1a one.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTvCallDescri
                        viewmodelTvCallDescri = viewmodel.getTvCallDescri();
                    }
                    // Registering even a null field points slot 0 at the current observable or
                    // clears it, so its later changes return through onFieldChange as slot 0.
                    updateRegistration(0, viewmodelTvCallDescri);


                    // With no viewmodel or no field the string stays null, and the text view is
                    // set to null below.
                    if (viewmodelTvCallDescri != null) {
                        // read viewmodel.getTvCallDescri.get()
                        viewmodelTvCallDescriGet = viewmodelTvCallDescri.get();
                    }
            }


            // 0x1a is 0x10 | 0x8 | 0x2, the primary number's mask.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTvPrimaryMobNo
                        viewmodelTvPrimaryMobNo = viewmodel.getTvPrimaryMobNo();
                    }
                    updateRegistration(1, viewmodelTvPrimaryMobNo);


                    if (viewmodelTvPrimaryMobNo != null) {
                        // read viewmodel.getTvPrimaryMobNo.get()
                        viewmodelTvPrimaryMobNoGet = viewmodelTvPrimaryMobNo.get();
                    }
            }


            // 0x1c is 0x10 | 0x8 | 0x4, the secondary number's mask.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTvSecMobNo
                        viewmodelTvSecMobNo = viewmodel.getTvSecMobNo();
                    }
                    updateRegistration(2, viewmodelTvSecMobNo);


                    if (viewmodelTvSecMobNo != null) {
                        // read viewmodel.getTvSecMobNo.get()
                        viewmodelTvSecMobNoGet = viewmodelTvSecMobNo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback1);
            // Listeners are set only on a full refresh (0x10). The callbacks read mViewmodel at
            // click time, so a new viewmodel needs no rebinding here.
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // Each mask here matches the one used for its read above, so a view is set only when its
        // value was just read.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewmodelTvCallDescriGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvPrimaryMobNo, viewmodelTvPrimaryMobNoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSecMobNo, viewmodelTvSecMobNoGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 for mboundView4 and
        // 2 for mboundView5. Both call the same onClickEvent, so only the View argument differs
        // between them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                PhoneCallViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no viewmodel set, the click is dropped.
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                PhoneCallViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClickEvent(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.getTvCallDescri
        flag 1 (0x2L): viewmodel.getTvPrimaryMobNo
        flag 2 (0x4L): viewmodel.getTvSecMobNo
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
