/*
 * Stores the ivPrev and ivNext ImageViews and the address and locality text views of the branch
 * map, plus the QuickTourViewModel that the subclass sends their clicks to.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

/** Base binding for fragment_branch_map: the views its callers read and the viewModel variable. */
public abstract class FragmentBranchMapBinding extends ViewDataBinding {
  public final ImageView ivNext;

  public final ImageView ivPrev;

  public final TextView tvAddress;

  public final TextView tvLocality;

  /**
   * Null until setViewModel runs; the subclass reads it at click time, so a click with no view
   * model set does nothing.
   */
  protected QuickTourViewModel mViewModel;

  protected FragmentBranchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext,
      ImageView ivPrev,
      TextView tvAddress,
      TextView tvLocality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvAddress = tvAddress;
    this.tvLocality = tvLocality;
  }

  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }
}
