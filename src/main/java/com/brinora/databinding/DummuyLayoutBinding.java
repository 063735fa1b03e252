package com.brinora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dummuy_layout: the empty placeholder of a section that has nothing to show.
 */
public abstract class DummuyLayoutBinding extends ViewDataBinding {
  /**
   * No child view has an id and there are no variables, so only the root is bound.
   */
  protected DummuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
