/*
 * Holds one list row's views, a plain View and a TextView that the constructor stores once, plus
 * the same MultiLoginViewModel type the list binding uses.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.login.MultiLoginViewModel;

/**
 * Base binding for multi_login_list_item (one account row).
 */
public abstract class MultiLoginListItemBinding extends ViewDataBinding {
  public final View divViewList;

  public final TextView tvView;

  /**
   * It stays null until setViewmodel or outside code assigns it; getViewmodel only reads it.
   */
  public MultiLoginViewModel mViewmodel;

  public MultiLoginListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divViewList,
      TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divViewList = divViewList;
    this.tvView = tvView;
  }

  public abstract void setViewmodel(MultiLoginViewModel viewmodel);

  public MultiLoginViewModel getViewmodel() {
    return mViewmodel;
  }
}
