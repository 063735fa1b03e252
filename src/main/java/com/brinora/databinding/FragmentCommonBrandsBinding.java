/*
 * Stores the common brands screen's views for callers: the btnGetTouch Button, the logo and splash
 * images, three LinearLayout sections and four text views. It also holds the QuickTourViewModel
 * that the subclass sends clicks to. All view fields are final and set once by the constructor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

/** Base binding for fragment_common_brands: the views its callers read and the viewModel variable. */
public abstract class FragmentCommonBrandsBinding extends ViewDataBinding {
  public final Button btnGetTouch;

  public final ImageView ivBrandLogo;

  public final ImageView ivBrandSplash;

  public final LinearLayout layCommonBrands;

  public final LinearLayout layContact;

  public final LinearLayout layInterestSent;

  public final TextView tvContent;

  public final TextView tvKnowMore;

  public final TextView tvThankHead1;

  public final TextView tvThankHead2;

  /**
   * Null until the subclass's setViewModel stores one; each click handler reads it afresh.
   */
  protected QuickTourViewModel mViewModel;

  /**
   * Parameters follow field order, which differs from the slot order of the subclass's mapping, so
   * each argument there is picked by its slot index.
   */
  protected FragmentCommonBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetTouch,
      ImageView ivBrandLogo,
      ImageView ivBrandSplash,
      LinearLayout layCommonBrands,
      LinearLayout layContact,
      LinearLayout layInterestSent,
      TextView tvContent,
      TextView tvKnowMore,
      TextView tvThankHead1,
      TextView tvThankHead2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetTouch = btnGetTouch;
    this.ivBrandLogo = ivBrandLogo;
    this.ivBrandSplash = ivBrandSplash;
    this.layCommonBrands = layCommonBrands;
    this.layContact = layContact;
    this.layInterestSent = layInterestSent;
    this.tvContent = tvContent;
    this.tvKnowMore = tvKnowMore;
    this.tvThankHead1 = tvThankHead1;
    this.tvThankHead2 = tvThankHead2;
  }

  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }
}
