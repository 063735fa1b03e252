/*
 * Holds the toolbar, the selfie image and the take-selfie button of its layout for other code to
 * read. A subclass passes them in from its mapped view array, each is set once, and no model
 * variable is declared.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Base binding for trust_badge_activity: the views its callers read. */
public abstract class TrustBadgeActivityBinding extends ViewDataBinding {
  public final Button btnTakeSelfie;

  public final ImageView ivSelfie;

  public final Toolbar toolbar;

  protected TrustBadgeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTakeSelfie,
      ImageView ivSelfie,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakeSelfie = btnTakeSelfie;
    this.ivSelfie = ivSelfie;
    this.toolbar = toolbar;
  }
}
