/*
 * Holds the menu screen's views as public final fields, along with one nullable MenuViewModel. The
 * constructor takes every view in the same name-sorted order as the fields and stores each exactly
 * once, so the fields are ready as soon as a subclass's super call returns. setViewmodel is left
 * abstract for the implementing class, and getViewmodel returns the protected field, which is null
 * until a view model is set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.menu.MenuViewModel;

/** Base binding for menu_layout: the views and the view model; MenuLayoutBindingImpl does the binding work. */
public abstract class MenuLayoutBinding extends ViewDataBinding {
  /**
   * The declared type is what the constructor parameter requires, so whoever builds this binding
   * must pass a view of this class or a subclass of it.
   */
  @NonNull
  public final com.brinora.helpers.CustomTextView accountsLayout;

  @NonNull
  public final com.brinora.helpers.CustomTextView appversion;

  @NonNull
  public final com.brinora.helpers.CustomTextView communicationSettings;

  @NonNull
  public final com.brinora.helpers.CustomTextView layUpgradeNow;

  @NonNull
  public final android.widget.LinearLayout llTrust;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnChat;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnDaily7;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnEditProfile;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnEditProfilePartner;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnFeedback;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnHelp;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnInbox;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnMatches;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnPhotoRequests;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnQuickResponse;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnQuicktour;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnRateus;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnSafematrimony;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnServices;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnSettings;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnShare;

  @NonNull
  public final com.brinora.helpers.CustomTextView lnTrust;

  @NonNull
  public final android.widget.ProgressBar loadingLeftPanel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout membershipLayout;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final android.view.View menuDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout menuTopLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout moreoptionSubmenu;

  @NonNull
  public final com.brinora.helpers.CustomTextView moreoptionarrow;

  @NonNull
  public final android.widget.ProgressBar pbProfileCompletion;

  @NonNull
  public final com.brinora.helpers.CustomTextView pbText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout pcsParent;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollview;

  @NonNull
  public final android.widget.ImageView selfImageView;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvContactViewed;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvMembershipDetail;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvMembershiplabel;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvMmBazaar;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvMmMandaps;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvMmPhotography;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvNewUpdate;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvOurBranches;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvPlanDaysLeft;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvSpecialOffer;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvViewedMyContact;

  @NonNull
  public final com.brinora.helpers.CustomTextView tvsmslist;

  @NonNull
  public final com.brinora.helpers.CustomTextView txtMatriidView;

  @NonNull
  public final com.brinora.helpers.CustomTextView txtNameView;

  @NonNull
  public final com.brinora.helpers.CustomTextView txtPrivacyPolicy;

  @NonNull
  public final com.brinora.helpers.CustomTextView txtPrivacySettings;

  @NonNull
  public final com.brinora.helpers.CustomTextView txtTermsCondition;

  /**
   * Unlike most text fields here, this is a plain TextView rather than the custom text type, so
   * methods found only on the custom type are not available on it.
   */
  @NonNull
  public final android.widget.TextView txtnewTrust;

  @NonNull
  public final com.brinora.helpers.CustomTextView txtupgradenow;

  @NonNull
  public final android.view.View upgradeDivider;

  @NonNull
  public final com.brinora.helpers.CustomTextView weddingServices;

  /**
   * Protected and nullable: only subclasses and same-package code can write it, and callers of
   * getViewmodel must handle null before a view model is set.
   */
  @Nullable
  protected MenuViewModel mViewmodel;

