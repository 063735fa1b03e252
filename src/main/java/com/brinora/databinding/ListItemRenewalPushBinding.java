/*
 * Holds the renewal card's views, five text views and one CustomButton, passed in by a subclass
 * constructor, together with a ProfileInfoModel and a DashListener. Subclasses implement the two
 * abstract setters; the getters return the last value set, or null before any set.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for list_item_renewal_push: the paid member's renewal card.
 */
public abstract class ListItemRenewalPushBinding extends ViewDataBinding {
  /**
   * Constructor parameters follow alphabetical field order, so a subclass must pass its views in
   * this order whatever slots they occupy.
   */
  public final com.brinora.helpers.CustomTextView matchesCount;

  public final com.brinora.helpers.CustomTextView matchesCountTxt;

  public final com.brinora.helpers.CustomTextView membershipTitle;

  /**
   * The only button on the card.
   */
  public final com.brinora.helpers.CustomButton renewUpgrade;

  public final com.brinora.helpers.CustomTextView unusedCount;

  public final com.brinora.helpers.CustomTextView unusedCountTxt;

  protected com.brinora.data.model.ProfileInfoModel mModel;

  /**
   * The same DashListener type as the other dashboard cards use, unlike the PCS card's
   * DashListenerNew.
   */
  protected com.brinora.helpers.DashListener mListener;

  protected ListItemRenewalPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brinora.helpers.CustomTextView matchesCount,
      com.brinora.helpers.CustomTextView matchesCountTxt,
      com.brinora.helpers.CustomTextView membershipTitle,
      com.brinora.helpers.CustomButton renewUpgrade,
      com.brinora.helpers.CustomTextView unusedCount,
      com.brinora.helpers.CustomTextView unusedCountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchesCount = matchesCount;
    this.matchesCountTxt = matchesCountTxt;
    this.membershipTitle = membershipTitle;
    this.renewUpgrade = renewUpgrade;
    this.unusedCount = unusedCount;
    this.unusedCountTxt = unusedCountTxt;
  }

  public abstract void setModel(com.brinora.data.model.ProfileInfoModel model);

  public com.brinora.data.model.ProfileInfoModel getModel() {
    return mModel;
  }

  public abstract void setListener(com.brinora.helpers.DashListener listener);

  public com.brinora.helpers.DashListener getListener() {
    return mListener;
  }
}
