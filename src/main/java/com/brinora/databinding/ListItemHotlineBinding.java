/*
 * Holds the hotline card's logo image, its number and title text views and a plain view named
 * view2, all passed in by a subclass constructor. It also holds a ProfileInfoModel variable that
 * subclasses set through setModel and getModel returns.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_hotline: the member's helpline card.
 */
public abstract class ListItemHotlineBinding extends ViewDataBinding {
  public final android.widget.ImageView hotlineLogo;

  public final com.brinora.helpers.CustomTextView hotlineNumber;

  public final com.brinora.helpers.CustomTextView hotlineTitle;

  public final android.view.View view2;

  /**
   * Null until setModel runs; this binding declares no listener variable.
   */
  protected com.brinora.data.model.ProfileInfoModel mModel;

  protected ListItemHotlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView hotlineLogo,
      com.brinora.helpers.CustomTextView hotlineNumber,
      com.brinora.helpers.CustomTextView hotlineTitle,
      android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotlineLogo = hotlineLogo;
    this.hotlineNumber = hotlineNumber;
    this.hotlineTitle = hotlineTitle;
    this.view2 = view2;
  }

  public abstract void setModel(com.brinora.data.model.ProfileInfoModel model);

  public com.brinora.data.model.ProfileInfoModel getModel() {
    return mModel;
  }
}
