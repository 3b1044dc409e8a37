/*
 * Declares the binding type for layout_message_item: its static inflate and bind overloads either
 * inflate that layout or build the binding for an existing view, each through DataBindingUtil or
 * ViewDataBinding. The overloads without a component pass the default component. The binding holds
 * the row's MessageItemViewModel in a bindable field, and setting it is left to a concrete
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
import com.cyrania.wmobile.ui.viewmodel.MessageItemViewModel;

public abstract class LayoutMessageItemBinding extends ViewDataBinding {
  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable DataBindingComponent component) {
    // Passing root with attachToRoot false still lets the parent supply layout parameters without
    // adding the view.
    return DataBindingUtil.<LayoutMessageItemBinding>inflate(inflater, R.layout.layout_message_item, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutMessageItemBinding>inflate(inflater, R.layout.layout_message_item, null, false, component);
  }
  public static LayoutMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutMessageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind returns the general binding type; the cast holds because the layout id
    // selects this layout's binding.
    return (LayoutMessageItemBinding)bind(component, view, R.layout.layout_message_item);
  }
  @Bindable
  protected MessageItemViewModel mViewmodel;
  /**
   * _localFieldCount is the number of observable slots a subclass registers listeners in.
   */
  protected LayoutMessageItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewmodel(@Nullable MessageItemViewModel Viewmodel);
  @Nullable
  public MessageItemViewModel getViewmodel() {
    return mViewmodel;
  }
}
