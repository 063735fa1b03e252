/*
 * Holds one list screen's views, a RecyclerView and two TextViews that the constructor stores
 * once, plus a MultiLoginViewModel reference whose setter is left to a subclass.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinora.viewmodel.login.MultiLoginViewModel;

/**
 * Base binding for multi_login (the list of accounts to pick from).
 */
public abstract class MultiLoginBinding extends ViewDataBinding {
  public final RecyclerView recyclerview;

  public final TextView tvHeader;

  public final TextView tvSubHeader;

  /**
   * This class never writes this field, and getViewmodel returns it as is, so it reads null until
   * setViewmodel or outside code assigns it.
   */
  public MultiLoginViewModel mViewmodel;

  public MultiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      TextView tvHeader,
      TextView tvSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  public abstract void setViewmodel(MultiLoginViewModel viewmodel);

  public MultiLoginViewModel getViewmodel() {
    return mViewmodel;
  }
}
