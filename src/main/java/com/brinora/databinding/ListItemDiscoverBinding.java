/*
 * Holds a discover card's title text view and image view, passed in by a subclass constructor,
 * plus two variables: the DiscoverModel and the DashListener. Each variable has an abstract setter
 * for subclasses and a getter that returns the last value set, or null before any set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_discover: one discover card.
 */
public abstract class ListItemDiscoverBinding extends ViewDataBinding {
  public final com.brinora.helpers.CustomTextView dicoverTitle;

  public final android.widget.ImageView discoverImg;

  /**
   * Written by a subclass's setModel and read back by getModel.
   */
  protected com.brinora.data.model.DiscoverModel mModel;

  protected com.brinora.helpers.DashListener mListener;

  protected ListItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.CustomTextView dicoverTitle,
      android.widget.ImageView discoverImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dicoverTitle = dicoverTitle;
    this.discoverImg = discoverImg;
  }

  public abstract void setModel(com.brinora.data.model.DiscoverModel model);

  public com.brinora.data.model.DiscoverModel getModel() {
    return mModel;
  }

  public abstract void setListener(com.brinora.helpers.DashListener listener);

  public com.brinora.helpers.DashListener getListener() {
    return mListener;
  }
}
