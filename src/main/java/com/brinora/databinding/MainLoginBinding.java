/*
 * Holds the two views of the login host layout, a toolbar and a frame, with no variables; the
 * concrete subclass passes both to the constructor after finding them by id.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for main_login (the login host: toolbar and fragment container).
 */
public abstract class MainLoginBinding extends ViewDataBinding {
  public final FrameLayout loginfragment;

  public final Toolbar toolbar;

  public MainLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loginfragment,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginfragment = loginfragment;
    this.toolbar = toolbar;
  }
}
