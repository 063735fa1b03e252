/*
 * Holds the seven views of a recent chat row that other code reads: the row container, two profile
 * images, and the name, message, date and count texts. A subclass passes them in from its mapped
 * view array, each field is set once in the constructor, and no model variable is declared.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base binding for recent_chat_item: the views its callers read. */
public abstract class RecentChatItemBinding extends ViewDataBinding {
  public final LinearLayout consMain;

  public final ImageView ivDefProfileImg;

  public final ImageView ivRecentProfileImg;

  public final TextView tvChatDate;

  public final TextView tvChatMsgCount;

  public final TextView tvChatUserName;

  public final TextView tvRecentMsg;

  protected RecentChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout consMain,
      ImageView ivDefProfileImg,
      ImageView ivRecentProfileImg,
      TextView tvChatDate,
      TextView tvChatMsgCount,
      TextView tvChatUserName,
      TextView tvRecentMsg) {
    // Hands the local field count to ViewDataBinding before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.consMain = consMain;
    this.ivDefProfileImg = ivDefProfileImg;
    this.ivRecentProfileImg = ivRecentProfileImg;
    this.tvChatDate = tvChatDate;
    this.tvChatMsgCount = tvChatMsgCount;
    this.tvChatUserName = tvChatUserName;
    this.tvRecentMsg = tvRecentMsg;
  }
}
