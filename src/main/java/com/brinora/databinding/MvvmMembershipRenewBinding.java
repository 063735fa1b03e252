package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for mvvm_membership_renew: the views its callers read. */
public abstract class MvvmMembershipRenewBinding extends ViewDataBinding {
  /**
   * No views are exposed, so callers reach this layout only through its root.
   */
  protected MvvmMembershipRenewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
