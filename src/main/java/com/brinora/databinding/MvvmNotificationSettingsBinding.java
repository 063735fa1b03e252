/*
 * Declares the five notification switches and the toolbar view as final fields, each set once by
 * the constructor, plus the SettingsViewModel variable. Subclasses implement setViewModel.
 * getViewModel returns whatever was last stored in mViewModel, or null before any call.
 */
package com.brinora.databinding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmNotificationSettingsBinding extends ViewDataBinding {
  public final SwitchCompat notifiAll;

  public final SwitchCompat notifiDaily;

  public final SwitchCompat notifiNew;

  public final SwitchCompat notifiShortlist;

  public final SwitchCompat notifiViewed;

  public final View toolbar;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected MvvmNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat notifiAll,
      SwitchCompat notifiDaily,
      SwitchCompat notifiNew,
      SwitchCompat notifiShortlist,
      SwitchCompat notifiViewed,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifiAll = notifiAll;
    this.notifiDaily = notifiDaily;
    this.notifiNew = notifiNew;
    this.notifiShortlist = notifiShortlist;
    this.notifiViewed = notifiViewed;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model in mViewModel so getViewModel can return it.
   */
  public abstract void setViewModel(SettingsViewModel viewModel);

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
