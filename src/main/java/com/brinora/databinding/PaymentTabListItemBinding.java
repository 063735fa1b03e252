/*
 * Keeps the plan row's LinearLayout, offer text and plan text as final fields, each set once in
 * the constructor after ViewDataBinding receives the component, root and local field count.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base binding for payment_tab_list_item: the views its callers read. */
public abstract class PaymentTabListItemBinding extends ViewDataBinding {
  public final LinearLayout layoutPlan;

  public final TextView txtOffer;

  public final TextView txtPlan;

  protected PaymentTabListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPlan,
      TextView txtOffer,
      TextView txtPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlan = layoutPlan;
    this.txtOffer = txtOffer;
    this.txtPlan = txtPlan;
  }
}
