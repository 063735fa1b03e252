/*
 * Holds the ten views of the login layout and its MultiLoginViewModel. The concrete subclass picks
 * the views out of the inflated tree, passes them to the constructor in a fixed order and
 * implements setViewmodel, while getViewmodel returns the public field.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.login.MultiLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for login (ID / e-mail and password); clicks go to viewmodel.click(view).
 */
public abstract class LoginBinding extends ViewDataBinding {
  public final Button loginBtnFromLoginLayout;

  public final ImageView passwordViewHide;

  public final TextView tvForgot;

  public final TextView tvNewRegistration;

  public final TextView tvOtp;

  public final TextView tvTitle;

  public final EditText txtMatriid;

  public final TextInputLayout txtMatriidLayout;

  public final EditText txtPwd;

  public final TextInputLayout txtPwdLayout;

  /**
   * Public and non-final, so it can be written directly, bypassing setViewmodel; that sets no
   * dirty flag and requests no rebind.
   */
  public MultiLoginViewModel mViewmodel;

  /**
   * Argument order matters: LoginBindingImpl passes binding slots by index, so swapping two
   * parameters of the same type, such as two TextViews, would compile yet attach the wrong views
   * to the fields.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginBtnFromLoginLayout,
      ImageView passwordViewHide,
      TextView tvForgot,
      TextView tvNewRegistration,
      TextView tvOtp,
      TextView tvTitle,
      EditText txtMatriid,
      TextInputLayout txtMatriidLayout,
      EditText txtPwd,
      TextInputLayout txtPwdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtnFromLoginLayout = loginBtnFromLoginLayout;
    this.passwordViewHide = passwordViewHide;
    this.tvForgot = tvForgot;
    this.tvNewRegistration = tvNewRegistration;
    this.tvOtp = tvOtp;
    this.tvTitle = tvTitle;
    this.txtMatriid = txtMatriid;
    this.txtMatriidLayout = txtMatriidLayout;
    this.txtPwd = txtPwd;
    this.txtPwdLayout = txtPwdLayout;
  }

  public abstract void setViewmodel(MultiLoginViewModel viewmodel);

  public MultiLoginViewModel getViewmodel() {
    return mViewmodel;
  }
}
