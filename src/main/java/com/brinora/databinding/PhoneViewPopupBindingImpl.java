/*
 * Binds a popup layout to a PhoneCallViewModel. Four observable strings fill four text views, an
 * observable boolean shows or hides one of them, and two buttons pass clicks to the viewmodel.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the views whose bits are set.
 * Observable slots 0 to 4 map to bits 0x1 to 0x10. Bit 0x20 marks a new viewmodel and 0x40 a full
 * refresh, and both are in every view's mask.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;
import com.brinora.viewmodel.phonecall.PhoneCallViewModel;

public class PhoneViewPopupBindingImpl extends PhoneViewPopupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the profile image is found by id, and it takes slot 7 of the eight-slot array.
        // Slots 0 to 6 become the root layout, four text views and two buttons.
        sViewsWithIds.put(R.id.profileimageMobile, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PhoneViewPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhoneViewPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each observable read in executeBindings.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brinora.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests, so this one bit refreshes
                // every view and reattaches both listeners.
                mDirtyFlags = 0x40L;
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
        // Only the viewmodel variable is accepted. Other ids return false.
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
            // 0x20 is in all five masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new viewmodel, null
            // included, rereads every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.brinora.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Slot 4 is the only
        // boolean and is cast to ObservableBoolean. The others are ObservableField<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTvCallDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTvCountLeftCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTvMobileViewedCount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTvRemainDays((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIstvRemainDays((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTvCallDesc(ObservableField<String> ViewmodelTvCallDesc, int fieldId) {
        // Only a whole-object change notice sets bit 0x1. Any other fieldId returns false.
        if (fieldId == com.brinora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvCountLeftCount(ObservableField<String> ViewmodelTvCountLeftCount, int fieldId) {
        if (fieldId == com.brinora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvMobileViewedCount(ObservableField<String> ViewmodelTvMobileViewedCount, int fieldId) {
        if (fieldId == com.brinora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTvRemainDays(ObservableField<String> ViewmodelTvRemainDays, int fieldId) {
        if (fieldId == com.brinora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIstvRemainDays(ObservableBoolean ViewmodelIstvRemainDays, int fieldId) {
        // A change to the visibility flag sets 0x10, which only the 0x70 mask contains, so the
        // text of mboundView4 is not reread.
        if (fieldId == com.brinora.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives during the
            // pass set a new bit and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneCallViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelTvCallDesc = null;
        String viewmodelTvCallDescGet = null;
        ObservableField<String> viewmodelTvCountLeftCount = null;
        String viewmodelTvCountLeftCountGet = null;
        ObservableField<String> viewmodelTvMobileViewedCount = null;
        String viewmodelTvMobileViewedCountGet = null;
        ObservableField<String> viewmodelTvRemainDays = null;
        String viewmodelTvRemainDaysGet = null;
        ObservableBoolean viewmodelIstvRemainDays = null;
        boolean viewmodelIstvRemainDaysGet = false;
        int viewmodelIstvRemainDaysViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. The later blocks use the same pattern with 0x2, 0x4, 0x8
            // and 0x10, so each observable is read only when it, the viewmodel or a full refresh
            // is dirty.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTvCallDesc
                        viewmodelTvCallDesc = viewmodel.getTvCallDesc();
                    }
                    // Registering null, when there is no viewmodel or no field, clears slot 0, so
                    // no observable reports changes through it until a later pass registers one.
                    updateRegistration(0, viewmodelTvCallDesc);


                    if (viewmodelTvCallDesc != null) {
                        // read viewmodel.getTvCallDesc.get()
                        viewmodelTvCallDescGet = viewmodelTvCallDesc.get();
                    }
            }


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTvCountLeftCount
                        viewmodelTvCountLeftCount = viewmodel.getTvCountLeftCount();
                    }
                    updateRegistration(1, viewmodelTvCountLeftCount);


                    if (viewmodelTvCountLeftCount != null) {
                        // read viewmodel.getTvCountLeftCount.get()
                        viewmodelTvCountLeftCountGet = viewmodelTvCountLeftCount.get();
                    }
            }


            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTvMobileViewedCount
                        viewmodelTvMobileViewedCount = viewmodel.getTvMobileViewedCount();
                    }
                    updateRegistration(2, viewmodelTvMobileViewedCount);


                    if (viewmodelTvMobileViewedCount != null) {
                        // read viewmodel.getTvMobileViewedCount.get()
                        viewmodelTvMobileViewedCountGet = viewmodelTvMobileViewedCount.get();
                    }
            }


            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getTvRemainDays
                        viewmodelTvRemainDays = viewmodel.getTvRemainDays();
                    }
                    updateRegistration(3, viewmodelTvRemainDays);


                    if (viewmodelTvRemainDays != null) {
                        // read viewmodel.getTvRemainDays.get()
                        viewmodelTvRemainDaysGet = viewmodelTvRemainDays.get();
                    }
            }


            // Example: if only the boolean changed, dirtyFlags is 0x10. The 0x7f check passes, the
            // four string blocks are skipped and only this block runs.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getIstvRemainDays
                        viewmodelIstvRemainDays = viewmodel.getIstvRemainDays();
                    }
                    updateRegistration(4, viewmodelIstvRemainDays);


                    // A missing viewmodel or field leaves the value false, which maps to GONE
                    // below.
                    if (viewmodelIstvRemainDays != null) {
                        // read viewmodel.getIstvRemainDays.get()
                        viewmodelIstvRemainDaysGet = viewmodelIstvRemainDays.get();
                    }

                    // viewmodel.getIstvRemainDays.get() ? View.VISIBLE : View.GONE
                    viewmodelIstvRemainDaysViewVISIBLEViewGONE = ((viewmodelIstvRemainDaysGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(mCallback1);
            // Both buttons get their listeners only on a full refresh. The callbacks read
            // mViewmodel at click time, so a new viewmodel needs no rebinding of them.
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewmodelTvCallDescGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelTvCountLeftCountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewmodelTvMobileViewedCountGet);
        }
        // mboundView4 is written by two blocks: its text under 0x68 and its visibility under 0x70.
        // A text change alone leaves its visibility as it was.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewmodelTvRemainDaysGet);
        }
        // When the flag is false or unavailable, the view is GONE and takes no space in layout.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewmodelIstvRemainDaysViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is mboundView5 and 2 is mboundView6. Both pass the clicked button to the same
        // onClickEvent, so only that View argument differs between them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                PhoneCallViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no viewmodel set, the click is ignored.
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
        flag 0 (0x1L): viewmodel.getTvCallDesc
        flag 1 (0x2L): viewmodel.getTvCountLeftCount
        flag 2 (0x4L): viewmodel.getTvMobileViewedCount
        flag 3 (0x8L): viewmodel.getTvRemainDays
        flag 4 (0x10L): viewmodel.getIstvRemainDays
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
