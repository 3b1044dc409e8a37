/*
 * Declares the data binding for layout_app_item around a single AppItemViewModel variable. inflate
 * builds a new view tree and bind wraps an existing root; overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass implements setViewmodel and holds the views
 * and the dirty mask, and getViewmodel returns whatever was last stored.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.AppItemViewModel;

/**
 * Abstract binding for layout_app_item, one information article row on the home screen. It holds only the
 * viewmodel variable; the subclass holds the views and the change tracking.
 */
public abstract class LayoutAppItemBinding extends ViewDataBinding {
  @Bindable
  protected AppItemViewModel mViewmodel;

  protected LayoutAppItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable AppItemViewModel viewmodel);

  @Nullable
  public AppItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAppItemBinding>inflate(inflater, R.layout.layout_app_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, layout_ attributes on the layout's root element are not applied, as
    // LayoutInflater does with a null root.
    return DataBindingUtil.<LayoutAppItemBinding>inflate(inflater, R.layout.layout_app_item, null, false, component);
  }

  /**
   * The default component is null unless one has been set on DataBindingUtil.
   */
  public static LayoutAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAppItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated layout_app_item layout.
    return (LayoutAppItemBinding)bind(component, view, R.layout.layout_app_item);
  }
}
