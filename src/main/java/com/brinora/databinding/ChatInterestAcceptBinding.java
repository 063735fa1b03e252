package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for chat_interest_accept: the views its callers read. */
public abstract class ChatInterestAcceptBinding extends ViewDataBinding {
  /**
   * Takes no view fields, so subclasses pass only the component, the root and the observed field
   * count.
   */
  protected ChatInterestAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
