package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for mvvm_registration_payment: the views its callers read. */
public abstract class MvvmRegistrationPaymentBinding extends ViewDataBinding {
  /**
   * No views are exposed; the layout is reached only through its root.
   */
  protected MvvmRegistrationPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
