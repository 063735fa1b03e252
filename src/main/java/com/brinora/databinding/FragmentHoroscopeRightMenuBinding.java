/*
 * Gives callers the common right-menu view, typed only as View, and holds the current
 * HoroscopeRightMenuViewModel, which may be null. The subclass implements setViewModel to store
 * the model and schedule a rebind. getViewModel returns whatever was last stored.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinora.viewmodel.horoscope.HoroscopeRightMenuViewModel;

/** Base binding for fragment_horoscope_right_menu; FragmentHoroscopeRightMenuBindingImpl does the binding work. */
public abstract class FragmentHoroscopeRightMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View layoutCommonRightMenu;

  @Nullable
  protected HoroscopeRightMenuViewModel mViewModel;

  protected FragmentHoroscopeRightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View layoutCommonRightMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommonRightMenu = layoutCommonRightMenu;
  }

  public abstract void setViewModel(@Nullable HoroscopeRightMenuViewModel viewModel);

  /**
   * Returns null until setViewModel has run.
   */
  @Nullable
  public HoroscopeRightMenuViewModel getViewModel() {
    return mViewModel;
  }
}
