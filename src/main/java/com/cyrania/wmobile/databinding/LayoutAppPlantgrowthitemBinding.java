/*
 * Declares the binding type for layout_app_plantgrowthitem, holding one variable, an
 * AppPlantGrowthItemViewModel, in mViewmodel. Inflating goes through DataBindingUtil.inflate with
 * this layout id, and bind wraps a view that was already inflated from it. Setting the viewmodel
 * and updating the views are left abstract for a subclass.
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
import com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel;

public abstract class LayoutAppPlantgrowthitemBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewmodel. The getter returns it directly, which is null before
   * the first set.
   */
  @Bindable
  protected AppPlantGrowthItemViewModel mViewmodel;

  protected LayoutAppPlantgrowthitemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AppPlantGrowthItemViewModel viewmodel);

  @Nullable
  public AppPlantGrowthItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAppPlantgrowthitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one-argument inflate use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppPlantgrowthitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAppPlantgrowthitemBinding>inflate(inflater, R.layout.layout_app_plantgrowthitem, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppPlantgrowthitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppPlantgrowthitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the root stays detached.
    return DataBindingUtil.<LayoutAppPlantgrowthitemBinding>inflate(inflater, R.layout.layout_app_plantgrowthitem, null, false, component);
  }

  public static LayoutAppPlantgrowthitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAppPlantgrowthitemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes this layout id to the base bind and casts the result to this binding type.
    return (LayoutAppPlantgrowthitemBinding)bind(component, view, R.layout.layout_app_plantgrowthitem);
  }
}
