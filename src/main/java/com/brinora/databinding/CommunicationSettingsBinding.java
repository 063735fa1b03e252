/*
 * Exposes two TextViews and a toolbar View, each final and set once by the subclass constructor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CommunicationSettingsBinding extends ViewDataBinding {
  public final TextView layMail;

  public final TextView layNotification;

  public final View toolbar;

  /**
   * The subclass fills these from slots 3, 2 and 1 in this parameter order.
   */
  protected CommunicationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layMail,
      TextView layNotification,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMail = layMail;
    this.layNotification = layNotification;
    this.toolbar = toolbar;
  }
}
