/*
 * Holds the two views of one dashboard section, the title text and the nested RecyclerView, plus
 * the DashboardModel last handed to setModel; the subclass does the view mapping and implements
 * setModel.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dashboard_list_item: one dashboard section, its title and its nested list.
 */
public abstract class DashboardListItemBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView dashRecycler;

  public final com.brinora.helpers.CustomTextView dashTitle;

  /**
   * Written only by the subclass's setModel, and null until then; getModel returns it as is.
   */
  protected com.brinora.data.model.DashboardModel mModel;

  protected DashboardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dashRecycler,
      com.brinora.helpers.CustomTextView dashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashRecycler = dashRecycler;
    this.dashTitle = dashTitle;
  }

  public abstract void setModel(com.brinora.data.model.DashboardModel model);

  public com.brinora.data.model.DashboardModel getModel() {
    return mModel;
  }
}
