/*
 * Declares the base of the view popup binding. It holds a profile image view passed in by a
 * subclass and a viewmodel, which setViewmodel must store.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.phonecall.PhoneCallViewModel;

/** Base binding for phone_view_popup: the views its callers read and the viewmodel variable. */
public abstract class PhoneViewPopupBinding extends ViewDataBinding {
  public final ImageView profileimageMobile;

  protected PhoneCallViewModel mViewmodel;

  protected PhoneViewPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileimageMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileimageMobile = profileimageMobile;
  }

  public abstract void setViewmodel(PhoneCallViewModel viewmodel);

  /**
   * Returns what setViewmodel last stored, or null before the first call.
   */
  public PhoneCallViewModel getViewmodel() {
    return mViewmodel;
  }
}
