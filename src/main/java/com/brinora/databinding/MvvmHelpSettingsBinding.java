/*
 * Holds four TextViews and a plain View for one screen, which the constructor stores once, plus a
 * SettingsViewModel whose setter is left abstract for a subclass.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmHelpSettingsBinding extends ViewDataBinding {
  public final TextView branchLayout;

  public final TextView callUsLayout;

  public final TextView emailLayout;

  public final TextView freshChatLayout;

  public final View toolbar;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected MvvmHelpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView branchLayout,
      TextView callUsLayout,
      TextView emailLayout,
      TextView freshChatLayout,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchLayout = branchLayout;
    this.callUsLayout = callUsLayout;
    this.emailLayout = emailLayout;
    this.freshChatLayout = freshChatLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
