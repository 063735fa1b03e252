/*
 * Holds one quick-access card's views: the count, text and description text views, an image and a
 * plain view, passed in by a subclass constructor in that parameter order. A QuickModel and a
 * DashListener go with them; each is set through an abstract setter that subclasses implement and
 * read back through its getter.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_quick_data: one quick-access card.
 */
public abstract class ListItemQuickDataBinding extends ViewDataBinding {
  public final com.brinora.helpers.CustomTextView quickCount;

  public final android.widget.ImageView quickImg;

  public final com.brinora.helpers.CustomTextView quickTxt;

  public final com.brinora.helpers.CustomTextView quickdec;

  /**
   * Exposed as a plain View, so callers get no text or image API through it.
   */
  public final android.view.View view;

  protected com.brinora.data.model.QuickModel mModel;

  protected com.brinora.helpers.DashListener mListener;

  protected ListItemQuickDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.CustomTextView quickCount,
      android.widget.ImageView quickImg,
      com.brinora.helpers.CustomTextView quickTxt,
      com.brinora.helpers.CustomTextView quickdec,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickCount = quickCount;
    this.quickImg = quickImg;
    this.quickTxt = quickTxt;
    this.quickdec = quickdec;
    this.view = view;
  }

  public abstract void setModel(com.brinora.data.model.QuickModel model);

  public com.brinora.data.model.QuickModel getModel() {
    return mModel;
  }

  public abstract void setListener(com.brinora.helpers.DashListener listener);

  public com.brinora.helpers.DashListener getListener() {
    return mListener;
  }
}
