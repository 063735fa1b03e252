package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for trust_gesture: the views its callers read. */
public abstract class TrustGestureBinding extends ViewDataBinding {
  /**
   * Subclasses pass their count of observed fields; TrustGestureBindingImpl passes 0.
   */
  protected TrustGestureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
