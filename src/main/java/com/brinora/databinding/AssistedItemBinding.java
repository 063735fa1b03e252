/*
 * Keeps an assisted item's image and two text views as final fields that the subclass fills once
 * through this constructor.
 */
package com.brinora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base binding for assisted_item: the views its callers read. */
public abstract class AssistedItemBinding extends ViewDataBinding {
  public final ImageView imgAssisSlide;

  public final TextView txtAssisName;

  public final TextView txtAssisSlide;

  /**
   * The image comes first, then the name text and the slide text, matching slots 1 to 3 in the
   * subclass.
   */
  protected AssistedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAssisSlide,
      TextView txtAssisName,
      TextView txtAssisSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAssisSlide = imgAssisSlide;
    this.txtAssisName = txtAssisName;
    this.txtAssisSlide = txtAssisSlide;
  }
}
