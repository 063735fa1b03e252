/*
 * Abstract binding for the reply screen. It keeps the send button and the reply text field along
 * with the CommunicationHistoryViewModel, the same view model type the history screen's binding
 * holds. Subclasses implement setViewModel, and getViewModel returns whatever was last set, which
 * may be null.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.communicationhistory.CommunicationHistoryViewModel;

public abstract class ActivityCommunicationHistoryReplyMessageNewBinding extends ViewDataBinding {
  public final Button btnSend;

  public final EditText etReply;

  @Bindable
  protected CommunicationHistoryViewModel mViewModel;

  protected ActivityCommunicationHistoryReplyMessageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend,
      EditText etReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etReply = etReply;
  }

  public abstract void setViewModel(CommunicationHistoryViewModel viewModel);

  public CommunicationHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
