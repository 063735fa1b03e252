/*
 * Abstract binding for the communication history screen. It keeps final references to the reply
 * button, the history list container, the progress bar and the toolbar, and holds the
 * CommunicationHistoryViewModel that a subclass sets through setViewModel. Callers reach these
 * views through the fields instead of looking them up by id.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.communicationhistory.CommunicationHistoryViewModel;

public abstract class ActivityCommunicationHistoryBinding extends ViewDataBinding {
  public final Button btnReply;

  public final LinearLayout historyList;

  public final ProgressBar progressBar;

  public final View toolbar;

  @Bindable
  protected CommunicationHistoryViewModel mViewModel;

  protected ActivityCommunicationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReply,
      LinearLayout historyList,
      ProgressBar progressBar,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.historyList = historyList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CommunicationHistoryViewModel viewModel);

  public CommunicationHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
