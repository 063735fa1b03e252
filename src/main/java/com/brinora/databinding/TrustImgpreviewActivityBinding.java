package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for trust_imgpreview_activity: the views its callers read. */
public abstract class TrustImgpreviewActivityBinding extends ViewDataBinding {
  /**
   * Subclasses pass their count of observed fields; TrustImgpreviewActivityBindingImpl passes 0.
   */
  protected TrustImgpreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
