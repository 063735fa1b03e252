package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dash_adapter_loading: the loading row of a dashboard section that is still on its way.
 */
public abstract class DashAdapterLoadingBinding extends ViewDataBinding {
  /**
   * The loading view. The subclass fills it from binding slot 1.
   */
  public final com.brinora.helpers.DashLoadingView adv1;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   * DashAdapterLoadingBindingImpl passes 0.
   */
  protected DashAdapterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.DashLoadingView adv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adv1 = adv1;
  }
}
