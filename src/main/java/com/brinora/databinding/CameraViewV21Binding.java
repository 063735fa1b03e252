package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for camera_view_v21: the views its callers read. */
public abstract class CameraViewV21Binding extends ViewDataBinding {
  /**
   * Takes no view fields, so subclasses pass only the component, the root and the observed field
   * count.
   */
  protected CameraViewV21Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
