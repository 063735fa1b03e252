/*
 * Holds the gallery sheet's RecyclerView as a final field set once by the subclass through this
 * constructor.
 */
package com.brinora.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding for bottom_sheet_gallery: the views its callers read. */
public abstract class BottomSheetGalleryBinding extends ViewDataBinding {
  public final RecyclerView rvGallery;

  /**
   * rvGallery is stored as given, with no null check.
   */
  protected BottomSheetGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
  }
}
