/*
 * Abstract binding for the chat screen. It exposes the toolbar and the chat user's image and name
 * views as final fields and takes no variables, so callers fill these views themselves.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Base binding for activity_mvvm_chat_screen: the views its callers read. */
public abstract class ActivityMvvmChatScreenBinding extends ViewDataBinding {
  public final ImageView ivChatUser;

  public final Toolbar toolbar;

  public final TextView tvChatUser;

  protected ActivityMvvmChatScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatUser,
      Toolbar toolbar,
      TextView tvChatUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatUser = ivChatUser;
    this.toolbar = toolbar;
    this.tvChatUser = tvChatUser;
  }
}
