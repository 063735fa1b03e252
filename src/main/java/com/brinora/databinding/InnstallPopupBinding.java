package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.appinstall.InstallAppViewModel;

/** Base binding for innstall_popup: the views its callers read and the viewModel variable. */
public abstract class InnstallPopupBinding extends ViewDataBinding {
  /**
   * Read at click time by the popup's button callbacks. May be null.
   */
  protected InstallAppViewModel mViewModel;

  protected InnstallPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(InstallAppViewModel viewModel);

  public InstallAppViewModel getViewModel() {
    return mViewModel;
  }
}
