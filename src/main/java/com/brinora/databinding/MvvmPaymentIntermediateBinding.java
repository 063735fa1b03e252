package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for mvvm_payment_intermediate: the views its callers read. */
public abstract class MvvmPaymentIntermediateBinding extends ViewDataBinding {
  /**
   * No views are exposed; the layout is reached only through its root.
   */
  protected MvvmPaymentIntermediateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
