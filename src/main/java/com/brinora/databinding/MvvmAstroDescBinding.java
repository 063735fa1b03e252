package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base binding for mvvm_astro_desc; MvvmAstroDescBindingImpl does the binding work. */
public abstract class MvvmAstroDescBinding extends ViewDataBinding {
  /**
   * This layout exposes no views or variables, so only the base arguments are passed on.
   */
  protected MvvmAstroDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
