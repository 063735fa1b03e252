/*
 * Holds the password form views that other code reads, namely two text fields, their
 * TextInputLayout wrappers and the submit button, plus the MultiLoginViewModel used for clicks.
 * The concrete binding passes in the views from its mapped array and implements setViewmodel.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.login.MultiLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for set_password; the submit click goes to viewmodel.click(view).
 */
public abstract class SetPasswordBinding extends ViewDataBinding {
  public final EditText confirmPassword;

  public final TextInputLayout confirmPasswordLayout;

  public final EditText newPassword;

  public final TextInputLayout newPasswordLayout;

  public final Button setPasswordSubmit;

  /**
   * The subclass reads this at click time; setViewmodel is the path that also marks it dirty and
   * raises the property-change notification.
   */
  public MultiLoginViewModel mViewmodel;

  public SetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPassword,
      TextInputLayout confirmPasswordLayout,
      EditText newPassword,
      TextInputLayout newPasswordLayout,
      Button setPasswordSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.setPasswordSubmit = setPasswordSubmit;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewmodel(MultiLoginViewModel viewmodel);

  /**
   * Returns the stored model, or null before one is set.
   */
  public MultiLoginViewModel getViewmodel() {
    return mViewmodel;
  }
}
