package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for connection_timeout_new: the timeout message and the layout that is tapped to retry.
 */
public abstract class ConnectionTimeoutNewBinding extends ViewDataBinding {
  public final com.brinora.helpers.CustomTextView connectionTimeout;

  public final android.widget.LinearLayout connectionTimeoutLayout;

  /**
   * connectionTimeout is typed as the project's CustomTextView, so the subclass cast fails if the
   * layout puts any other view at that id.
   */
  protected ConnectionTimeoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.CustomTextView connectionTimeout,
      android.widget.LinearLayout connectionTimeoutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeout = connectionTimeout;
    this.connectionTimeoutLayout = connectionTimeoutLayout;
  }
}
