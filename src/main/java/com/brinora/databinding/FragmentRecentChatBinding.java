/*
 * Exposes the recent-chat list, its progress wrapper and bar, and the connection-timeout container
 * as final fields that the constructor fills once. The layout declares no variables, so nothing
 * here binds data and callers work with these views directly.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding for fragment_recent_chat: the views its callers read. */
public abstract class FragmentRecentChatBinding extends ViewDataBinding {
  public final LinearLayout connectionTimeoutId;

  public final LinearLayout consProgress;

  public final ProgressBar pbRecentChat;

  public final RecyclerView recyRecentChat;

  protected FragmentRecentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout connectionTimeoutId,
      LinearLayout consProgress,
      ProgressBar pbRecentChat,
      RecyclerView recyRecentChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeoutId = connectionTimeoutId;
    this.consProgress = consProgress;
    this.pbRecentChat = pbRecentChat;
    this.recyRecentChat = recyRecentChat;
  }
}
