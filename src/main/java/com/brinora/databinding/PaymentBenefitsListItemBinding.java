/*
 * Holds the single benefit TextView as a final field, set once by the constructor after
 * ViewDataBinding takes the component, root and local field count.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base binding for payment_benefits_list_item: the views its callers read. */
public abstract class PaymentBenefitsListItemBinding extends ViewDataBinding {
  public final TextView txtBenefit;

  protected PaymentBenefitsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBenefit = txtBenefit;
  }
}
