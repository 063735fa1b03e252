/*
 * Exposes the two list containers as final fields fixed at construction and keeps the current
 * EEFCFragmentViewModel in a protected field. The subclass implements setViewModel, and
 * getViewModel only reads the field back, returning null until one is set.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.payment.EEFCFragmentViewModel;

/** Base binding for fragment_e_e_f_c_new: the views its callers read and the viewModel variable. */
public abstract class FragmentEEFCNewBinding extends ViewDataBinding {
  public final LinearLayout layoutEEFCList;

  public final LinearLayout layoutEEFCListGlobal;

  protected EEFCFragmentViewModel mViewModel;

  protected FragmentEEFCNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEEFCList,
      LinearLayout layoutEEFCListGlobal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEEFCList = layoutEEFCList;
    this.layoutEEFCListGlobal = layoutEEFCListGlobal;
  }

  public abstract void setViewModel(EEFCFragmentViewModel viewModel);

  public EEFCFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
