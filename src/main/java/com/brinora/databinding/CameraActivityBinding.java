/*
 * Keeps the camera screen's capture button and preview container as final fields, set once when
 * the subclass constructor calls this one.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** Base binding for camera_activity: the views its callers read. */
public abstract class CameraActivityBinding extends ViewDataBinding {
  public final Button btnCapture;

  public final FrameLayout cameraContainer;

  /**
   * The button comes before the container here, although the subclass finds them in slots 2 and 1.
   */
  protected CameraActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCapture,
      FrameLayout cameraContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.cameraContainer = cameraContainer;
  }
}
