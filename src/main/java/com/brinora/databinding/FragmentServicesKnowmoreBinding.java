/*
 * Exposes the know-more layout's views as final fields that the constructor sets once. These are a
 * button, a header block with two titles, one more image view, and four image, heading and
 * description groups numbered 1 to 4. The current QuickTourViewModel is kept in a protected field.
 * The subclass implements setViewModel to store the model and schedule a rebind, and it also
 * routes the button's clicks to that model. getViewModel reads the stored value back and returns
 * null until one is set.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

/** Base binding for fragment_services_knowmore: the views its callers read and the viewModel variable. */
public abstract class FragmentServicesKnowmoreBinding extends ViewDataBinding {
  public final Button btnGetTouch;

  public final ImageView ivChild1;

  public final ImageView ivChild2;

  public final ImageView ivChild3;

  public final ImageView ivChild4;

  public final ImageView ivImageLine;

  public final LinearLayout layHead;

  public final TextView tvChildDesc1;

  public final TextView tvChildDesc2;

  public final TextView tvChildDesc3;

  public final TextView tvChildDesc4;

  public final TextView tvChildHead1;

  public final TextView tvChildHead2;

  public final TextView tvChildHead3;

  public final TextView tvChildHead4;

  public final TextView tvHead1;

  public final TextView tvHead2;

  protected QuickTourViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order. The subclass passes
   * slots to match that order, so both lists must change together.
   */
  protected FragmentServicesKnowmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetTouch,
      ImageView ivChild1,
      ImageView ivChild2,
      ImageView ivChild3,
      ImageView ivChild4,
      ImageView ivImageLine,
      LinearLayout layHead,
      TextView tvChildDesc1,
      TextView tvChildDesc2,
      TextView tvChildDesc3,
      TextView tvChildDesc4,
      TextView tvChildHead1,
      TextView tvChildHead2,
      TextView tvChildHead3,
      TextView tvChildHead4,
      TextView tvHead1,
      TextView tvHead2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetTouch = btnGetTouch;
    this.ivChild1 = ivChild1;
    this.ivChild2 = ivChild2;
    this.ivChild3 = ivChild3;
    this.ivChild4 = ivChild4;
    this.ivImageLine = ivImageLine;
    this.layHead = layHead;
    this.tvChildDesc1 = tvChildDesc1;
    this.tvChildDesc2 = tvChildDesc2;
    this.tvChildDesc3 = tvChildDesc3;
    this.tvChildDesc4 = tvChildDesc4;
    this.tvChildHead1 = tvChildHead1;
    this.tvChildHead2 = tvChildHead2;
    this.tvChildHead3 = tvChildHead3;
    this.tvChildHead4 = tvChildHead4;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
  }

  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }
}
