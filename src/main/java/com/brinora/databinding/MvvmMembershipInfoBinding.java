/*
 * Stores the upgrade button, toolbar and membership-status TextView that the Impl subclass finds
 * during inflation. The constructor passes only the binding component, root and local field count
 * up to ViewDataBinding.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Base binding for mvvm_membership_info: the views its callers read. */
public abstract class MvvmMembershipInfoBinding extends ViewDataBinding {
  public final Button btnUpgrade;

  public final Toolbar toolbar;

  public final TextView tvMembershipStatus;

  protected MvvmMembershipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpgrade,
      Toolbar toolbar,
      TextView tvMembershipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.toolbar = toolbar;
    this.tvMembershipStatus = tvMembershipStatus;
  }
}
