/*
 * Stores the locality, address and phone TextViews that the subclass pulls out of the inflated
 * tree, as final fields set once in the constructor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base binding for fragment_branch_locator: the views its callers read. */
public abstract class FragmentBranchLocatorBinding extends ViewDataBinding {
  public final TextView tvBranchAddress;

  public final TextView tvBranchLocality;

  public final TextView tvBranchPhone;

  /**
   * Arguments arrive as address, locality, phone, which is not the order of the subclass's mapping
   * slots.
   */
  protected FragmentBranchLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBranchAddress,
      TextView tvBranchLocality,
      TextView tvBranchPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchLocality = tvBranchLocality;
    this.tvBranchPhone = tvBranchPhone;
  }
}
