/*
 * Declares the settings-screen binding, which exposes the blocked-profile and ignored-profile text
 * views, a ConstraintLayout, a toolbar view and the settings view model. Every inflate and bind
 * factory resolves to the mvvm_activity_settings layout. The overloads without a component fill in
 * the default component and delegate to the deprecated overloads that take one. A concrete
 * subclass supplies setViewModel.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmActivitySettingsBinding extends ViewDataBinding {
  public final TextView blockedProfileLayout;

  public final ConstraintLayout constraintLayout;

  public final View toolbar;

  public final TextView tvIgnoredProfile;

  public SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * settings implementation passes 0.
   */
  public MvvmActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockedProfileLayout, ConstraintLayout constraintLayout, View toolbar,
      TextView tvIgnoredProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedProfileLayout = blockedProfileLayout;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.tvIgnoredProfile = tvIgnoredProfile;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any model is set.
   */
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static MvvmActivitySettingsBinding inflate(LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MvvmActivitySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmActivitySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot behave as in LayoutInflater: the parent supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return (MvvmActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_activity_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static MvvmActivitySettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root is returned detached.
    return (MvvmActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_activity_settings, null, false, component);
  }

  public static MvvmActivitySettingsBinding bind(View view) {
    // Use this for a view already inflated from the settings layout, where the binding is created
    // around the existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmActivitySettingsBinding bind(View view, Object component) {
    return (MvvmActivitySettingsBinding) ViewDataBinding.bind(component, view, R.layout.mvvm_activity_settings);
  }
}
