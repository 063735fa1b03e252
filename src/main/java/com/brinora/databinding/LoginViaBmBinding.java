/*
 * Holds the six views of the continue-as layout and its BMLoginViewModel. The concrete subclass
 * fills the views by index and implements setViewmodel; getViewmodel just returns the field.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.bmlogin.BMLoginViewModel;

/**
 * Base binding for login_via_bm ("continue as"); texts and the spinner follow BMLoginViewModel.
 */
public abstract class LoginViaBmBinding extends ViewDataBinding {
  public final Button firstId;

  public final ProgressBar progress;

  public final Button secondId;

  public final Button thirdId;

  public final TextView tvName;

  public final TextView tvOtherAccount;

  /**
   * Public and mutable; writing it directly skips the 0x20 dirty bit that
   * LoginViaBmBindingImpl.setViewmodel sets, so the texts and spinner are not rebound from the new
   * model.
   */
  public BMLoginViewModel mViewmodel;

  public LoginViaBmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstId,
      ProgressBar progress,
      Button secondId,
      Button thirdId,
      TextView tvName,
      TextView tvOtherAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstId = firstId;
    this.progress = progress;
    this.secondId = secondId;
    this.thirdId = thirdId;
    this.tvName = tvName;
    this.tvOtherAccount = tvOtherAccount;
  }

  public abstract void setViewmodel(BMLoginViewModel viewmodel);

  public BMLoginViewModel getViewmodel() {
    return mViewmodel;
  }
}
