/*
 * Wires a menu screen's views to a single MenuViewModel. The constructor collects 55 views from
 * the inflated layout into fixed slots, passes most of them to the base binding class, and creates
 * 41 click listeners, each tagged with a numeric source id. invalidateAll and setViewmodel set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits and, when bit 0x2 is set, attaches every listener to its view. Each click
 * returns through _internalCallbackOnClick, which passes the clicked view to the view model's
 * click method if a view model has been set.
 */
package com.brinora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.generated.callback.OnClickListener;

/**
 * Acts both as the binding for the menu layout and as the single target that all 41 of its click
 * listeners call back into; the listeners tell this object apart only by the integer id each was
 * built with.
 */
public class MenuLayoutBindingImpl extends MenuLayoutBinding implements com.brinora.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so no extra bindings need to be
     * created for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so they can still be handed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are filled once in the static initializer and only read afterwards, by the
        // first constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 42 because slots 0 to 41 hold the root and the 41 views that carry
        // click bindings. For example, loadingLeftPanel lands in bindings[42] and is later cast to
        // ProgressBar.
        sViewsWithIds.put(R.id.loadingLeftPanel, 42);
        sViewsWithIds.put(R.id.scrollview, 43);
        sViewsWithIds.put(R.id.menu_top_layout, 44);
        sViewsWithIds.put(R.id.pbProfileCompletion, 45);
        sViewsWithIds.put(R.id.membership_layout, 46);
        sViewsWithIds.put(R.id.upgradeDivider, 47);
        sViewsWithIds.put(R.id.tvMembershiplabel, 48);
        sViewsWithIds.put(R.id.tvPlanDaysLeft, 49);
        sViewsWithIds.put(R.id.menuDivider, 50);
        sViewsWithIds.put(R.id.moreoption_submenu, 51);
        sViewsWithIds.put(R.id.wedding_services, 52);
        sViewsWithIds.put(R.id.txtnewTrust, 53);
        // appversion takes slot 54, the highest index, which is why the first constructor asks
        // mapBindings for an array of 55 entries (0 through 54).
        sViewsWithIds.put(R.id.appversion, 54);
    }
    /**
     * The layout's root ConstraintLayout, taken from bindings[0]; unlike the other views it is
     * kept here rather than passed to the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback79;
    /**
     * One listener per clickable view, all built in the second constructor. The number in each
     * field name is the source id plus 69; for example, mCallback70 carries id 1 and mCallback110
     * carries id 41.
     */
    public final View.OnClickListener mCallback100;
    public final View.OnClickListener mCallback94;
    public final View.OnClickListener mCallback70;
    public final View.OnClickListener mCallback82;
    public final View.OnClickListener mCallback108;
    public final View.OnClickListener mCallback101;
    public final View.OnClickListener mCallback83;
    public final View.OnClickListener mCallback95;
    public final View.OnClickListener mCallback71;
    public final View.OnClickListener mCallback109;
    public final View.OnClickListener mCallback106;
    public final View.OnClickListener mCallback89;
    public final View.OnClickListener mCallback77;
    public final View.OnClickListener mCallback110;
    public final View.OnClickListener mCallback92;
    public final View.OnClickListener mCallback80;
    public final View.OnClickListener mCallback107;
    public final View.OnClickListener mCallback78;
    public final View.OnClickListener mCallback81;
    public final View.OnClickListener mCallback93;
    public final View.OnClickListener mCallback104;
    public final View.OnClickListener mCallback87;
    public final View.OnClickListener mCallback99;
    public final View.OnClickListener mCallback74;
    public final View.OnClickListener mCallback86;
    public final View.OnClickListener mCallback90;
    public final View.OnClickListener mCallback105;
    public final View.OnClickListener mCallback76;
    public final View.OnClickListener mCallback88;
    public final View.OnClickListener mCallback75;
    public final View.OnClickListener mCallback91;
    public final View.OnClickListener mCallback102;
    public final View.OnClickListener mCallback96;
    public final View.OnClickListener mCallback72;
    public final View.OnClickListener mCallback84;
    public final View.OnClickListener mCallback103;
    public final View.OnClickListener mCallback98;
    public final View.OnClickListener mCallback85;
    public final View.OnClickListener mCallback97;
    public final View.OnClickListener mCallback73;

    /**
     * Entry point from inflation: mapBindings walks the view tree under root and fills a 55-slot
     * array, using sViewsWithIds for id-only views, and the result goes to the second constructor.
     */
    public MenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings to be the 55-slot array produced by mapBindings. Each slot is cast to a
     * fixed view type, so a layout whose view at a slot has another type fails here with
     * ClassCastException.
     */
    public MenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed before the views is the count of observed local fields, which matches
        // onFieldChange having nothing to react to. Slot 53 is cast to a plain TextView, while
        // most text slots use CustomTextView.
        super(bindingComponent, root, 0
            , (com.brinora.helpers.CustomTextView) bindings[32]
            , (com.brinora.helpers.CustomTextView) bindings[54]
            , (com.brinora.helpers.CustomTextView) bindings[31]
            , (com.brinora.helpers.CustomTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brinora.helpers.CustomTextView) bindings[22]
            , (com.brinora.helpers.CustomTextView) bindings[21]
            , (com.brinora.helpers.CustomTextView) bindings[23]
            , (com.brinora.helpers.CustomTextView) bindings[24]
            , (com.brinora.helpers.CustomTextView) bindings[38]
            , (com.brinora.helpers.CustomTextView) bindings[34]
            , (com.brinora.helpers.CustomTextView) bindings[19]
            , (com.brinora.helpers.CustomTextView) bindings[18]
            , (com.brinora.helpers.CustomTextView) bindings[20]
            , (com.brinora.helpers.CustomTextView) bindings[15]
            , (com.brinora.helpers.CustomTextView) bindings[14]
            , (com.brinora.helpers.CustomTextView) bindings[33]
            , (com.brinora.helpers.CustomTextView) bindings[35]
            , (com.brinora.helpers.CustomTextView) bindings[12]
            , (com.brinora.helpers.CustomTextView) bindings[30]
            , (com.brinora.helpers.CustomTextView) bindings[11]
            , (com.brinora.helpers.CustomTextView) bindings[17]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.view.View) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.brinora.helpers.CustomTextView) bindings[39]
            , (android.widget.ProgressBar) bindings[45]
            , (com.brinora.helpers.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (com.brinora.helpers.CustomTextView) bindings[25]
            , (com.brinora.helpers.CustomTextView) bindings[3]
            , (com.brinora.helpers.CustomTextView) bindings[48]
            , (com.brinora.helpers.CustomTextView) bindings[9]
            , (com.brinora.helpers.CustomTextView) bindings[10]
            , (com.brinora.helpers.CustomTextView) bindings[8]
            , (com.brinora.helpers.CustomTextView) bindings[40]
            , (com.brinora.helpers.CustomTextView) bindings[13]
            , (com.brinora.helpers.CustomTextView) bindings[49]
            , (com.brinora.helpers.CustomTextView) bindings[41]
            , (com.brinora.helpers.CustomTextView) bindings[26]
            , (com.brinora.helpers.CustomTextView) bindings[27]
            , (com.brinora.helpers.CustomTextView) bindings[6]
            , (com.brinora.helpers.CustomTextView) bindings[5]
            , (com.brinora.helpers.CustomTextView) bindings[37]
            , (com.brinora.helpers.CustomTextView) bindings[29]
            , (com.brinora.helpers.CustomTextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (com.brinora.helpers.CustomTextView) bindings[4]
            , (android.view.View) bindings[47]
            , (com.brinora.helpers.CustomTextView) bindings[52]
            );
        // Clears the tag on each view that has a click binding, plus the root. This covers the
        // same 41 views that executeBindings later gives listeners, so the tag is free again once
        // mapping is done.
        this.accountsLayout.setTag(null);
        this.communicationSettings.setTag(null);
        this.layUpgradeNow.setTag(null);
        this.llTrust.setTag(null);
        this.lnChat.setTag(null);
        this.lnDaily7.setTag(null);
        this.lnEditProfile.setTag(null);
        this.lnEditProfilePartner.setTag(null);
        this.lnFeedback.setTag(null);
        this.lnHelp.setTag(null);
        this.lnInbox.setTag(null);
        this.lnMatches.setTag(null);
        this.lnPhotoRequests.setTag(null);
        this.lnQuickResponse.setTag(null);
        this.lnQuicktour.setTag(null);
        this.lnRateus.setTag(null);
        this.lnSafematrimony.setTag(null);
        this.lnServices.setTag(null);
        this.lnSettings.setTag(null);
        this.lnShare.setTag(null);
        this.lnTrust.setTag(null);
        // The root is read from slot 0 here because the base constructor does not take it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreoptionarrow.setTag(null);
        this.pbText.setTag(null);
        this.pcsParent.setTag(null);
        this.selfImageView.setTag(null);
        this.tvContactViewed.setTag(null);
        this.tvMembershipDetail.setTag(null);
        this.tvMmBazaar.setTag(null);
        this.tvMmMandaps.setTag(null);
        this.tvMmPhotography.setTag(null);
        this.tvNewUpdate.setTag(null);
        this.tvOurBranches.setTag(null);
        this.tvSpecialOffer.setTag(null);
        this.tvViewedMyContact.setTag(null);
        this.tvsmslist.setTag(null);
        this.txtMatriidView.setTag(null);
        this.txtNameView.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtPrivacySettings.setTag(null);
        this.txtTermsCondition.setTag(null);
        this.txtupgradenow.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 10);
        // Each listener is built with this object as its target and a distinct id from 1 to 41.
        // The id reaches _internalCallbackOnClick as sourceId, so changing one here without
        // changing the matching case would send that click nowhere.
        mCallback100 = new OnClickListener(this, 31);
        mCallback94 = new OnClickListener(this, 25);
        mCallback70 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 13);
        mCallback108 = new OnClickListener(this, 39);
        mCallback101 = new OnClickListener(this, 32);
        mCallback83 = new OnClickListener(this, 14);
        mCallback95 = new OnClickListener(this, 26);
        mCallback71 = new OnClickListener(this, 2);
        mCallback109 = new OnClickListener(this, 40);
        mCallback106 = new OnClickListener(this, 37);
        mCallback89 = new OnClickListener(this, 20);
        mCallback77 = new OnClickListener(this, 8);
        mCallback110 = new OnClickListener(this, 41);
        mCallback92 = new OnClickListener(this, 23);
        mCallback80 = new OnClickListener(this, 11);
        mCallback107 = new OnClickListener(this, 38);
        mCallback78 = new OnClickListener(this, 9);
        mCallback81 = new OnClickListener(this, 12);
        mCallback93 = new OnClickListener(this, 24);
        mCallback104 = new OnClickListener(this, 35);
        mCallback87 = new OnClickListener(this, 18);
        mCallback99 = new OnClickListener(this, 30);
        mCallback74 = new OnClickListener(this, 5);
        mCallback86 = new OnClickListener(this, 17);
        mCallback90 = new OnClickListener(this, 21);
        mCallback105 = new OnClickListener(this, 36);
        mCallback76 = new OnClickListener(this, 7);
        mCallback88 = new OnClickListener(this, 19);
        mCallback75 = new OnClickListener(this, 6);
        mCallback91 = new OnClickListener(this, 22);
        mCallback102 = new OnClickListener(this, 33);
        mCallback96 = new OnClickListener(this, 27);
        mCallback72 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 15);
        mCallback103 = new OnClickListener(this, 34);
        mCallback98 = new OnClickListener(this, 29);
        mCallback85 = new OnClickListener(this, 16);
        mCallback97 = new OnClickListener(this, 28);
        mCallback73 = new OnClickListener(this, 4);
        // Must come after the listeners are built. It replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first executeBindings pass, which attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding by setting bit 0x2, which executeBindings treats as the
     * signal to attach every listener.
     */
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops a pending 0x1 bit. That loses nothing, because
        // executeBindings never acts on 0x1 on its own.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still waiting. This binding has no child bindings, so its own
     * flag word is the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the 0x1 left by setViewmodel, even though
            // executeBindings does no work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is recognized, and it is routed to setViewmodel. Any other id leaves the
     * binding unchanged and returns false so the caller knows the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if an object of another type is passed with id 8;
        // null passes the cast and clears the view model.
        if (8 == variableId) {
            setViewmodel((com.brinora.viewmodel.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model that every click is forwarded to. Passing null is allowed; afterwards
     * clicks are silently ignored because each callback checks for null.
     */
    @Override
    public void setViewmodel(@Nullable com.brinora.viewmodel.menu.MenuViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
        // flags, so the update is not lost if a bind is running at the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 8 changed, then asks for a rebind. The
        // listeners already attached do not need replacing because they read mViewmodel only when
        // a click happens.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so there is never a field change that
     * needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending binding work: it takes a snapshot of the dirty bits, resets them, and
     * applies whatever the snapshot asks for.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock means bits set by another thread while this pass
        // runs are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches listeners. A snapshot of just 0x1 from
        // setViewmodel does nothing here, because the callbacks pick up the new view model at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener whose id is its field number minus 69; for example,
            // accountsLayout gets mCallback101 and so id 32. Calling this again only replaces the
            // same listener.
            this.accountsLayout.setOnClickListener(mCallback101);
            this.communicationSettings.setOnClickListener(mCallback100);
            this.layUpgradeNow.setOnClickListener(mCallback97);
            this.llTrust.setOnClickListener(mCallback85);
            this.lnChat.setOnClickListener(mCallback91);
            this.lnDaily7.setOnClickListener(mCallback90);
            this.lnEditProfile.setOnClickListener(mCallback92);
            this.lnEditProfilePartner.setOnClickListener(mCallback93);
            this.lnFeedback.setOnClickListener(mCallback107);
            this.lnHelp.setOnClickListener(mCallback103);
            this.lnInbox.setOnClickListener(mCallback88);
            this.lnMatches.setOnClickListener(mCallback87);
            this.lnPhotoRequests.setOnClickListener(mCallback89);
            this.lnQuickResponse.setOnClickListener(mCallback84);
            this.lnQuicktour.setOnClickListener(mCallback83);
            this.lnRateus.setOnClickListener(mCallback102);
            this.lnSafematrimony.setOnClickListener(mCallback104);
            this.lnServices.setOnClickListener(mCallback81);
            this.lnSettings.setOnClickListener(mCallback99);
            this.lnShare.setOnClickListener(mCallback80);
            this.lnTrust.setOnClickListener(mCallback86);
            this.moreoptionarrow.setOnClickListener(mCallback108);
            this.pbText.setOnClickListener(mCallback76);
            this.pcsParent.setOnClickListener(mCallback71);
            // The profile image view, selfImageView, gets mCallback70 and so reports source id 1.
            this.selfImageView.setOnClickListener(mCallback70);
            this.tvContactViewed.setOnClickListener(mCallback94);
            this.tvMembershipDetail.setOnClickListener(mCallback72);
            this.tvMmBazaar.setOnClickListener(mCallback78);
            this.tvMmMandaps.setOnClickListener(mCallback79);
            this.tvMmPhotography.setOnClickListener(mCallback77);
            this.tvNewUpdate.setOnClickListener(mCallback109);
            this.tvOurBranches.setOnClickListener(mCallback82);
            this.tvSpecialOffer.setOnClickListener(mCallback110);
            this.tvViewedMyContact.setOnClickListener(mCallback95);
            this.tvsmslist.setOnClickListener(mCallback96);
            this.txtMatriidView.setOnClickListener(mCallback75);
            this.txtNameView.setOnClickListener(mCallback74);
            this.txtPrivacyPolicy.setOnClickListener(mCallback106);
            this.txtPrivacySettings.setOnClickListener(mCallback98);
            this.txtTermsCondition.setOnClickListener(mCallback105);
            this.txtupgradenow.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case behaves the same way: it reads mViewmodel once into a local, skips a null
        // value, and calls click with the clicked view. The view model therefore has to tell
        // sources apart by the View argument, because sourceId is not passed on. An id outside 1
        // to 41 matches no case and is ignored.
        switch(sourceId) {
            // Source 1 comes from mCallback70, the listener on selfImageView.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // Reading the field once means the null check and the call use the same reference,
                // even if setViewmodel runs on another thread between them.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Receives the view that was clicked, here selfImageView, unchanged from the
                    // listener.
                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 10 comes from mCallback79, the listener on tvMmMandaps.
            case 10: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 11 comes from mCallback80, the listener on lnShare.
            case 11: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 12 comes from mCallback81, the listener on lnServices.
            case 12: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 13 comes from mCallback82, the listener on tvOurBranches.
            case 13: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 14 comes from mCallback83, the listener on lnQuicktour.
            case 14: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 15 comes from mCallback84, the listener on lnQuickResponse.
            case 15: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 16 comes from mCallback85, the listener on llTrust.
            case 16: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 17 comes from mCallback86, the listener on lnTrust.
            case 17: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 18 comes from mCallback87, the listener on lnMatches.
            case 18: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 19 comes from mCallback88, the listener on lnInbox.
            case 19: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 2 comes from mCallback71, the listener on pcsParent.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 20 comes from mCallback89, the listener on lnPhotoRequests.
            case 20: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 21 comes from mCallback90, the listener on lnDaily7.
            case 21: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 22 comes from mCallback91, the listener on lnChat.
            case 22: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 23 comes from mCallback92, the listener on lnEditProfile.
            case 23: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 24 comes from mCallback93, the listener on lnEditProfilePartner.
            case 24: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 25 comes from mCallback94, the listener on tvContactViewed.
            case 25: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 26 comes from mCallback95, the listener on tvViewedMyContact.
            case 26: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 27 comes from mCallback96, the listener on tvsmslist.
            case 27: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 28 comes from mCallback97, the listener on layUpgradeNow.
            case 28: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 29 comes from mCallback98, the listener on txtPrivacySettings.
            case 29: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 3 comes from mCallback72, the listener on tvMembershipDetail.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 30 comes from mCallback99, the listener on lnSettings.
            case 30: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 31 comes from mCallback100, the listener on communicationSettings.
            case 31: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 32 comes from mCallback101, the listener on accountsLayout.
            case 32: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 33 comes from mCallback102, the listener on lnRateus.
            case 33: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 34 comes from mCallback103, the listener on lnHelp.
            case 34: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 35 comes from mCallback104, the listener on lnSafematrimony.
            case 35: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 36 comes from mCallback105, the listener on txtTermsCondition.
            case 36: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 37 comes from mCallback106, the listener on txtPrivacyPolicy.
            case 37: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 38 comes from mCallback107, the listener on lnFeedback.
            case 38: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 39 comes from mCallback108, the listener on moreoptionarrow.
            case 39: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 4 comes from mCallback73, the listener on txtupgradenow.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 40 comes from mCallback109, the listener on tvNewUpdate.
            case 40: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 41, the highest id, comes from mCallback110, the listener on tvSpecialOffer.
            case 41: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 5 comes from mCallback74, the listener on txtNameView.
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 6 comes from mCallback75, the listener on txtMatriidView.
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 7 comes from mCallback76, the listener on pbText.
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 8 comes from mCallback77, the listener on tvMmPhotography.
            case 8: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
            // Source 9 comes from mCallback78, the listener on tvMmBazaar. This is the last of the
            // 41 cases; the switch has no default branch.
            case 9: {
                // localize variables for thread safety
                // viewmodel
                com.brinora.viewmodel.menu.MenuViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // As in every other case, a click that arrives before setViewmodel, or after it is
                // called with null, does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.click(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
