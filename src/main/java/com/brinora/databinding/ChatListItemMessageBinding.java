/*
 * Exposes one message TextView to callers; it is final and filled once, by the subclass
 * constructor passing the view mapBindings found for its id.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base binding for chat_list_item_message: the views its callers read. */
public abstract class ChatListItemMessageBinding extends ViewDataBinding {
  public final TextView tvChatMessage;

  protected ChatListItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChatMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatMessage = tvChatMessage;
  }
}
