/*
 * Holds the service screen's tab strip, toolbar and view pager as final fields, filled once by the
 * subclass constructor through super.
 */
package com.brinora.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Base binding for activity_service: the views its callers read. */
public abstract class ActivityServiceBinding extends ViewDataBinding {
  public final TabLayout pagertabs;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0 because its
   * layout observes no fields.
   */
  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout pagertabs,
      Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagertabs = pagertabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
