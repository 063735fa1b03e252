/*
 * Holds the help-center layout's banner image view, passed in by a subclass constructor, and the
 * DashListener last given to setListener. Subclasses implement setListener, and getListener
 * returns the stored value.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_help_center: the help-center banner.
 */
public abstract class ListHelpCenterBinding extends ViewDataBinding {
  public final android.widget.ImageView dashHelpcenter;

  /**
   * Null until a listener is set.
   */
  protected com.brinora.helpers.DashListener mListener;

  protected ListHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dashHelpcenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashHelpcenter = dashHelpcenter;
  }

  public abstract void setListener(com.brinora.helpers.DashListener listener);

  public com.brinora.helpers.DashListener getListener() {
    return mListener;
  }
}
