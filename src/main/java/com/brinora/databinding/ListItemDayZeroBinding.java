/*
 * Holds the day-zero card's description and title text views, passed in by a subclass constructor,
 * and the DashListener last given to setListener, which getListener returns.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_day_zero: the welcome card of a new member.
 */
public abstract class ListItemDayZeroBinding extends ViewDataBinding {
  public final com.brinora.helpers.CustomTextView newRegDesc;

  public final com.brinora.helpers.CustomTextView newRegTitle;

  /**
   * Null until setListener is called; subclasses decide whether setting it also schedules a
   * rebind.
   */
  protected com.brinora.helpers.DashListener mListener;

  protected ListItemDayZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.CustomTextView newRegDesc,
      com.brinora.helpers.CustomTextView newRegTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newRegDesc = newRegDesc;
    this.newRegTitle = newRegTitle;
  }

  public abstract void setListener(com.brinora.helpers.DashListener listener);

  public com.brinora.helpers.DashListener getListener() {
    return mListener;
  }
}
