/*
 * Holds the camera view layout's SurfaceView as a final field that the subclass sets once through
 * this constructor.
 */
package com.brinora.databinding;

import android.view.SurfaceView;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base binding for camera_view_v19: the views its callers read. */
public abstract class CameraViewV19Binding extends ViewDataBinding {
  public final SurfaceView surfaceView;

  /**
   * The surface view is stored as given, and the root goes to the ViewDataBinding constructor.
   */
  protected CameraViewV19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }
}
