/*
 * Holds four views passed in by a subclass for callers to read directly: a submit button, a
 * comments field, a reasons radio group and a toolbar typed only as View. The layout declares no
 * variables.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;

public abstract class PhonecallReportAbuseBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final EditText etComments;

  public final RadioGroup rgReasons;

  public final View toolbar;

  protected PhonecallReportAbuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etComments,
      RadioGroup rgReasons,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etComments = etComments;
    this.rgReasons = rgReasons;
    this.toolbar = toolbar;
  }
}
