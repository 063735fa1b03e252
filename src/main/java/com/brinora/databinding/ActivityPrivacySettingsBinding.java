/*
 * Base type for the privacy-settings binding: exposes the layout's views and included bindings as
 * final fields filled once by the constructor, and holds the view model that the subclass stores
 * through setViewModel.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.settings.PrivacySettingsViewModel;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  public final ConnectionTimeoutNewBinding connectionTimeoutId;

  public final LinearLayout layRecylerView;

  public final ProgressBar progressPrivacy;

  public final RecyclerViewNewBinding recyclerViewLayout;

  /**
   * Typed as a plain View, so callers that need toolbar methods must cast it.
   */
  public final View toolbar;

  /**
   * Starts null; getViewModel returns whatever setViewModel last stored.
   */
  @Bindable
  protected PrivacySettingsViewModel mViewModel;

  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionTimeoutNewBinding connectionTimeoutId,
      LinearLayout layRecylerView,
      ProgressBar progressPrivacy,
      RecyclerViewNewBinding recyclerViewLayout,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeoutId = connectionTimeoutId;
    this.layRecylerView = layRecylerView;
    this.progressPrivacy = progressPrivacy;
    this.recyclerViewLayout = recyclerViewLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model in mViewModel, which getViewModel reads back.
   */
  public abstract void setViewModel(PrivacySettingsViewModel viewModel);

  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }
}
