/*
 * Declares the abstract binding for a list item with one image view and one Services model. The
 * concrete subclass supplies the view and implements setModel; getModel returns the protected
 * field that setModel fills.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_wedding_service: one wedding-service banner.
 */
public abstract class ListItemWeddingServiceBinding extends ViewDataBinding {
  public final android.widget.ImageView weddingImg;

  /**
   * Protected so the subclass's setModel can write it; it is null until a model is set.
   */
  protected com.brinora.data.model.WeddingServiceModel.Services mModel;

  protected ListItemWeddingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView weddingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weddingImg = weddingImg;
  }

  public abstract void setModel(com.brinora.data.model.WeddingServiceModel.Services model);

  public com.brinora.data.model.WeddingServiceModel.Services getModel() {
    return mModel;
  }
}
