/*
 * Holds the forgot-password form's views, the forgotMatriid input, its TextInputLayout and the
 * submit button, along with the MultiLoginViewModel variable the subclass stores.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.login.MultiLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for forgotpassword; the submit click goes to viewmodel.click(view).
 */
public abstract class ForgotpasswordBinding extends ViewDataBinding {
  public final EditText forgotMatriid;

  public final TextInputLayout forgotMatriidLayout;

  public final Button forgotSubmit;

  /**
   * Set by the subclass's setViewmodel and read again on each click, so replacing it redirects
   * later clicks without any rebinding.
   */
  public MultiLoginViewModel mViewmodel;

  public ForgotpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText forgotMatriid,
      TextInputLayout forgotMatriidLayout,
      Button forgotSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotMatriid = forgotMatriid;
    this.forgotMatriidLayout = forgotMatriidLayout;
    this.forgotSubmit = forgotSubmit;
  }

  public abstract void setViewmodel(MultiLoginViewModel viewmodel);

  public MultiLoginViewModel getViewmodel() {
    return mViewmodel;
  }
}
