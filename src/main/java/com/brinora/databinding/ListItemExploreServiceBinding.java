/*
 * Holds an explore card's image view and title view, passed in by a subclass constructor, and the
 * ExploreServiceModel.Explore entry. Subclasses set the entry through setModel, and getModel
 * returns it, or null before any set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_explore_service: one explore card.
 */
public abstract class ListItemExploreServiceBinding extends ViewDataBinding {
  public final android.widget.ImageView expImg;

  public final com.brinora.helpers.CustomTextView expTittle;

  /**
   * Card data only; this binding declares no listener variable.
   */
  protected com.brinora.data.model.ExploreServiceModel.Explore mModel;

  protected ListItemExploreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView expImg,
      com.brinora.helpers.CustomTextView expTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expImg = expImg;
    this.expTittle = expTittle;
  }

  public abstract void setModel(com.brinora.data.model.ExploreServiceModel.Explore model);

  public com.brinora.data.model.ExploreServiceModel.Explore getModel() {
    return mModel;
  }
}
