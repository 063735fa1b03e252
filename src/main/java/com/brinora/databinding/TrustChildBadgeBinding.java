package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for trust_child_badge: the views its callers read. */
public abstract class TrustChildBadgeBinding extends ViewDataBinding {
  /**
   * Exposes no views and no variables. Only the root is held.
   */
  protected TrustChildBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
