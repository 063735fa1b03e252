/*
 * Exposes the payment-mode container, a FrameLayout fixed at construction, to callers. The layout
 * declares no variables, so there is no view-model accessor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** Base binding for fragment_payment_mode_fragment_new: the views its callers read. */
public abstract class FragmentPaymentModeFragmentNewBinding extends ViewDataBinding {
  public final FrameLayout paymentModeContainer;

  protected FragmentPaymentModeFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paymentModeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentModeContainer = paymentModeContainer;
  }
}
