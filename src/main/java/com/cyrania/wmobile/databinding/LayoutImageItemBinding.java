/*
 * Declares the binding type for layout_image_item: its static inflate and bind overloads either
 * inflate that layout or build the binding for an existing view, each through DataBindingUtil or
 * ViewDataBinding. The overloads without a component pass the default component. The binding holds
 * the row's ImageItemViewModel in a bindable field, while setting it is left to the concrete
 * subclass.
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
import com.cyrania.wmobile.ui.viewmodel.ImageItemViewModel;

public abstract class LayoutImageItemBinding extends ViewDataBinding {
  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutImageItemBinding>inflate(inflater, R.layout.layout_image_item, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return DataBindingUtil.<LayoutImageItemBinding>inflate(inflater, R.layout.layout_image_item, null, false, component);
  }
  public static LayoutImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutImageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind returns the general binding type; the cast holds because the layout id
    // selects this layout's binding.
    return (LayoutImageItemBinding)bind(component, view, R.layout.layout_image_item);
  }
  @Bindable
  protected ImageItemViewModel mViewmodel;
  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in.
   */
  protected LayoutImageItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewmodel(@Nullable ImageItemViewModel Viewmodel);
  @Nullable
  public ImageItemViewModel getViewmodel() {
    return mViewmodel;
  }
}
