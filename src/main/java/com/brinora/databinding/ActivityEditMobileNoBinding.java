/*
 * Abstract binding for the edit-mobile-number screen. It holds final references to the submit
 * button, the country-code and number fields, and the label showing the current number, plus the
 * EditMobileNoViewModel that the subclass stores. The view fields are marked @NonNull. The view
 * model is @Nullable and stays null until setViewModel runs.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.editmobile.EditMobileNoViewModel;

/** Base binding for activity_edit_mobile_no; ActivityEditMobileNoBindingImpl does the binding work. */
public abstract class ActivityEditMobileNoBinding extends ViewDataBinding {
  @NonNull
  public final com.brinora.helpers.CustomButton btnSubmitMobile;

  @NonNull
  public final com.brinora.helpers.CustomEditText etCountryCode;

  @NonNull
  public final com.brinora.helpers.CustomEditText etMobileNo;

  @NonNull
  public final android.widget.TextView tvCurrentMobile;

  @Nullable
  protected EditMobileNoViewModel mViewModel;

  protected ActivityEditMobileNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.CustomButton btnSubmitMobile,
      com.brinora.helpers.CustomEditText etCountryCode,
      com.brinora.helpers.CustomEditText etMobileNo,
      android.widget.TextView tvCurrentMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitMobile = btnSubmitMobile;
    this.etCountryCode = etCountryCode;
    this.etMobileNo = etMobileNo;
    this.tvCurrentMobile = tvCurrentMobile;
  }

  /**
   * Implementations must store the value in mViewModel, because click handling and getViewModel
   * read it from there.
   */
  public abstract void setViewModel(@Nullable EditMobileNoViewModel viewModel);

  @Nullable
  public EditMobileNoViewModel getViewModel() {
    return mViewModel;
  }
}
