/*
 * Exposes the assisted service screen's pager and dot container as final fields and keeps a
 * QuickTourViewModel that the subclass sets and its click handler reads.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

/** Base binding for assisted_service: the views its callers read and the viewModel variable. */
public abstract class AssistedServiceBinding extends ViewDataBinding {
  public final ViewPager assviewPager;

  public final LinearLayout llDots;

  /**
   * Null until setViewModel runs; the subclass reads it at click time.
   */
  protected QuickTourViewModel mViewModel;

  protected AssistedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager assviewPager,
      LinearLayout llDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assviewPager = assviewPager;
    this.llDots = llDots;
  }

  /**
   * The subclass stores the model here and flags a rebind.
   */
  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }
}
