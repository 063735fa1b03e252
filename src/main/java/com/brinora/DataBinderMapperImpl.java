/*
 * Resolves Android data-binding objects for this app's layouts. Three tables work together.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout resource id into a local number from 1 to 87.
 * InnerLayoutIdLookup turns a root view's tag string back into its R.layout id. InnerBrLookup
 * turns a binding-variable id into its name. getDataBinder reads the view's tag, picks one of two
 * switch methods by local number, and builds the matching binding class only when the tag equals
 * that layout's expected string; unregistered layouts yield null. Every table is filled in a
 * static initializer, so it is complete before any method runs.
 */
package com.brinora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinora.databinding.ActivityCommunicationHistoryBindingImpl;
import com.brinora.databinding.ActivityCommunicationHistoryReplyMessageNewBindingImpl;
import com.brinora.databinding.ActivityEditMobileNoBindingImpl;
import com.brinora.databinding.ActivityIntermediatepopupBindingImpl;
import com.brinora.databinding.ActivityLogViaOtpBindingImpl;
import com.brinora.databinding.ActivityMvvmChatScreenBindingImpl;
import com.brinora.databinding.ActivityOnBoardingBindingImpl;
import com.brinora.databinding.ActivityOurBranchesBindingImpl;
import com.brinora.databinding.ActivityPrivacySettingsBindingImpl;
import com.brinora.databinding.ActivityServiceBindingImpl;
import com.brinora.databinding.ActivityWebViewNewBindingImpl;
import com.brinora.databinding.AssistedItemBindingImpl;
import com.brinora.databinding.AssistedServiceBindingImpl;
import com.brinora.databinding.BottomSheetGalleryBindingImpl;
import com.brinora.databinding.CameraActivityBindingImpl;
import com.brinora.databinding.CameraViewV19BindingImpl;
import com.brinora.databinding.CameraViewV21BindingImpl;
import com.brinora.databinding.ChatInterestAcceptBindingImpl;
import com.brinora.databinding.ChatInterestBindingImpl;
import com.brinora.databinding.ChatInterestDeclineBindingImpl;
import com.brinora.databinding.ChatListItemMessageBindingImpl;
import com.brinora.databinding.ChatPrevDateBindingImpl;
import com.brinora.databinding.CommunicationSelectionSettingsBindingImpl;
import com.brinora.databinding.CommunicationSettingsBindingImpl;
import com.brinora.databinding.CommunicationSettingsListItemBindingImpl;
import com.brinora.databinding.ConnectionTimeoutNewBindingImpl;
import com.brinora.databinding.DashAdapterLoadingBindingImpl;
import com.brinora.databinding.DashboardListItemBindingImpl;
import com.brinora.databinding.DummuyLayoutBindingImpl;
import com.brinora.databinding.ForgotpasswordBindingImpl;
import com.brinora.databinding.FragmentBranchLocatorBindingImpl;
import com.brinora.databinding.FragmentBranchMapBindingImpl;
import com.brinora.databinding.FragmentCommonBrandsBindingImpl;
import com.brinora.databinding.FragmentDashboardBindingImpl;
import com.brinora.databinding.FragmentEEFCNewBindingImpl;
import com.brinora.databinding.FragmentHoroscopeRightMenuBindingImpl;
import com.brinora.databinding.FragmentPaymentModeFragmentNewBindingImpl;
import com.brinora.databinding.FragmentRecentChatBindingImpl;
import com.brinora.databinding.FragmentServicesKnowmoreBindingImpl;
import com.brinora.databinding.HoroscopeGenerationRevampBindingImpl;
import com.brinora.databinding.InnstallPopupBindingImpl;
import com.brinora.databinding.ListHelpCenterBindingImpl;
import com.brinora.databinding.ListItemAssitedBindingImpl;
import com.brinora.databinding.ListItemDayZeroBindingImpl;
import com.brinora.databinding.ListItemDiscoverBindingImpl;
import com.brinora.databinding.ListItemExploreServiceBindingImpl;
import com.brinora.databinding.ListItemHotlineBindingImpl;
import com.brinora.databinding.ListItemPcsBindingImpl;
import com.brinora.databinding.ListItemQuickDataBindingImpl;
import com.brinora.databinding.ListItemRenewalPushBindingImpl;
import com.brinora.databinding.ListItemWeddingServiceBindingImpl;
import com.brinora.databinding.LoginBindingImpl;
import com.brinora.databinding.LoginViaBmBindingImpl;
import com.brinora.databinding.MainLoginBindingImpl;
import com.brinora.databinding.MenuLayoutBindingImpl;
import com.brinora.databinding.MultiLoginBindingImpl;
import com.brinora.databinding.MultiLoginListItemBindingImpl;
import com.brinora.databinding.MvvmActivityIntermediateBindingImpl;
import com.brinora.databinding.MvvmActivitySettingsBindingImpl;
import com.brinora.databinding.MvvmAstroDescBindingImpl;
import com.brinora.databinding.MvvmAstroMatchBindingImpl;
import com.brinora.databinding.MvvmDoorStepBindingImpl;
import com.brinora.databinding.MvvmEditEmailBindingImpl;
import com.brinora.databinding.MvvmEditProfileBindingImpl;
import com.brinora.databinding.MvvmEditProfileNewBindingImpl;
import com.brinora.databinding.MvvmHelpSettingsBindingImpl;
import com.brinora.databinding.MvvmMembershipInfoBindingImpl;
import com.brinora.databinding.MvvmMembershipRenewBindingImpl;
import com.brinora.databinding.MvvmNotificationSettingsBindingImpl;
import com.brinora.databinding.MvvmPaymentIntermediateBindingImpl;
import com.brinora.databinding.MvvmPhotoGalleryBindingImpl;
import com.brinora.databinding.MvvmRegistrationPaymentBindingImpl;
import com.brinora.databinding.PaymentBenefitsListItemBindingImpl;
import com.brinora.databinding.PaymentTabListItemBindingImpl;
import com.brinora.databinding.PhoneMakecallPopupBindingImpl;
import com.brinora.databinding.PhoneViewPopupBindingImpl;
import com.brinora.databinding.PhonecallReportAbuseBindingImpl;
import com.brinora.databinding.PhotoItemLayoutBindingImpl;
import com.brinora.databinding.PrivacySettingsItemBindingImpl;
import com.brinora.databinding.RateAppExperienceBindingImpl;
import com.brinora.databinding.RecentChatItemBindingImpl;
import com.brinora.databinding.RecyclerViewNewBindingImpl;
import com.brinora.databinding.SetPasswordBindingImpl;
import com.brinora.databinding.TrustBadgeActivityBindingImpl;
import com.brinora.databinding.TrustChildBadgeBindingImpl;
import com.brinora.databinding.TrustGestureBindingImpl;
import com.brinora.databinding.TrustImgpreviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract lookups of the library's DataBinderMapper. Instances hold no fields of
 * their own; everything they read lives in the static tables below, so every instance answers
 * every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on that and treats any result not above 0 as a layout this mapper does
   * not handle. A layout given the value 0 could never be reached.
   */
  public static final int LAYOUT_ACTIVITYCOMMUNICATIONHISTORY = 1;

  public static final int LAYOUT_ACTIVITYCOMMUNICATIONHISTORYREPLYMESSAGENEW = 2;

  public static final int LAYOUT_ACTIVITYEDITMOBILENO = 3;

  public static final int LAYOUT_ACTIVITYINTERMEDIATEPOPUP = 4;

  public static final int LAYOUT_ACTIVITYLOGVIAOTP = 5;

  public static final int LAYOUT_ACTIVITYMVVMCHATSCREEN = 6;

  public static final int LAYOUT_ACTIVITYONBOARDING = 7;

  public static final int LAYOUT_ACTIVITYOURBRANCHES = 8;

  public static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 9;

  public static final int LAYOUT_ACTIVITYSERVICE = 10;

  public static final int LAYOUT_ACTIVITYWEBVIEWNEW = 11;

  public static final int LAYOUT_ASSISTEDITEM = 12;

  public static final int LAYOUT_ASSISTEDSERVICE = 13;

  public static final int LAYOUT_BOTTOMSHEETGALLERY = 14;

  public static final int LAYOUT_CAMERAACTIVITY = 15;

  /**
   * The v19 and v21 camera views are two distinct layouts with local numbers 16 and 17, separate
   * tag strings and separate binding classes; a view tagged for one is rejected under the other's
   * id.
   */
  public static final int LAYOUT_CAMERAVIEWV19 = 16;

  public static final int LAYOUT_CAMERAVIEWV21 = 17;

  public static final int LAYOUT_CHATINTEREST = 18;

  public static final int LAYOUT_CHATINTERESTACCEPT = 19;

  public static final int LAYOUT_CHATINTERESTDECLINE = 20;

  public static final int LAYOUT_CHATLISTITEMMESSAGE = 21;

  public static final int LAYOUT_CHATPREVDATE = 22;

  public static final int LAYOUT_COMMUNICATIONSELECTIONSETTINGS = 23;

  public static final int LAYOUT_COMMUNICATIONSETTINGS = 24;

  public static final int LAYOUT_COMMUNICATIONSETTINGSLISTITEM = 25;

  public static final int LAYOUT_CONNECTIONTIMEOUTNEW = 26;

  public static final int LAYOUT_DASHADAPTERLOADING = 27;

  public static final int LAYOUT_DASHBOARDLISTITEM = 28;

  public static final int LAYOUT_DUMMUYLAYOUT = 29;

  public static final int LAYOUT_FORGOTPASSWORD = 30;

  public static final int LAYOUT_FRAGMENTBRANCHLOCATOR = 31;

  public static final int LAYOUT_FRAGMENTBRANCHMAP = 32;

  public static final int LAYOUT_FRAGMENTCOMMONBRANDS = 33;

  public static final int LAYOUT_FRAGMENTDASHBOARD = 34;

  public static final int LAYOUT_FRAGMENTEEFCNEW = 35;

  public static final int LAYOUT_FRAGMENTHOROSCOPERIGHTMENU = 36;

  public static final int LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW = 37;

  public static final int LAYOUT_FRAGMENTRECENTCHAT = 38;

  public static final int LAYOUT_FRAGMENTSERVICESKNOWMORE = 39;

  public static final int LAYOUT_HOROSCOPEGENERATIONREVAMP = 40;

  public static final int LAYOUT_INNSTALLPOPUP = 41;

  public static final int LAYOUT_LISTHELPCENTER = 42;

  public static final int LAYOUT_LISTITEMASSITED = 43;

  public static final int LAYOUT_LISTITEMDAYZERO = 44;

  public static final int LAYOUT_LISTITEMDISCOVER = 45;

  public static final int LAYOUT_LISTITEMEXPLORESERVICE = 46;

  public static final int LAYOUT_LISTITEMHOTLINE = 47;

  public static final int LAYOUT_LISTITEMPCS = 48;

  public static final int LAYOUT_LISTITEMQUICKDATA = 49;

  /**
   * Value 50 is the last number routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0, so
   * this layout's case is the final one in that method.
   */
  public static final int LAYOUT_LISTITEMRENEWALPUSH = 50;

  /**
   * Value 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Any case numbered 51 to 100 has to live in that second method, because the dispatch never
   * sends such a value to the first.
   */
  public static final int LAYOUT_LISTITEMWEDDINGSERVICE = 51;

  public static final int LAYOUT_LOGIN = 52;

  public static final int LAYOUT_LOGINVIABM = 53;

  public static final int LAYOUT_MAINLOGIN = 54;

  public static final int LAYOUT_MENULAYOUT = 55;

  public static final int LAYOUT_MULTILOGIN = 56;

  public static final int LAYOUT_MULTILOGINLISTITEM = 57;

  public static final int LAYOUT_MVVMACTIVITYINTERMEDIATE = 58;

  public static final int LAYOUT_MVVMACTIVITYSETTINGS = 59;

  public static final int LAYOUT_MVVMASTRODESC = 60;

  public static final int LAYOUT_MVVMASTROMATCH = 61;

  public static final int LAYOUT_MVVMDOORSTEP = 62;

  public static final int LAYOUT_MVVMEDITEMAIL = 63;

  public static final int LAYOUT_MVVMEDITPROFILE = 64;

  public static final int LAYOUT_MVVMEDITPROFILENEW = 65;

  public static final int LAYOUT_MVVMHELPSETTINGS = 66;

  public static final int LAYOUT_MVVMMEMBERSHIPINFO = 67;

  public static final int LAYOUT_MVVMMEMBERSHIPRENEW = 68;

  public static final int LAYOUT_MVVMNOTIFICATIONSETTINGS = 69;

  public static final int LAYOUT_MVVMPAYMENTINTERMEDIATE = 70;

  public static final int LAYOUT_MVVMPHOTOGALLERY = 71;

  public static final int LAYOUT_MVVMREGISTRATIONPAYMENT = 72;

  public static final int LAYOUT_PAYMENTBENEFITSLISTITEM = 73;

  public static final int LAYOUT_PAYMENTTABLISTITEM = 74;

  public static final int LAYOUT_PHONEMAKECALLPOPUP = 75;

  public static final int LAYOUT_PHONEVIEWPOPUP = 76;

  public static final int LAYOUT_PHONECALLREPORTABUSE = 77;

  public static final int LAYOUT_PHOTOITEMLAYOUT = 78;

  public static final int LAYOUT_PRIVACYSETTINGSITEM = 79;

  public static final int LAYOUT_RATEAPPEXPERIENCE = 80;

  public static final int LAYOUT_RECENTCHATITEM = 81;

  public static final int LAYOUT_RECYCLERVIEWNEW = 82;

  public static final int LAYOUT_SETPASSWORD = 83;

  public static final int LAYOUT_TRUSTBADGEACTIVITY = 84;

  public static final int LAYOUT_TRUSTCHILDBADGE = 85;

  public static final int LAYOUT_TRUSTGESTURE = 86;

  /**
   * 87 is the highest local number and equals the count of layouts, which is also the initial
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys. A number from 88 to
   * 100 would still dispatch to the second method, since (100 - 1) / 50 = 1. From 101 onward the
   * quotient is 2, which getDataBinder has no case for, so it would return null.
   */
  public static final int LAYOUT_TRUSTIMGPREVIEWACTIVITY = 87;

  /**
   * Maps each R.layout resource id to the compact LAYOUT_ number the switch statements use.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 87
   * entries takes about seven comparisons. A capacity of 87 matches the entry count, so the
   * backing arrays need not grow while the static block fills them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Each put pairs a resource id with its local number. These pairs must agree with the case
    // constants in the switch methods and with the tag strings in InnerLayoutIdLookup, or a view
    // would be checked against another layout's tag. If two puts shared a resource id, the later
    // would overwrite the earlier and leave one local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_history, LAYOUT_ACTIVITYCOMMUNICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_history_reply_message_new, LAYOUT_ACTIVITYCOMMUNICATIONHISTORYREPLYMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mobile_no, LAYOUT_ACTIVITYEDITMOBILENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intermediatepopup, LAYOUT_ACTIVITYINTERMEDIATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_via_otp, LAYOUT_ACTIVITYLOGVIAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mvvm_chat_screen, LAYOUT_ACTIVITYMVVMCHATSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_our_branches, LAYOUT_ACTIVITYOURBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_new, LAYOUT_ACTIVITYWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assisted_item, LAYOUT_ASSISTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assisted_service, LAYOUT_ASSISTEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gallery, LAYOUT_BOTTOMSHEETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity, LAYOUT_CAMERAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_view_v19, LAYOUT_CAMERAVIEWV19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_view_v21, LAYOUT_CAMERAVIEWV21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest, LAYOUT_CHATINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest_accept, LAYOUT_CHATINTERESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest_decline, LAYOUT_CHATINTERESTDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_item_message, LAYOUT_CHATLISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_prev_date, LAYOUT_CHATPREVDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_selection_settings, LAYOUT_COMMUNICATIONSELECTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_settings, LAYOUT_COMMUNICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_settings_list_item, LAYOUT_COMMUNICATIONSETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_timeout_new, LAYOUT_CONNECTIONTIMEOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_adapter_loading, LAYOUT_DASHADAPTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_list_item, LAYOUT_DASHBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummuy_layout, LAYOUT_DUMMUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgotpassword, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_locator, LAYOUT_FRAGMENTBRANCHLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_map, LAYOUT_FRAGMENTBRANCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_brands, LAYOUT_FRAGMENTCOMMONBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    // The resource name here has underscores between single letters. Its tag string and binding
    // class name follow that resource name exactly, as the matching case and the
    // InnerLayoutIdLookup entry show.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_e_f_c_new, LAYOUT_FRAGMENTEEFCNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horoscope_right_menu, LAYOUT_FRAGMENTHOROSCOPERIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_mode_fragment_new, LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_chat, LAYOUT_FRAGMENTRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_knowmore, LAYOUT_FRAGMENTSERVICESKNOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horoscope_generation_revamp, LAYOUT_HOROSCOPEGENERATIONREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.innstall_popup, LAYOUT_INNSTALLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_help_center, LAYOUT_LISTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_assited, LAYOUT_LISTITEMASSITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_day_zero, LAYOUT_LISTITEMDAYZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_discover, LAYOUT_LISTITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_explore_service, LAYOUT_LISTITEMEXPLORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hotline, LAYOUT_LISTITEMHOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pcs, LAYOUT_LISTITEMPCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quick_data, LAYOUT_LISTITEMQUICKDATA);
    // Maps to 50, the last local number handled by the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_renewal_push, LAYOUT_LISTITEMRENEWALPUSH);
    // From here on the local numbers exceed 50, so getDataBinder routes these layouts through
    // internalGetViewDataBinding1; for this entry, (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wedding_service, LAYOUT_LISTITEMWEDDINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_via_bm, LAYOUT_LOGINVIABM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_login, LAYOUT_MAINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_login, LAYOUT_MULTILOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_login_list_item, LAYOUT_MULTILOGINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_activity_intermediate, LAYOUT_MVVMACTIVITYINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_activity_settings, LAYOUT_MVVMACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_astro_desc, LAYOUT_MVVMASTRODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_astro_match, LAYOUT_MVVMASTROMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_door_step, LAYOUT_MVVMDOORSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_edit_email, LAYOUT_MVVMEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_edit_profile, LAYOUT_MVVMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_edit_profile_new, LAYOUT_MVVMEDITPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_help_settings, LAYOUT_MVVMHELPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_membership_info, LAYOUT_MVVMMEMBERSHIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_membership_renew, LAYOUT_MVVMMEMBERSHIPRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_notification_settings, LAYOUT_MVVMNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_payment_intermediate, LAYOUT_MVVMPAYMENTINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_photo_gallery, LAYOUT_MVVMPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_registration_payment, LAYOUT_MVVMREGISTRATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_benefits_list_item, LAYOUT_PAYMENTBENEFITSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_tab_list_item, LAYOUT_PAYMENTTABLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_makecall_popup, LAYOUT_PHONEMAKECALLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_view_popup, LAYOUT_PHONEVIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phonecall_report_abuse, LAYOUT_PHONECALLREPORTABUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item_layout, LAYOUT_PHOTOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_settings_item, LAYOUT_PRIVACYSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_app_experience, LAYOUT_RATEAPPEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_chat_item, LAYOUT_RECENTCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_new, LAYOUT_RECYCLERVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_password, LAYOUT_SETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_badge_activity, LAYOUT_TRUSTBADGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_child_badge, LAYOUT_TRUSTCHILDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_gesture, LAYOUT_TRUSTGESTURE);
    // Last entry, number 87. Once the block completes, the table holds one pair per layout above,
    // provided no resource id repeats.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_imgpreview_activity, LAYOUT_TRUSTIMGPREVIEWACTIVITY);
  }

  /**
   * Builds the binding for a single inflated root view, where layoutId is an R.layout resource id.
   * A successful call returns a newly constructed binding wrapping view and component; no binding
   * is cached. The result is null when the id is not registered here. A registered id with a
   * missing tag throws RuntimeException, and one with the wrong tag throws
   * IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this mapper never registered yields 0 here, the SparseIntArray default, and goes
    // straight to the final return null. For example, R.layout.login yields 52.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag check. An unregistered id returns null without
    // touching view, so even a null view gives null in that case. A registered id with a null view
    // fails on getTag with a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to the switch method, so the null check
      // and the equality check see the same value.
      final Object tag = view.getTag();
      // Without a tag, the switch methods could not confirm that the view came from the expected
      // layout. A null tag is therefore rejected here, before dispatch, with its own message
      // rather than reported as a mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives
      // 50 / 50 = 1, and local 87 gives 86 / 50 = 1. Integer division truncates, so each run of 50
      // consecutive numbers shares one method.
      switch(methodIndex) {
        case 0: {
          // Every number from 1 to 50 has a case there, so for a registered layout this call
          // either returns a binding or throws.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // The second method's 37 cases cover every number from 51 to 87, so here too a
          // registered layout gets a binding or an exception.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered ids and for any local number whose quotient matches neither case
    // above.
    return null;
  }

  /**
   * Switch for local numbers 1 to 50. Each case compares the received tag with the one string its
   * layout is known by, formed as "layout/" plus the resource name plus "_0", then builds that
   * layout's binding class from component and view. Any other tag fails equals and raises
   * IllegalArgumentException, including a tag that is not a String. Every case either returns or
   * throws, so none falls through to the next.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 1. Calling equals on the literal lets a tag of any type be compared without a
      // cast; a mismatch simply yields false.
      case  LAYOUT_ACTIVITYCOMMUNICATIONHISTORY: {
        if ("layout/activity_communication_history_0".equals(tag)) {
          // The constructor receives the same view whose tag was just checked, so the binding
          // wraps exactly the layout instance verified above.
          return new ActivityCommunicationHistoryBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which calls its toString, so the log shows which view was passed under
        // this id.
        throw new IllegalArgumentException("The tag for activity_communication_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNICATIONHISTORYREPLYMESSAGENEW: {
        if ("layout/activity_communication_history_reply_message_new_0".equals(tag)) {
          return new ActivityCommunicationHistoryReplyMessageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_communication_history_reply_message_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMOBILENO: {
        if ("layout/activity_edit_mobile_no_0".equals(tag)) {
          return new ActivityEditMobileNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mobile_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERMEDIATEPOPUP: {
        if ("layout/activity_intermediatepopup_0".equals(tag)) {
          return new ActivityIntermediatepopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intermediatepopup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGVIAOTP: {
        if ("layout/activity_log_via_otp_0".equals(tag)) {
          return new ActivityLogViaOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_via_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMVVMCHATSCREEN: {
        if ("layout/activity_mvvm_chat_screen_0".equals(tag)) {
          return new ActivityMvvmChatScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mvvm_chat_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOURBRANCHES: {
        if ("layout/activity_our_branches_0".equals(tag)) {
          return new ActivityOurBranchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_our_branches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
        if ("layout/activity_privacy_settings_0".equals(tag)) {
          return new ActivityPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWNEW: {
        if ("layout/activity_web_view_new_0".equals(tag)) {
          return new ActivityWebViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTEDITEM: {
        if ("layout/assisted_item_0".equals(tag)) {
          return new AssistedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assisted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTEDSERVICE: {
        if ("layout/assisted_service_0".equals(tag)) {
          return new AssistedServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assisted_service is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGALLERY: {
        if ("layout/bottom_sheet_gallery_0".equals(tag)) {
          return new BottomSheetGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAACTIVITY: {
        if ("layout/camera_activity_0".equals(tag)) {
          return new CameraActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAVIEWV19: {
        if ("layout/camera_view_v19_0".equals(tag)) {
          return new CameraViewV19BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_view_v19 is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAVIEWV21: {
        if ("layout/camera_view_v21_0".equals(tag)) {
          return new CameraViewV21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_view_v21 is invalid. Received: " + tag);
      }
      // Tag comparison is whole-string equality, so "layout/chat_interest_0" does not match a view
      // tagged for chat_interest_accept or chat_interest_decline, even though those names begin
      // with this one.
      case  LAYOUT_CHATINTEREST: {
        if ("layout/chat_interest_0".equals(tag)) {
          return new ChatInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTERESTACCEPT: {
        if ("layout/chat_interest_accept_0".equals(tag)) {
          return new ChatInterestAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTERESTDECLINE: {
        if ("layout/chat_interest_decline_0".equals(tag)) {
          return new ChatInterestDeclineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest_decline is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATLISTITEMMESSAGE: {
        if ("layout/chat_list_item_message_0".equals(tag)) {
          return new ChatListItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPREVDATE: {
        if ("layout/chat_prev_date_0".equals(tag)) {
          return new ChatPrevDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_prev_date is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONSELECTIONSETTINGS: {
        if ("layout/communication_selection_settings_0".equals(tag)) {
          return new CommunicationSelectionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_selection_settings is invalid. Received: " + tag);
      }
      // Equality on the full string also keeps communication_settings apart from
      // communication_settings_list_item; a list-item view passed with this layout id throws
      // rather than binding.
      case  LAYOUT_COMMUNICATIONSETTINGS: {
        if ("layout/communication_settings_0".equals(tag)) {
          return new CommunicationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONSETTINGSLISTITEM: {
        if ("layout/communication_settings_list_item_0".equals(tag)) {
          return new CommunicationSettingsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_settings_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONTIMEOUTNEW: {
        if ("layout/connection_timeout_new_0".equals(tag)) {
          return new ConnectionTimeoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_timeout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHADAPTERLOADING: {
        if ("layout/dash_adapter_loading_0".equals(tag)) {
          return new DashAdapterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_adapter_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDLISTITEM: {
        if ("layout/dashboard_list_item_0".equals(tag)) {
          return new DashboardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_list_item is invalid. Received: " + tag);
      }
      // The tag literal repeats the resource name exactly as spelled. Renaming the layout file
      // means changing this literal, the resource-id entry in INTERNAL_LAYOUT_ID_LOOKUP and the
      // key in InnerLayoutIdLookup together.
      case  LAYOUT_DUMMUYLAYOUT: {
        if ("layout/dummuy_layout_0".equals(tag)) {
          return new DummuyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dummuy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORD: {
        if ("layout/forgotpassword_0".equals(tag)) {
          return new ForgotpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgotpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANCHLOCATOR: {
        if ("layout/fragment_branch_locator_0".equals(tag)) {
          return new FragmentBranchLocatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branch_locator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANCHMAP: {
        if ("layout/fragment_branch_map_0".equals(tag)) {
          return new FragmentBranchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branch_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONBRANDS: {
        if ("layout/fragment_common_brands_0".equals(tag)) {
          return new FragmentCommonBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEEFCNEW: {
        if ("layout/fragment_e_e_f_c_new_0".equals(tag)) {
          return new FragmentEEFCNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_e_f_c_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOROSCOPERIGHTMENU: {
        if ("layout/fragment_horoscope_right_menu_0".equals(tag)) {
          return new FragmentHoroscopeRightMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horoscope_right_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW: {
        if ("layout/fragment_payment_mode_fragment_new_0".equals(tag)) {
          return new FragmentPaymentModeFragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_mode_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTCHAT: {
        if ("layout/fragment_recent_chat_0".equals(tag)) {
          return new FragmentRecentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICESKNOWMORE: {
        if ("layout/fragment_services_knowmore_0".equals(tag)) {
          return new FragmentServicesKnowmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services_knowmore is invalid. Received: " + tag);
      }
      case  LAYOUT_HOROSCOPEGENERATIONREVAMP: {
        if ("layout/horoscope_generation_revamp_0".equals(tag)) {
          return new HoroscopeGenerationRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horoscope_generation_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_INNSTALLPOPUP: {
        if ("layout/innstall_popup_0".equals(tag)) {
          return new InnstallPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for innstall_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHELPCENTER: {
        if ("layout/list_help_center_0".equals(tag)) {
          return new ListHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMASSITED: {
        if ("layout/list_item_assited_0".equals(tag)) {
          return new ListItemAssitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_assited is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDAYZERO: {
        if ("layout/list_item_day_zero_0".equals(tag)) {
          return new ListItemDayZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISCOVER: {
        if ("layout/list_item_discover_0".equals(tag)) {
          return new ListItemDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPLORESERVICE: {
        if ("layout/list_item_explore_service_0".equals(tag)) {
          return new ListItemExploreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_explore_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOTLINE: {
        if ("layout/list_item_hotline_0".equals(tag)) {
          return new ListItemHotlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPCS: {
        if ("layout/list_item_pcs_0".equals(tag)) {
          return new ListItemPcsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pcs is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUICKDATA: {
        if ("layout/list_item_quick_data_0".equals(tag)) {
          return new ListItemQuickDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quick_data is invalid. Received: " + tag);
      }
      // Local number 50, the last case in this method. Numbers from 51 up could never reach a case
      // here, because getDataBinder sends them to internalGetViewDataBinding1.
      case  LAYOUT_LISTITEMRENEWALPUSH: {
        if ("layout/list_item_renewal_push_0".equals(tag)) {
          return new ListItemRenewalPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_renewal_push is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case. getDataBinder sends only 1 to 50 here and each has
    // a case, so registered layouts do not arrive at this line.
    return null;
  }

  /**
   * Applies the same per-case tag check as the first method to local numbers 51 to 87. A layout
   * numbered above 87 but no higher than 100 would need its case added to this switch.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first routed here, since (51 - 1) / 50 = 1.
      case  LAYOUT_LISTITEMWEDDINGSERVICE: {
        if ("layout/list_item_wedding_service_0".equals(tag)) {
          return new ListItemWeddingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wedding_service is invalid. Received: " + tag);
      }
      // Trace for getLayoutId("layout/login_0"): InnerLayoutIdLookup gives R.layout.login,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 52, (52 - 1) / 50 = 1 selects this method, and
      // the equal tag yields a LoginBindingImpl.
      case  LAYOUT_LOGIN: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINVIABM: {
        if ("layout/login_via_bm_0".equals(tag)) {
          return new LoginViaBmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_via_bm is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLOGIN: {
        if ("layout/main_login_0".equals(tag)) {
          return new MainLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULAYOUT: {
        if ("layout/menu_layout_0".equals(tag)) {
          return new MenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
      }
      // multi_login and multi_login_list_item are separate cases, 56 and 57, each with its own
      // full tag string; equality keeps a list-item view from being bound as the screen layout.
      case  LAYOUT_MULTILOGIN: {
        if ("layout/multi_login_0".equals(tag)) {
          return new MultiLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTILOGINLISTITEM: {
        if ("layout/multi_login_list_item_0".equals(tag)) {
          return new MultiLoginListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_login_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMACTIVITYINTERMEDIATE: {
        if ("layout/mvvm_activity_intermediate_0".equals(tag)) {
          return new MvvmActivityIntermediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_intermediate is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMACTIVITYSETTINGS: {
        if ("layout/mvvm_activity_settings_0".equals(tag)) {
          return new MvvmActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMASTRODESC: {
        if ("layout/mvvm_astro_desc_0".equals(tag)) {
          return new MvvmAstroDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_astro_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMASTROMATCH: {
        if ("layout/mvvm_astro_match_0".equals(tag)) {
          return new MvvmAstroMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_astro_match is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMDOORSTEP: {
        if ("layout/mvvm_door_step_0".equals(tag)) {
          return new MvvmDoorStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_door_step is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMEDITEMAIL: {
        if ("layout/mvvm_edit_email_0".equals(tag)) {
          return new MvvmEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMEDITPROFILE: {
        if ("layout/mvvm_edit_profile_0".equals(tag)) {
          return new MvvmEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_edit_profile is invalid. Received: " + tag);
      }
      // mvvm_edit_profile_new is a different layout from mvvm_edit_profile, with number 65 against
      // 64 and a distinct tag, so each id accepts only views inflated from its own file.
      case  LAYOUT_MVVMEDITPROFILENEW: {
        if ("layout/mvvm_edit_profile_new_0".equals(tag)) {
          return new MvvmEditProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_edit_profile_new is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMHELPSETTINGS: {
        if ("layout/mvvm_help_settings_0".equals(tag)) {
          return new MvvmHelpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_help_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMMEMBERSHIPINFO: {
        if ("layout/mvvm_membership_info_0".equals(tag)) {
          return new MvvmMembershipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_membership_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMMEMBERSHIPRENEW: {
        if ("layout/mvvm_membership_renew_0".equals(tag)) {
          return new MvvmMembershipRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_membership_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMNOTIFICATIONSETTINGS: {
        if ("layout/mvvm_notification_settings_0".equals(tag)) {
          return new MvvmNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMPAYMENTINTERMEDIATE: {
        if ("layout/mvvm_payment_intermediate_0".equals(tag)) {
          return new MvvmPaymentIntermediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_payment_intermediate is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMPHOTOGALLERY: {
        if ("layout/mvvm_photo_gallery_0".equals(tag)) {
          return new MvvmPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_photo_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMREGISTRATIONPAYMENT: {
        if ("layout/mvvm_registration_payment_0".equals(tag)) {
          return new MvvmRegistrationPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_registration_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTBENEFITSLISTITEM: {
        if ("layout/payment_benefits_list_item_0".equals(tag)) {
          return new PaymentBenefitsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_benefits_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTABLISTITEM: {
        if ("layout/payment_tab_list_item_0".equals(tag)) {
          return new PaymentTabListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_tab_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEMAKECALLPOPUP: {
        if ("layout/phone_makecall_popup_0".equals(tag)) {
          return new PhoneMakecallPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_makecall_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEVIEWPOPUP: {
        if ("layout/phone_view_popup_0".equals(tag)) {
          return new PhoneViewPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_view_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONECALLREPORTABUSE: {
        if ("layout/phonecall_report_abuse_0".equals(tag)) {
          return new PhonecallReportAbuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phonecall_report_abuse is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOITEMLAYOUT: {
        if ("layout/photo_item_layout_0".equals(tag)) {
          return new PhotoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYSETTINGSITEM: {
        if ("layout/privacy_settings_item_0".equals(tag)) {
          return new PrivacySettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEAPPEXPERIENCE: {
        if ("layout/rate_app_experience_0".equals(tag)) {
          return new RateAppExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_app_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTCHATITEM: {
        if ("layout/recent_chat_item_0".equals(tag)) {
          return new RecentChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWNEW: {
        if ("layout/recycler_view_new_0".equals(tag)) {
          return new RecyclerViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SETPASSWORD: {
        if ("layout/set_password_0".equals(tag)) {
          return new SetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTBADGEACTIVITY: {
        if ("layout/trust_badge_activity_0".equals(tag)) {
          return new TrustBadgeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_badge_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTCHILDBADGE: {
        if ("layout/trust_child_badge_0".equals(tag)) {
          return new TrustChildBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_child_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTGESTURE: {
        if ("layout/trust_gesture_0".equals(tag)) {
          return new TrustGestureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_gesture is invalid. Received: " + tag);
      }
      // Local number 87, the highest. After it the switch ends, and any unmatched number falls
      // through to return null.
      case  LAYOUT_TRUSTIMGPREVIEWACTIVITY: {
        if ("layout/trust_imgpreview_activity_0".equals(tag)) {
          return new TrustImgpreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_imgpreview_activity is invalid. Received: " + tag);
      }
    }
    // Unreachable for registered layouts, since each number from 51 to 87 has a case above.
    return null;
  }

  /**
   * Variant that receives several root views for one layout id. Null or empty input returns null
   * at once. For a registered id only the tag of views[0] is read, and a null tag throws as in the
   * single-view method. No layout here has a multi-view case, so every other path ends in return
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot throw ArrayIndexOutOfBoundsException; a
    // null element at index 0 would still fail with a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unregistered ids and, once the tag is non-null, for registered ones as well.
    return null;
  }

  /**
   * Reverses the tag check by turning a tag string into the R.layout id it belongs to, which a
   * caller can then pass to getDataBinder. Null and unknown tags both give 0, the value Android
   * uses for no resource.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap permits a null key, so get(null) would also return null here; the guard skips the
    // lookup and returns the same 0 directly.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, which avoids a NullPointerException for
    // tags absent from the map; for example, "layout/login_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a binding variable's name for its numeric id; for example, 4 gives "model" and 7 gives
   * "viewModel". SparseArray.get returns null for ids outside 0 to 8, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover, so that lookups can also be
   * tried against the data-binding adapters library's mapper. The list is sized for its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and a new adapters mapper rather than reusing one kept between
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library class shares the simple name
    // DataBinderMapperImpl with this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by id and is read only by convertBrIdToString. Ids run from 0 to
   * 8 without gaps, and the initial capacity of 9 matches that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", which the data-binding library uses to mean all properties at once, not a
      // variable declared in a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "availMobCunt");
      sKeys.put(2, "defContent");
      sKeys.put(3, "listener");
      sKeys.put(4, "model");
      sKeys.put(5, "smsContent");
      sKeys.put(6, "smsCountLeft");
      // "viewModel" and "viewmodel" differ only in case, yet they are separate ids, 7 and 8. A
      // layout variable spelled one way is known only by its own id.
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewmodel");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. Its keys are the same strings the switch
   * methods compare against, and each value is the resource id registered in
   * INTERNAL_LAYOUT_ID_LOOKUP. So a tag found here leads to a case whose check it passes, as long
   * as the three tables stay in step.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 87 up to 128 buckets. With the default load factor of
     * 0.75 it resizes only after 96 entries, so filling 87 never triggers a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Every key ends in "_0". A tag with any other suffix misses this map, and getLayoutId
      // returns 0 for it.
      sKeys.put("layout/activity_communication_history_0", R.layout.activity_communication_history);
      sKeys.put("layout/activity_communication_history_reply_message_new_0", R.layout.activity_communication_history_reply_message_new);
      sKeys.put("layout/activity_edit_mobile_no_0", R.layout.activity_edit_mobile_no);
      sKeys.put("layout/activity_intermediatepopup_0", R.layout.activity_intermediatepopup);
      sKeys.put("layout/activity_log_via_otp_0", R.layout.activity_log_via_otp);
      sKeys.put("layout/activity_mvvm_chat_screen_0", R.layout.activity_mvvm_chat_screen);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_our_branches_0", R.layout.activity_our_branches);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_web_view_new_0", R.layout.activity_web_view_new);
      sKeys.put("layout/assisted_item_0", R.layout.assisted_item);
      sKeys.put("layout/assisted_service_0", R.layout.assisted_service);
      sKeys.put("layout/bottom_sheet_gallery_0", R.layout.bottom_sheet_gallery);
      sKeys.put("layout/camera_activity_0", R.layout.camera_activity);
      sKeys.put("layout/camera_view_v19_0", R.layout.camera_view_v19);
      sKeys.put("layout/camera_view_v21_0", R.layout.camera_view_v21);
      sKeys.put("layout/chat_interest_0", R.layout.chat_interest);
      sKeys.put("layout/chat_interest_accept_0", R.layout.chat_interest_accept);
      sKeys.put("layout/chat_interest_decline_0", R.layout.chat_interest_decline);
      sKeys.put("layout/chat_list_item_message_0", R.layout.chat_list_item_message);
      sKeys.put("layout/chat_prev_date_0", R.layout.chat_prev_date);
      sKeys.put("layout/communication_selection_settings_0", R.layout.communication_selection_settings);
      sKeys.put("layout/communication_settings_0", R.layout.communication_settings);
      sKeys.put("layout/communication_settings_list_item_0", R.layout.communication_settings_list_item);
      sKeys.put("layout/connection_timeout_new_0", R.layout.connection_timeout_new);
      sKeys.put("layout/dash_adapter_loading_0", R.layout.dash_adapter_loading);
      sKeys.put("layout/dashboard_list_item_0", R.layout.dashboard_list_item);
      sKeys.put("layout/dummuy_layout_0", R.layout.dummuy_layout);
      sKeys.put("layout/forgotpassword_0", R.layout.forgotpassword);
      sKeys.put("layout/fragment_branch_locator_0", R.layout.fragment_branch_locator);
      sKeys.put("layout/fragment_branch_map_0", R.layout.fragment_branch_map);
      sKeys.put("layout/fragment_common_brands_0", R.layout.fragment_common_brands);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      // The key keeps the single-letter segments of the resource name exactly as in the matching
      // case, so a view tagged with this string passes the check for local number 35.
      sKeys.put("layout/fragment_e_e_f_c_new_0", R.layout.fragment_e_e_f_c_new);
      sKeys.put("layout/fragment_horoscope_right_menu_0", R.layout.fragment_horoscope_right_menu);
      sKeys.put("layout/fragment_payment_mode_fragment_new_0", R.layout.fragment_payment_mode_fragment_new);
      sKeys.put("layout/fragment_recent_chat_0", R.layout.fragment_recent_chat);
      sKeys.put("layout/fragment_services_knowmore_0", R.layout.fragment_services_knowmore);
      sKeys.put("layout/horoscope_generation_revamp_0", R.layout.horoscope_generation_revamp);
      sKeys.put("layout/innstall_popup_0", R.layout.innstall_popup);
      sKeys.put("layout/list_help_center_0", R.layout.list_help_center);
      sKeys.put("layout/list_item_assited_0", R.layout.list_item_assited);
      sKeys.put("layout/list_item_day_zero_0", R.layout.list_item_day_zero);
      sKeys.put("layout/list_item_discover_0", R.layout.list_item_discover);
      sKeys.put("layout/list_item_explore_service_0", R.layout.list_item_explore_service);
      sKeys.put("layout/list_item_hotline_0", R.layout.list_item_hotline);
      sKeys.put("layout/list_item_pcs_0", R.layout.list_item_pcs);
      sKeys.put("layout/list_item_quick_data_0", R.layout.list_item_quick_data);
      sKeys.put("layout/list_item_renewal_push_0", R.layout.list_item_renewal_push);
      // First layout of the second dispatch block. This map is flat and ignores that split, since
      // getLayoutId only returns the resource id and leaves the routing to getDataBinder.
      sKeys.put("layout/list_item_wedding_service_0", R.layout.list_item_wedding_service);
      sKeys.put("layout/login_0", R.layout.login);
      sKeys.put("layout/login_via_bm_0", R.layout.login_via_bm);
      sKeys.put("layout/main_login_0", R.layout.main_login);
      sKeys.put("layout/menu_layout_0", R.layout.menu_layout);
      sKeys.put("layout/multi_login_0", R.layout.multi_login);
      sKeys.put("layout/multi_login_list_item_0", R.layout.multi_login_list_item);
      sKeys.put("layout/mvvm_activity_intermediate_0", R.layout.mvvm_activity_intermediate);
      sKeys.put("layout/mvvm_activity_settings_0", R.layout.mvvm_activity_settings);
      sKeys.put("layout/mvvm_astro_desc_0", R.layout.mvvm_astro_desc);
      sKeys.put("layout/mvvm_astro_match_0", R.layout.mvvm_astro_match);
      sKeys.put("layout/mvvm_door_step_0", R.layout.mvvm_door_step);
      sKeys.put("layout/mvvm_edit_email_0", R.layout.mvvm_edit_email);
      sKeys.put("layout/mvvm_edit_profile_0", R.layout.mvvm_edit_profile);
      sKeys.put("layout/mvvm_edit_profile_new_0", R.layout.mvvm_edit_profile_new);
      sKeys.put("layout/mvvm_help_settings_0", R.layout.mvvm_help_settings);
      sKeys.put("layout/mvvm_membership_info_0", R.layout.mvvm_membership_info);
      sKeys.put("layout/mvvm_membership_renew_0", R.layout.mvvm_membership_renew);
      sKeys.put("layout/mvvm_notification_settings_0", R.layout.mvvm_notification_settings);
      sKeys.put("layout/mvvm_payment_intermediate_0", R.layout.mvvm_payment_intermediate);
      sKeys.put("layout/mvvm_photo_gallery_0", R.layout.mvvm_photo_gallery);
      sKeys.put("layout/mvvm_registration_payment_0", R.layout.mvvm_registration_payment);
      sKeys.put("layout/payment_benefits_list_item_0", R.layout.payment_benefits_list_item);
      sKeys.put("layout/payment_tab_list_item_0", R.layout.payment_tab_list_item);
      sKeys.put("layout/phone_makecall_popup_0", R.layout.phone_makecall_popup);
      sKeys.put("layout/phone_view_popup_0", R.layout.phone_view_popup);
      sKeys.put("layout/phonecall_report_abuse_0", R.layout.phonecall_report_abuse);
      sKeys.put("layout/photo_item_layout_0", R.layout.photo_item_layout);
      sKeys.put("layout/privacy_settings_item_0", R.layout.privacy_settings_item);
      sKeys.put("layout/rate_app_experience_0", R.layout.rate_app_experience);
      sKeys.put("layout/recent_chat_item_0", R.layout.recent_chat_item);
      sKeys.put("layout/recycler_view_new_0", R.layout.recycler_view_new);
      sKeys.put("layout/set_password_0", R.layout.set_password);
      sKeys.put("layout/trust_badge_activity_0", R.layout.trust_badge_activity);
      sKeys.put("layout/trust_child_badge_0", R.layout.trust_child_badge);
      sKeys.put("layout/trust_gesture_0", R.layout.trust_gesture);
      // Last entry. Once the block completes, the map holds 87 distinct keys, matching the 87 puts
      // into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/trust_imgpreview_activity_0", R.layout.trust_imgpreview_activity);
    }
  }
}
