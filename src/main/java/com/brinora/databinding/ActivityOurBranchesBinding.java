/*
 * Abstract binding for the branches screen. It holds only the toolbar and the rvBranches
 * RecyclerView and no variables, so giving the list an adapter and data is left to the caller.
 */
package com.brinora.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding for activity_our_branches: the views its callers read. */
public abstract class ActivityOurBranchesBinding extends ViewDataBinding {
  public final RecyclerView rvBranches;

  public final Toolbar toolbar;

  protected ActivityOurBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBranches,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBranches = rvBranches;
    this.toolbar = toolbar;
  }
}
