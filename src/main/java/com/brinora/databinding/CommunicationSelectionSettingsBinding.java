/*
 * Exposes a progress bar, two recycler views and a plain toolbar View to callers, all final and
 * set once by the subclass constructor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommunicationSelectionSettingsBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView rvAlerts;

  public final RecyclerView rvSettings;

  public final View toolbar;

  /**
   * Arguments go in field order, not slot order: the subclass passes slots 2, 4, 3 and then 1.
   */
  protected CommunicationSelectionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView rvAlerts,
      RecyclerView rvSettings,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvAlerts = rvAlerts;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
  }
}
