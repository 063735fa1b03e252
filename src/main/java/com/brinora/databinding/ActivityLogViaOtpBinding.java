/*
 * Abstract binding for the OTP login screen. It holds references to the toolbar and drawer, the
 * country-code and mobile-number fields with their input layouts, six code fields, the submit and
 * resend texts, the error text and the titles, plus the LoginOTPViewModel. Unlike the other
 * bindings here, its constructor is public and its view model field is public and not marked
 * @Bindable, so callers can read mViewmodel directly as well as through getViewmodel.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.login.LoginOTPViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for activity_log_via_otp (login with OTP); ActivityLogViaOtpBindingImpl binds it.
 */
public abstract class ActivityLogViaOtpBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final DrawerLayout drawerLayout;

  public final CustomTextView errorMsgCode;

  /**
   * Six separate code fields numbered 1 to 6; nothing in this class links them or reads their
   * text.
   */
  public final CustomEditText otp1;

  public final CustomEditText otp2;

  public final CustomEditText otp3;

  public final CustomEditText otp4;

  public final CustomEditText otp5;

  public final CustomEditText otp6;

  public final CustomTextView otpSumit;

  public final EditText regCountrycodeEditText;

  public final TextInputLayout regCountrycodeEditTextLayout;

  public final EditText regMobileEditText;

  public final TextInputLayout regMobileEditTextLayout;

  public final FrameLayout regRightSlidingFrameLayout;

  public final CustomTextView resendOtp;

  public final ConstraintLayout resendOtpLayout;

  public final CustomTextView subtitle;

  public final CustomTextView title;

  public final Toolbar toolbar;

  /**
   * Public and set through the subclass's setViewmodel; it is null until then.
   */
  public LoginOTPViewModel mViewmodel;

  /**
   * The parameter order must match the subclass's call exactly. The parameters after the count are
   * all views, and the types alone do not tell otp1 from otp6, so a swap would still compile.
   */
  public ActivityLogViaOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      DrawerLayout drawerLayout,
      CustomTextView errorMsgCode,
      CustomEditText otp1,
      CustomEditText otp2,
      CustomEditText otp3,
      CustomEditText otp4,
      CustomEditText otp5,
      CustomEditText otp6,
      CustomTextView otpSumit,
      EditText regCountrycodeEditText,
      TextInputLayout regCountrycodeEditTextLayout,
      EditText regMobileEditText,
      TextInputLayout regMobileEditTextLayout,
      FrameLayout regRightSlidingFrameLayout,
      CustomTextView resendOtp,
      ConstraintLayout resendOtpLayout,
      CustomTextView subtitle,
      CustomTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.errorMsgCode = errorMsgCode;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.otpSumit = otpSumit;
    this.regCountrycodeEditText = regCountrycodeEditText;
    this.regCountrycodeEditTextLayout = regCountrycodeEditTextLayout;
    this.regMobileEditText = regMobileEditText;
    this.regMobileEditTextLayout = regMobileEditTextLayout;
    this.regRightSlidingFrameLayout = regRightSlidingFrameLayout;
    this.resendOtp = resendOtp;
    this.resendOtpLayout = resendOtpLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The method name has a lower-case m, setViewmodel, unlike setViewModel in the other bindings.
   */
  public abstract void setViewmodel(LoginOTPViewModel viewmodel);

  public LoginOTPViewModel getViewmodel() {
    return mViewmodel;
  }
}