  /**
   * Protected, so only subclasses create instances. Many parameters share the custom text type, so
   * passing two of them in the wrong order compiles but binds the wrong views to the fields.
   */
  protected MenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.CustomTextView accountsLayout,
      com.brinora.helpers.CustomTextView appversion,
      com.brinora.helpers.CustomTextView communicationSettings,
      com.brinora.helpers.CustomTextView layUpgradeNow,
      android.widget.LinearLayout llTrust,
      com.brinora.helpers.CustomTextView lnChat,
      com.brinora.helpers.CustomTextView lnDaily7,
      com.brinora.helpers.CustomTextView lnEditProfile,
      com.brinora.helpers.CustomTextView lnEditProfilePartner,
      com.brinora.helpers.CustomTextView lnFeedback,
      com.brinora.helpers.CustomTextView lnHelp,
      com.brinora.helpers.CustomTextView lnInbox,
      com.brinora.helpers.CustomTextView lnMatches,
      com.brinora.helpers.CustomTextView lnPhotoRequests,
      com.brinora.helpers.CustomTextView lnQuickResponse,
      com.brinora.helpers.CustomTextView lnQuicktour,
      com.brinora.helpers.CustomTextView lnRateus,
      com.brinora.helpers.CustomTextView lnSafematrimony,
      com.brinora.helpers.CustomTextView lnServices,
      com.brinora.helpers.CustomTextView lnSettings,
      com.brinora.helpers.CustomTextView lnShare,
      com.brinora.helpers.CustomTextView lnTrust,
      android.widget.ProgressBar loadingLeftPanel,
      androidx.constraintlayout.widget.ConstraintLayout membershipLayout,
      android.view.View menuDivider,
      androidx.constraintlayout.widget.ConstraintLayout menuTopLayout,
      androidx.constraintlayout.widget.ConstraintLayout moreoptionSubmenu,
      com.brinora.helpers.CustomTextView moreoptionarrow,
      android.widget.ProgressBar pbProfileCompletion,
      com.brinora.helpers.CustomTextView pbText,
      androidx.constraintlayout.widget.ConstraintLayout pcsParent,
      androidx.core.widget.NestedScrollView scrollview,
      android.widget.ImageView selfImageView,
      com.brinora.helpers.CustomTextView tvContactViewed,
      com.brinora.helpers.CustomTextView tvMembershipDetail,
      com.brinora.helpers.CustomTextView tvMembershiplabel,
      com.brinora.helpers.CustomTextView tvMmBazaar,
      com.brinora.helpers.CustomTextView tvMmMandaps,
      com.brinora.helpers.CustomTextView tvMmPhotography,
      com.brinora.helpers.CustomTextView tvNewUpdate,
      com.brinora.helpers.CustomTextView tvOurBranches,
      com.brinora.helpers.CustomTextView tvPlanDaysLeft,
      com.brinora.helpers.CustomTextView tvSpecialOffer,
      com.brinora.helpers.CustomTextView tvViewedMyContact,
      com.brinora.helpers.CustomTextView tvsmslist,
      com.brinora.helpers.CustomTextView txtMatriidView,
      com.brinora.helpers.CustomTextView txtNameView,
      com.brinora.helpers.CustomTextView txtPrivacyPolicy,
      com.brinora.helpers.CustomTextView txtPrivacySettings,
      com.brinora.helpers.CustomTextView txtTermsCondition,
      android.widget.TextView txtnewTrust,
      com.brinora.helpers.CustomTextView txtupgradenow,
      android.view.View upgradeDivider,
      com.brinora.helpers.CustomTextView weddingServices) {
    // The base class receives only the binding component, root and observable slot count. The
    // views are stored after it returns, so nothing run inside the base constructor can see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsLayout = accountsLayout;
    this.appversion = appversion;
    this.communicationSettings = communicationSettings;
    this.layUpgradeNow = layUpgradeNow;
    this.llTrust = llTrust;
    this.lnChat = lnChat;
    this.lnDaily7 = lnDaily7;
    this.lnEditProfile = lnEditProfile;
    this.lnEditProfilePartner = lnEditProfilePartner;
    this.lnFeedback = lnFeedback;
    this.lnHelp = lnHelp;
    this.lnInbox = lnInbox;
    this.lnMatches = lnMatches;
    this.lnPhotoRequests = lnPhotoRequests;
    this.lnQuickResponse = lnQuickResponse;
    this.lnQuicktour = lnQuicktour;
    this.lnRateus = lnRateus;
    this.lnSafematrimony = lnSafematrimony;
    this.lnServices = lnServices;
    this.lnSettings = lnSettings;
    this.lnShare = lnShare;
    this.lnTrust = lnTrust;
    this.loadingLeftPanel = loadingLeftPanel;
    this.membershipLayout = membershipLayout;
    this.menuDivider = menuDivider;
    this.menuTopLayout = menuTopLayout;
    this.moreoptionSubmenu = moreoptionSubmenu;
    this.moreoptionarrow = moreoptionarrow;
    this.pbProfileCompletion = pbProfileCompletion;
    this.pbText = pbText;
    this.pcsParent = pcsParent;
    this.scrollview = scrollview;
    this.selfImageView = selfImageView;
    this.tvContactViewed = tvContactViewed;
    this.tvMembershipDetail = tvMembershipDetail;
    this.tvMembershiplabel = tvMembershiplabel;
    this.tvMmBazaar = tvMmBazaar;
    this.tvMmMandaps = tvMmMandaps;
    this.tvMmPhotography = tvMmPhotography;
    this.tvNewUpdate = tvNewUpdate;
    this.tvOurBranches = tvOurBranches;
    this.tvPlanDaysLeft = tvPlanDaysLeft;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvViewedMyContact = tvViewedMyContact;
    this.tvsmslist = tvsmslist;
    this.txtMatriidView = txtMatriidView;
    this.txtNameView = txtNameView;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtPrivacySettings = txtPrivacySettings;
    this.txtTermsCondition = txtTermsCondition;
    this.txtnewTrust = txtnewTrust;
    this.txtupgradenow = txtupgradenow;
    this.upgradeDivider = upgradeDivider;
    this.weddingServices = weddingServices;
  }

  /**
   * Left abstract; the implementing class decides how storing the model marks its dirty bits and
   * schedules a rebind, as the login bindings do with their own flags.
   */
  public abstract void setViewmodel(@Nullable MenuViewModel viewmodel);

  /**
   * Nullable because the field stays null until a view model is set.
   */
  @Nullable
  public MenuViewModel getViewmodel() {
    return mViewmodel;
  }
}
