/*
 * Exposes the single RecyclerView of its layout to callers; a subclass supplies it from its mapped
 * view array, and it is set once in the constructor.
 */
package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewNewBinding extends ViewDataBinding {
  public final RecyclerView recyclerview;

  protected RecyclerViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }
}
