/*
 * Binds the log-in-by-OTP screen to a LoginOTPViewModel in both directions: the view model's
 * observable fields fill the country code, mobile number, six OTP digit boxes, title, subtitle and
 * resend text, and typed text flows back into those same fields. Changes are tracked in one shared
 * bit mask, mDirtyFlags: setters and field observers set bits under a lock, and executeBindings
 * takes a snapshot, clears it and updates only the views whose bits are set. Clicks and
 * after-text-changed events go through numbered callback objects into two dispatch methods, which
 * call the view model only when one is set. The text watchers and click listener are attached only
 * on a full rebind, bit 0x2000, which the constructor requests through invalidateAll.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinora.R;
import com.brinora.viewmodel.login.LoginOTPViewModel;

/**
 * Acts as the listener for both callback types, so each callback object created in the constructor
 * routes back here with its source id (1 to 8) and one switch picks the target.
 */
public class ActivityLogViaOtpBindingImpl extends ActivityLogViaOtpBinding implements com.brinora.generated.callback.OnClickListener.Listener, com.brinora.generated.callback.AfterTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand and only the id table below guides
     * it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no bound expression a fixed slot in the bindings array, so
     * the constructor can cast them by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 16 to 19 sit after the 16 tagged views (0 to 15), which is why mapBindings is
        // asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(com.kummarimatrimony.R.id.toolbar, 17);
        sViewsWithIds.put(R.id.error_msg_code, 18);
        sViewsWithIds.put(R.id.reg_right_sliding_frameLayout, 19);
    }
    // listeners
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    /**
     * mCallback17 to mCallback22 carry source ids 3 to 8 and are attached to otp1 to otp6 in that
     * order, while mCallback15 (id 1) and mCallback16 (id 2) are the click listeners.
     */
    public final TextViewBindingAdapter.AfterTextChanged mCallback17;
    public final TextViewBindingAdapter.AfterTextChanged mCallback18;
    public final TextViewBindingAdapter.AfterTextChanged mCallback19;
    public final TextViewBindingAdapter.AfterTextChanged mCallback20;
    public final TextViewBindingAdapter.AfterTextChanged mCallback21;
    public final TextViewBindingAdapter.AfterTextChanged mCallback22;

    public ActivityLogViaOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated hierarchy once, filling a 20-entry array from the tagged views and
        // sViewsWithIds, then hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityLogViaOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots this binding can register, matching the
        // localFieldId values 0 to 11 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.brinora.helpers.CustomTextView) bindings[18]
            , (com.brinora.helpers.CustomEditText) bindings[9]
            , (com.brinora.helpers.CustomEditText) bindings[10]
            , (com.brinora.helpers.CustomEditText) bindings[11]
            , (com.brinora.helpers.CustomEditText) bindings[12]
            , (com.brinora.helpers.CustomEditText) bindings[13]
            , (com.brinora.helpers.CustomEditText) bindings[14]
            , (com.brinora.helpers.CustomTextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (com.brinora.helpers.CustomTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.brinora.helpers.CustomTextView) bindings[2]
            , (com.brinora.helpers.CustomTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Clears the tags the layout used to mark bound views, now that each view is held in a
        // field.
        this.drawerLayout.setTag(null);
        this.otp1.setTag(null);
        this.otp2.setTag(null);
        this.otp3.setTag(null);
        this.otp4.setTag(null);
        this.otp5.setTag(null);
        this.otp6.setTag(null);
        this.otpSumit.setTag(null);
        this.regCountrycodeEditText.setTag(null);
        this.regCountrycodeEditTextLayout.setTag(null);
        this.regMobileEditText.setTag(null);
        this.regMobileEditTextLayout.setTag(null);
        this.resendOtp.setTag(null);
        this.resendOtpLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.brinora.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.brinora.generated.callback.AfterTextChanged(this, 5);
        mCallback16 = new com.brinora.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.brinora.generated.callback.AfterTextChanged(this, 3);
        mCallback21 = new com.brinora.generated.callback.AfterTextChanged(this, 7);
        mCallback20 = new com.brinora.generated.callback.AfterTextChanged(this, 6);
        mCallback22 = new com.brinora.generated.callback.AfterTextChanged(this, 8);
        mCallback18 = new com.brinora.generated.callback.AfterTextChanged(this, 4);
        // Must run after the callbacks are created, because the first executeBindings attaches
        // them to the views and would attach null otherwise.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2000 alone; since each block in executeBindings tests a
     * mask containing 0x2000, one pass rebinds everything and also attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones starting value, so after construction only the
                // full-rebind bit is set.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it inline, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, whether it came from a setter, an observer or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 is the only one this layout declares, and it is the same id setViewmodel
     * passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewmodel((LoginOTPViewModel) variable);
        }
        else {
            // An unknown id is reported as not set rather than thrown, so a caller can try a
            // binding with variables it does not use.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x1000, which is in every block's mask, so all twelve
     * fields are read again from the new object and their registrations move to it.
     */
    @Override
    public void setViewmodel(LoginOTPViewModel Viewmodel) {
        // The field is written before the flag is raised, so a pass started by this change reads
        // the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the viewmodel variable changed, using the same id 8
        // accepted by setVariable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot it was registered under
     * in executeBindings, and the matching handler sets bit 1 << slot, for example slot 3 (title)
     * sets 0x8.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOtp4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelOtp2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelOtp6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelOtp1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelOtp5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelOtp3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelResendOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 11 is ignored and no rebind follows.
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set and
     * ObservableBoolean.set report; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewmodelOtp4(androidx.databinding.ObservableField<java.lang.String> ViewmodelOtp4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp2(androidx.databinding.ObservableField<java.lang.String> ViewmodelOtp2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp6(androidx.databinding.ObservableField<java.lang.String> ViewmodelOtp6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNumber(androidx.databinding.ObservableField<java.lang.String> ViewmodelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the string fields, but for the boolean that drives the submit button's alpha
     * and clickability through bit 0x20.
     */
    private boolean onChangeViewmodelIsEnable(androidx.databinding.ObservableBoolean ViewmodelIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp1(androidx.databinding.ObservableField<java.lang.String> ViewmodelOtp1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp5(androidx.databinding.ObservableField<java.lang.String> ViewmodelOtp5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOtp3(androidx.databinding.ObservableField<java.lang.String> ViewmodelOtp3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResendOtp(androidx.databinding.ObservableField<java.lang.String> ViewmodelResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model only in the blocks whose bits are set, then pushes the values into the
     * views in a second stage, so one changed field costs one read and one view update.
     */
    @Override
    public void executeBindings() {
        // The snapshot is taken and the shared mask cleared under the lock, so a change that
        // arrives while views are being updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOtp4Get = null;
        java.lang.String viewmodelOtp2Get = null;
        java.lang.String viewmodelOtp6Get = null;
        java.lang.String viewmodelTitleGet = null;
        boolean viewmodelTitleIsOtpTitleForCode = false;
        boolean viewmodelTitleIsOtpTitleForNumber = false;
        boolean viewmodelTitleIsOtpTitle2 = false;
        int regCountrycodeEditTextLayoutVisibility = 0;
        int regMobileEditTextLayoutVisibility = 0;
        int resendOtpLayoutVisibility = 0;
        java.lang.String viewmodelNumberGet = null;
        boolean viewmodelIsEnableGet = false;
        float viewmodelIsEnableAlpha = 0f;
        java.lang.String viewmodelOtp1Get = null;
        java.lang.String viewmodelOtp5Get = null;
        java.lang.String viewmodelSubTitleGet = null;
        java.lang.String viewmodelOtp3Get = null;
        java.lang.String viewmodelCodeGet = null;
        java.lang.String viewmodelResendOtpGet = null;
        // Read once into a local, so a concurrent setViewmodel cannot switch objects partway
        // through this pass.
        LoginOTPViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOtp4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOtp2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOtp6 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelNumber = null;
        androidx.databinding.ObservableBoolean viewmodelIsEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOtp1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOtp5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOtp3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelResendOtp = null;

        // 0x3fff covers all fourteen flags; if none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is the field's own bit plus 0x1000 (view model replaced) and 0x2000 (full
            // rebind); for example 0x3001 runs on an otp4 change, a new view model or
            // invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // With no view model the field stays null, and the registration below then
                    // drops any observer left on an earlier view model's field.
                    if (viewmodel != null) {
                        // read viewmodel.otp4
                        viewmodelOtp4 = viewmodel.getOtp4();
                    }
                    // Registers slot 0 on this observable so that a later set() reaches
                    // onFieldChange; registering a different object moves the listener off the old
                    // one.
                    updateRegistration(0, viewmodelOtp4);

                    // A null observable leaves the text null, and setText then clears the box.
                    if (viewmodelOtp4 != null) {
                        // read viewmodel.otp4.get()
                        viewmodelOtp4Get = viewmodelOtp4.get();
                    }
            }
            // Same read-register-get sequence for otp2 in slot 1 under mask 0x3002; the other
            // string fields below follow it with their own slots.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp2
                        viewmodelOtp2 = viewmodel.getOtp2();
                    }
                    updateRegistration(1, viewmodelOtp2);

                    if (viewmodelOtp2 != null) {
                        // read viewmodel.otp2.get()
                        viewmodelOtp2Get = viewmodelOtp2.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp6
                        viewmodelOtp6 = viewmodel.getOtp6();
                    }
                    updateRegistration(2, viewmodelOtp6);

                    if (viewmodelOtp6 != null) {
                        // read viewmodel.otp6.get()
                        viewmodelOtp6Get = viewmodelOtp6.get();
                    }
            }
            // The title block also derives three visibilities, so it must run before the view
            // stage that applies them under the same 0x3008 mask.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Slot 3 matches bit 0x8 in onChangeViewmodelTitle, so any title change
                    // recomputes the visibilities as well as the title text.
                    updateRegistration(3, viewmodelTitle);

                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }

                    // Compares case-insensitively against string resources; for example, a title
                    // equal to otp_title makes both the country-code and mobile layouts visible,
                    // while a null title leaves all three results false, so the country-code
                    // layout becomes GONE and the other two INVISIBLE.
                    if (viewmodelTitleGet != null) {
                        // read (viewmodel.title.get()).equalsIgnoreCase(@string/otp_title)
                        viewmodelTitleIsOtpTitleForCode = viewmodelTitleGet.equalsIgnoreCase(regCountrycodeEditTextLayout.getResources().getString(R.string.otp_title));
                        // read (viewmodel.title.get()).equalsIgnoreCase(@string/otp_title)
                        viewmodelTitleIsOtpTitleForNumber = viewmodelTitleGet.equalsIgnoreCase(regMobileEditTextLayout.getResources().getString(R.string.otp_title));
                        // read (viewmodel.title.get()).equalsIgnoreCase(@string/otp_title2)
                        viewmodelTitleIsOtpTitle2 = viewmodelTitleGet.equalsIgnoreCase(resendOtpLayout.getResources().getString(R.string.otp_title2));
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewmodelTitleIsOtpTitleForCode) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewmodelTitleIsOtpTitleForNumber) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewmodelTitleIsOtpTitle2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read (viewmodel.title.get()).equalsIgnoreCase(@string/otp_title) ? View.VISIBLE : View.GONE
                    regCountrycodeEditTextLayoutVisibility = ((viewmodelTitleIsOtpTitleForCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewmodel.title.get()).equalsIgnoreCase(@string/otp_title) ? View.VISIBLE : View.INVISIBLE
                    regMobileEditTextLayoutVisibility = ((viewmodelTitleIsOtpTitleForNumber) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (viewmodel.title.get()).equalsIgnoreCase(@string/otp_title2) ? View.VISIBLE : View.INVISIBLE
                    resendOtpLayoutVisibility = ((viewmodelTitleIsOtpTitle2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The mobile number sits in slot 4 and bit 0x10, and feeds regMobileEditText in the
            // view stage.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.number
                        viewmodelNumber = viewmodel.getNumber();
                    }
                    updateRegistration(4, viewmodelNumber);

                    if (viewmodelNumber != null) {
                        // read viewmodel.number.get()
                        viewmodelNumberGet = viewmodelNumber.get();
                    }
            }
            // isEnable is an ObservableBoolean in slot 5, so a null view model or field reads as
            // false, giving alpha 0.5 and a non-clickable submit button.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEnable
                        viewmodelIsEnable = viewmodel.isEnable();
                    }
                    updateRegistration(5, viewmodelIsEnable);

                    // Unboxes the state once here so the same value drives both the alpha and
                    // setClickable below.
                    if (viewmodelIsEnable != null) {
                        // read viewmodel.isEnable.get()
                        viewmodelIsEnableGet = viewmodelIsEnable.get();
                    }
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewmodelIsEnableGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewmodel.isEnable.get() ? 1.0f : 0.5f
                    viewmodelIsEnableAlpha = ((viewmodelIsEnableGet) ? (1.0f) : (0.5f));
            }
            // otp1 uses slot 6 and bit 0x40; the digit fields are not in box order in the slot
            // table, so a slot number can't be inferred from the box number.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp1
                        viewmodelOtp1 = viewmodel.getOtp1();
                    }
                    updateRegistration(6, viewmodelOtp1);

                    if (viewmodelOtp1 != null) {
                        // read viewmodel.otp1.get()
                        viewmodelOtp1Get = viewmodelOtp1.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp5
                        viewmodelOtp5 = viewmodel.getOtp5();
                    }
                    updateRegistration(7, viewmodelOtp5);

                    if (viewmodelOtp5 != null) {
                        // read viewmodel.otp5.get()
                        viewmodelOtp5Get = viewmodelOtp5.get();
                    }
            }
            // subTitle is slot 8 and bit 0x100, bound to the subtitle text view.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitle = viewmodel.getSubTitle();
                    }
                    updateRegistration(8, viewmodelSubTitle);

                    if (viewmodelSubTitle != null) {
                        // read viewmodel.subTitle.get()
                        viewmodelSubTitleGet = viewmodelSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.otp3
                        viewmodelOtp3 = viewmodel.getOtp3();
                    }
                    updateRegistration(9, viewmodelOtp3);

                    if (viewmodelOtp3 != null) {
                        // read viewmodel.otp3.get()
                        viewmodelOtp3Get = viewmodelOtp3.get();
                    }
            }
            // code is slot 10 and bit 0x400, bound to the country-code field that also carries the
            // click listener.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.code
                        viewmodelCode = viewmodel.getCode();
                    }
                    updateRegistration(10, viewmodelCode);

                    if (viewmodelCode != null) {
                        // read viewmodel.code.get()
                        viewmodelCodeGet = viewmodelCode.get();
                    }
            }
            // resendOtp is slot 11 and bit 0x800, the highest slot, which is why the constructor
            // declares 12 observable slots.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resendOtp
                        viewmodelResendOtp = viewmodel.getResendOtp();
                    }
                    updateRegistration(11, viewmodelResendOtp);

                    if (viewmodelResendOtp != null) {
                        // read viewmodel.resendOtp.get()
                        viewmodelResendOtpGet = viewmodelResendOtp.get();
                    }
            }
        }
        // The view stage repeats the read-stage masks, so each view is written only when its value
        // was read in this same pass.
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.otp1, viewmodelOtp1Get);
        }
        // Listeners are attached only on a full rebind, since they do not depend on any field
        // value and adding them again on each change would be wasted work.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Each OTP box gets an after-text callback for the view model and an inverse listener
            // that copies the text back into its field; the first two adapter arguments, before
            // and on text changed, are unused.
            TextViewBindingAdapter.setTextWatcher(this.otp1, null, null, mCallback17, otp1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp2, null, null, mCallback18, otp2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp3, null, null, mCallback19, otp3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp4, null, null, mCallback20, otp4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp5, null, null, mCallback21, otp5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otp6, null, null, mCallback22, otp6androidTextAttrChanged);
            // A click on the country-code field goes to source id 1 and from there to
            // viewmodel.onClick with the field as the view.
            this.regCountrycodeEditText.setOnClickListener(mCallback15);
            // The remaining text views get only the inverse listener, so typing or setting their
            // text updates the view model field without an afterTextChange call.
            TextViewBindingAdapter.setTextWatcher(this.regCountrycodeEditText, null, null, null, regCountrycodeEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.regMobileEditText, null, null, null, regMobileEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.resendOtp, null, null, null, resendOtpandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subtitle, null, null, null, subtitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, titleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.otp2, viewmodelOtp2Get);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.otp3, viewmodelOtp3Get);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.otp4, viewmodelOtp4Get);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.otp5, viewmodelOtp5Get);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.otp6, viewmodelOtp6Get);
        }
        // Alpha, listener and clickability are all set under the isEnable mask, so they are
        // refreshed together whenever isEnable changes or the view model is replaced.
        if ((dirtyFlags & 0x3020L) != 0) {
            // setAlpha needs API 11

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.otpSumit.setAlpha(viewmodelIsEnableAlpha);
            }
            // Setting a click listener makes an Android view clickable, so it has to come before
            // setClickable or a disabled button would turn clickable again.
            this.otpSumit.setOnClickListener(mCallback16);
            // With isEnable false the button stays visible at half alpha but takes no clicks.
            this.otpSumit.setClickable(viewmodelIsEnableGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.regCountrycodeEditText, viewmodelCodeGet);
        }
        // Applies the three visibilities worked out in the read stage; the country-code layout is
        // the only one that collapses with GONE, while the others keep their space with INVISIBLE.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.regCountrycodeEditTextLayout.setVisibility(regCountrycodeEditTextLayoutVisibility);
            this.regMobileEditTextLayout.setVisibility(regMobileEditTextLayoutVisibility);
            this.resendOtpLayout.setVisibility(resendOtpLayoutVisibility);
            // The title is written after the visibilities, in the same pass, so the text and the
            // layout state it chose stay in step.
            TextViewBindingAdapter.setText(this.title, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.regMobileEditText, viewmodelNumberGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.resendOtp, viewmodelResendOtpGet);
        }
        // Last view update of the pass; views whose bits were clear keep their current content.
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, viewmodelSubTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        LoginOTPViewModel viewmodel = mViewmodel;



        // Source ids 3 to 8 come from otp1 to otp6; all call afterTextChange with the Editable, so
        // the view model gets no box index and has to work out the box from the Editable it
        // receives.
        switch(sourceId) {
            // Each case tests the view model captured above, so a callback that fires before
            // setViewmodel or after it is set to null does nothing.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // callback bind
                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // callback bind
                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // callback bind
                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // callback bind
                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // callback bind
                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // callback bind
                    viewmodel.afterTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Click dispatch for source ids 1 (country-code field) and 2 (submit button); both call
     * viewmodel.onClick with the clicked view, which lets the view model tell them apart.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        LoginOTPViewModel viewmodel = mViewmodel;



        // An unknown source id falls through the switch and is ignored.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // callback bind
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // The submit button can reach this case only while setClickable(true) is in effect,
            // that is, while isEnable is true.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // callback bind
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener otp1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the otp1 text changes: it reads the box text and stores it in viewmodel.otp1,
        // which fires slot 6 and schedules a rebind that writes the same text back; the text
        // adapter skips a write when the text already matches, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp1.get()
            //         is viewmodel.otp1.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otp1);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            // Without a view model, typed text stays in the widget only and nothing is stored.
            if (viewmodel != null) {
                // viewmodel.otp1
                androidx.databinding.ObservableField<java.lang.String> viewmodelOtp1 = viewmodel.getOtp1();
                // Checks the field again because the getter may return null, in which case the
                // edit is not stored.
                if (viewmodelOtp1 != null) {
                    viewmodelOtp1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies otp2's text into viewmodel.otp2, with the same null checks and the same loop through
     * slot 1.
     */
    public InverseBindingListener otp2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp2.get()
            //         is viewmodel.otp2.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otp2);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.otp2
                androidx.databinding.ObservableField<java.lang.String> viewmodelOtp2 = viewmodel.getOtp2();
                if (viewmodelOtp2 != null) {
                    viewmodelOtp2.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies otp3's text into viewmodel.otp3, which fires slot 9.
     */
    public InverseBindingListener otp3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp3.get()
            //         is viewmodel.otp3.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otp3);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.otp3
                androidx.databinding.ObservableField<java.lang.String> viewmodelOtp3 = viewmodel.getOtp3();
                if (viewmodelOtp3 != null) {
                    viewmodelOtp3.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies otp4's text into viewmodel.otp4, which fires slot 0.
     */
    public InverseBindingListener otp4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp4.get()
            //         is viewmodel.otp4.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otp4);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.otp4
                androidx.databinding.ObservableField<java.lang.String> viewmodelOtp4 = viewmodel.getOtp4();
                if (viewmodelOtp4 != null) {
                    viewmodelOtp4.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies otp5's text into viewmodel.otp5, which fires slot 7.
     */
    public InverseBindingListener otp5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp5.get()
            //         is viewmodel.otp5.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otp5);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.otp5
                androidx.databinding.ObservableField<java.lang.String> viewmodelOtp5 = viewmodel.getOtp5();
                if (viewmodelOtp5 != null) {
                    viewmodelOtp5.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies otp6's text into viewmodel.otp6, which fires slot 2.
     */
    public InverseBindingListener otp6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp6.get()
            //         is viewmodel.otp6.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otp6);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.otp6
                androidx.databinding.ObservableField<java.lang.String> viewmodelOtp6 = viewmodel.getOtp6();
                if (viewmodelOtp6 != null) {
                    viewmodelOtp6.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the country-code field's text into viewmodel.code (slot 10); it runs alongside the
     * click callback on the same view.
     */
    public InverseBindingListener regCountrycodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.code.get()
            //         is viewmodel.code.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(regCountrycodeEditText);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.code
                androidx.databinding.ObservableField<java.lang.String> viewmodelCode = viewmodel.getCode();
                if (viewmodelCode != null) {
                    viewmodelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the mobile number field's text into viewmodel.number (slot 4).
     */
    public InverseBindingListener regMobileEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.number.get()
            //         is viewmodel.number.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(regMobileEditText);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.number
                androidx.databinding.ObservableField<java.lang.String> viewmodelNumber = viewmodel.getNumber();
                if (viewmodelNumber != null) {
                    viewmodelNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the resend view's text into viewmodel.resendOtp (slot 11), so text set directly on
     * that view also reaches the field.
     */
    public InverseBindingListener resendOtpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.resendOtp.get()
            //         is viewmodel.resendOtp.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(resendOtp);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.resendOtp
                androidx.databinding.ObservableField<java.lang.String> viewmodelResendOtp = viewmodel.getResendOtp();
                if (viewmodelResendOtp != null) {
                    viewmodelResendOtp.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the subtitle view's text into viewmodel.subTitle (slot 8).
     */
    public InverseBindingListener subtitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.subTitle.get()
            //         is viewmodel.subTitle.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(subtitle);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.subTitle
                androidx.databinding.ObservableField<java.lang.String> viewmodelSubTitle = viewmodel.getSubTitle();
                if (viewmodelSubTitle != null) {
                    viewmodelSubTitle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the title view's text into viewmodel.title, which fires slot 3 and so also recomputes
     * the three layout visibilities.
     */
    public InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.title.get()
            //         is viewmodel.title.set((java.lang.String) value)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(title);
            // viewmodel
            LoginOTPViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                // viewmodel.title
                androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = viewmodel.getTitle();
                if (viewmodelTitle != null) {
                    // Setting the title here re-runs the otp_title and otp_title2 comparisons, so
                    // text placed on the title view can show or hide the number and resend
                    // layouts.
                    viewmodelTitle.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.otp4.get()
        flag 1 (0x2L): viewmodel.otp2.get()
        flag 2 (0x4L): viewmodel.otp6.get()
        flag 3 (0x8L): viewmodel.title.get()
        flag 4 (0x10L): viewmodel.number.get()
        flag 5 (0x20L): viewmodel.isEnable.get()
        flag 6 (0x40L): viewmodel.otp1.get()
        flag 7 (0x80L): viewmodel.otp5.get()
        flag 8 (0x100L): viewmodel.subTitle.get()
        flag 9 (0x200L): viewmodel.otp3.get()
        flag 10 (0x400L): viewmodel.code.get()
        flag 11 (0x800L): viewmodel.resendOtp.get()
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): null
    flag mapping end*/
}
