/*
 * Holds the layout's views as non-null final fields that the constructor sets once. These are four
 * text views named for chart style, city, country and state, and a FrameLayout for the right menu.
 * No view-model variable or accessor is declared here, so all mapping and binding work belongs to
 * the subclass.
 */
package com.brinora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Base binding for horoscope_generation_revamp; HoroscopeGenerationRevampBindingImpl does the binding work. */
public abstract class HoroscopeGenerationRevampBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView horoChartStyle;

  @NonNull
  public final android.widget.TextView horoCity;

  @NonNull
  public final android.widget.TextView horoCountry;

  @NonNull
  public final android.widget.FrameLayout horoRightMenu;

  @NonNull
  public final android.widget.TextView horoState;

  /**
   * Parameters are in alphabetical order of the fields, and a subclass must pass views in this
   * order.
   */
  protected HoroscopeGenerationRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView horoChartStyle,
      android.widget.TextView horoCity,
      android.widget.TextView horoCountry,
      android.widget.FrameLayout horoRightMenu,
      android.widget.TextView horoState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horoChartStyle = horoChartStyle;
    this.horoCity = horoCity;
    this.horoCountry = horoCountry;
    this.horoRightMenu = horoRightMenu;
    this.horoState = horoState;
  }
}
