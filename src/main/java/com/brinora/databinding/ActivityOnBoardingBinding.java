/*
 * Abstract binding for the onboarding screen. It holds the sign-up, skip and log-in texts, the
 * slide pager, and a public OnBoardingViewModel field that the subclass sets.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.brinora.viewmodel.login.OnBoardingViewModel;

/**
 * Base binding for activity_on_boarding; clicks go to viewmodel.ClickActions(view).
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  public final TextView tvSignUp;

  public final TextView tvSkip;

  public final TextView txtLogIn;

  public final ViewPager viewPager;

  public OnBoardingViewModel mViewmodel;

  public ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSignUp,
      TextView tvSkip,
      TextView txtLogIn,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSignUp = tvSignUp;
    this.tvSkip = tvSkip;
    this.txtLogIn = txtLogIn;
    this.viewPager = viewPager;
  }

  /**
   * The method name has a lower-case m, as in the OTP login binding.
   */
  public abstract void setViewmodel(OnBoardingViewModel viewmodel);

  public OnBoardingViewModel getViewmodel() {
    return mViewmodel;
  }
}
