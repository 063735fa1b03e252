/*
 * Adds no views or variables to ViewDataBinding: the constructor only forwards to it, and
 * MvvmEditProfileNewBindingImpl, which passes 0 local fields, does all binding work.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base binding for mvvm_edit_profile_new; MvvmEditProfileNewBindingImpl does the binding work. */
public abstract class MvvmEditProfileNewBinding extends ViewDataBinding {
  protected MvvmEditProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
