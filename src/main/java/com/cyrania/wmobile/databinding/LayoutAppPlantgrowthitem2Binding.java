/*
 * Declares the typed binding for the layout_app_plantgrowthitem2 layout, which carries one
 * variable: an AppPlantGrowthItemViewModel2 held in mViewmodel. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the bind overloads wrap a view already inflated
 * from it. The concrete subclass supplies setViewmodel and the work of copying viewmodel values
 * into the views.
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
import com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2;

public abstract class LayoutAppPlantgrowthitem2Binding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel. getViewmodel returns it as is, so it is null until a
   * viewmodel has been set.
   */
  @Bindable
  protected AppPlantGrowthItemViewModel2 mViewmodel;

  protected LayoutAppPlantgrowthitem2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AppPlantGrowthItemViewModel2 viewmodel);

  @Nullable
  public AppPlantGrowthItemViewModel2 getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAppPlantgrowthitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppPlantgrowthitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAppPlantgrowthitem2Binding>inflate(inflater, R.layout.layout_app_plantgrowthitem2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppPlantgrowthitem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppPlantgrowthitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return DataBindingUtil.<LayoutAppPlantgrowthitem2Binding>inflate(inflater, R.layout.layout_app_plantgrowthitem2, null, false, component);
  }

  public static LayoutAppPlantgrowthitem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAppPlantgrowthitem2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the base class's bind with this layout id. The cast narrows the base
    // ViewDataBinding result to this type.
    return (LayoutAppPlantgrowthitem2Binding)bind(component, view, R.layout.layout_app_plantgrowthitem2);
  }
}
