/*
 * Holds the assisted-service layout's single image view, passed in by a subclass constructor;
 * there is no variable, listener or model to set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_assited: the assisted-service banner.
 */
public abstract class ListItemAssitedBinding extends ViewDataBinding {
  public final android.widget.ImageView imageView;

  protected ListItemAssitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
