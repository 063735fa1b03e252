/*
 * Abstract binding for the intermediate popup layout; it keeps no view references and no variables
 * and only passes the binding component, the root and the observed field count to ViewDataBinding.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base binding for activity_intermediatepopup; ActivityIntermediatepopupBindingImpl does the binding work. */
public abstract class ActivityIntermediatepopupBinding extends ViewDataBinding {
  protected ActivityIntermediatepopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
