/*
 * Exposes the web-view screen's progress bar, toolbar and WebView as final fields set once in the
 * constructor; toolbar is typed as a plain View.
 */
package com.brinora.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewNewBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final View toolbar;

  public final WebView webView;

  /**
   * Arguments are stored in the order given, with no null checks.
   */
  protected ActivityWebViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      View toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
