/*
 * Keeps the layout's child views in final fields that the constructor sets once. Keeps the current
 * DashboardViewmodel in a protected field. The subclass supplies setViewmodel, which stores that
 * field and schedules a rebind. getViewmodel only reads the field back, so it returns null until a
 * view model has been set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_dashboard: the dashboard list with pull-to-refresh, its progress bar and the included timeout layout.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding object, not a plain view, so the enclosing binding can
   * drive its rebinds.
   */
  public final ConnectionTimeoutNewBinding connectionLayout;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  protected com.brinora.viewmodel.dashboard.DashboardViewmodel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch for change
   * callbacks.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionTimeoutNewBinding connectionLayout,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionLayout = connectionLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewmodel(com.brinora.viewmodel.dashboard.DashboardViewmodel viewmodel);

  public com.brinora.viewmodel.dashboard.DashboardViewmodel getViewmodel() {
    return mViewmodel;
  }
}
