/*
 * Holds the ten views of a privacy setting item, passed in by a subclass, and the PrivacyDetails
 * value bound to them. setViewModel is left to the subclass, which stores the value in mViewModel
 * for getViewModel to return.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brinora.data.model.PrivacySettingsModelNew.PrivacyDetails;

public abstract class PrivacySettingsItemBinding extends ViewDataBinding {
  public final Button btnViewList;

  public final CheckBox chkAccess;

  public final CheckBox chkAll;

  public final CardView privacyCard;

  public final RadioGroup privacyGroup;

  public final LinearLayout privacyLayout;

  public final RadioButton switchPrivacyAccess;

  public final RadioButton switchPrivacyAll;

  public final TextView txtList;

  public final TextView txtTitle;

  @Bindable
  protected PrivacyDetails mViewModel;

  /**
   * Each argument is stored unchanged in the field of the same name, so the order must match the
   * subclass's call.
   */
  protected PrivacySettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewList,
      CheckBox chkAccess,
      CheckBox chkAll,
      CardView privacyCard,
      RadioGroup privacyGroup,
      LinearLayout privacyLayout,
      RadioButton switchPrivacyAccess,
      RadioButton switchPrivacyAll,
      TextView txtList,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewList = btnViewList;
    this.chkAccess = chkAccess;
    this.chkAll = chkAll;
    this.privacyCard = privacyCard;
    this.privacyGroup = privacyGroup;
    this.privacyLayout = privacyLayout;
    this.switchPrivacyAccess = switchPrivacyAccess;
    this.switchPrivacyAll = switchPrivacyAll;
    this.txtList = txtList;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(PrivacyDetails viewModel);

  /**
   * Null until setViewModel has stored a value.
   */
  public PrivacyDetails getViewModel() {
    return mViewModel;
  }
}
