/*
 * Holds one profile-completeness card's views: the MaterialCardView container, a description text
 * view, an EditText and an image, all passed in by a subclass constructor. Two variables sit
 * beside them, a PCSModel and a DashListenerNew. Each has an abstract setter for subclasses and a
 * getter that returns the last value set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_pcs: one profile-completeness card.
 */
public abstract class ListItemPcsBinding extends ViewDataBinding {
  public final com.google.android.material.card.MaterialCardView pcsContainer;

  public final com.brinora.helpers.CustomTextView pcsDec;

  public final android.widget.EditText pcsEdit;

  public final android.widget.ImageView pcsImg;

  protected com.brinora.data.model.PCSModel mModel;

  /**
   * Typed as DashListenerNew, not the DashListener that the other dashboard cards use, so a
   * DashListener cannot be stored here.
   */
  protected com.brinora.helpers.DashListenerNew mListener;

  protected ListItemPcsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView pcsContainer,
      com.brinora.helpers.CustomTextView pcsDec,
      android.widget.EditText pcsEdit,
      android.widget.ImageView pcsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcsContainer = pcsContainer;
    this.pcsDec = pcsDec;
    this.pcsEdit = pcsEdit;
    this.pcsImg = pcsImg;
  }

  public abstract void setModel(com.brinora.data.model.PCSModel model);

  public com.brinora.data.model.PCSModel getModel() {
    return mModel;
  }

  public abstract void setListener(com.brinora.helpers.DashListenerNew listener);

  public com.brinora.helpers.DashListenerNew getListener() {
    return mListener;
  }
}
