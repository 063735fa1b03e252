/*
 * Holds the profile ImageView and three TextViews of the make-call popup as final fields, each set
 * once by the constructor, plus a PhoneCallViewModel variable. Subclasses implement setViewmodel.
 * getViewmodel returns the last stored model, or null before any is set.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.phonecall.PhoneCallViewModel;

/** Base binding for phone_makecall_popup: the views its callers read and the viewmodel variable. */
public abstract class PhoneMakecallPopupBinding extends ViewDataBinding {
  public final ImageView ivProfileImg;

  public final TextView tvPrimaryMobNo;

  public final TextView tvReportDescri;

  public final TextView tvSecMobNo;

  protected PhoneCallViewModel mViewmodel;

  protected PhoneMakecallPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfileImg,
      TextView tvPrimaryMobNo,
      TextView tvReportDescri,
      TextView tvSecMobNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileImg = ivProfileImg;
    this.tvPrimaryMobNo = tvPrimaryMobNo;
    this.tvReportDescri = tvReportDescri;
    this.tvSecMobNo = tvSecMobNo;
  }

  /**
   * Implementations must store the model in mViewmodel for getViewmodel to return it.
   */
  public abstract void setViewmodel(PhoneCallViewModel viewmodel);

  public PhoneCallViewModel getViewmodel() {
    return mViewmodel;
  }
}
