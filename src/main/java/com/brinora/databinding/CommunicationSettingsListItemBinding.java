/*
 * Exposes ten child views of a list item to callers: two layouts, a radio group with two buttons,
 * a switch and four TextViews, each final and set once by the subclass constructor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CommunicationSettingsListItemBinding extends ViewDataBinding {
  public final LinearLayout layMain;

  public final LinearLayout layMoreAlerts;

  public final RadioButton rbMoreAlertsOne;

  public final RadioButton rbMoreAlertsSecond;

  public final RadioGroup rgMoreAlerts;

  public final SwitchCompat switchOne;

  public final TextView tvMoreAlertsSubtitle;

  public final TextView tvMoreAlertsTitle;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, which differs from the id slots; the subclass, for
   * example, passes slot 1 for layMain, slot 5 for layMoreAlerts and slot 2 last for tvTitle, so a
   * new view must be added at the matching position in both places.
   */
  protected CommunicationSettingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layMain,
      LinearLayout layMoreAlerts,
      RadioButton rbMoreAlertsOne,
      RadioButton rbMoreAlertsSecond,
      RadioGroup rgMoreAlerts,
      SwitchCompat switchOne,
      TextView tvMoreAlertsSubtitle,
      TextView tvMoreAlertsTitle,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMain = layMain;
    this.layMoreAlerts = layMoreAlerts;
    this.rbMoreAlertsOne = rbMoreAlertsOne;
    this.rbMoreAlertsSecond = rbMoreAlertsSecond;
    this.rgMoreAlerts = rgMoreAlerts;
    this.switchOne = switchOne;
    this.tvMoreAlertsSubtitle = tvMoreAlertsSubtitle;
    this.tvMoreAlertsTitle = tvMoreAlertsTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
