/*
 * Exposes the seven views of a photo item to callers: two images, two linear layouts, two relative
 * layouts and a text view. A subclass constructor passes them in, in that order. The layout
 * declares no variables, so nothing here reads or stores data.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base binding for photo_item_layout; PhotoItemLayoutBindingImpl does the binding work. */
public abstract class PhotoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.LinearLayout llPhoto;

  @NonNull
  public final android.widget.LinearLayout llUnderValidation;

  @NonNull
  public final android.widget.RelativeLayout rlAddPhoto;

  @NonNull
  public final android.widget.RelativeLayout rlPhoto;

  @NonNull
  public final android.widget.TextView tvProfilePhoto;

  /**
   * Each argument is stored unchanged in the field of the same name, so the order must match the
   * order in which the subclass unpacks its view array.
   */
  protected PhotoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivPhoto,
      android.widget.LinearLayout llPhoto,
      android.widget.LinearLayout llUnderValidation,
      android.widget.RelativeLayout rlAddPhoto,
      android.widget.RelativeLayout rlPhoto,
      android.widget.TextView tvProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.llPhoto = llPhoto;
    this.llUnderValidation = llUnderValidation;
    this.rlAddPhoto = rlAddPhoto;
    this.rlPhoto = rlPhoto;
    this.tvProfilePhoto = tvProfilePhoto;
  }
}
