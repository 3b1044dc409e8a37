/*
 * Declares the binding type for layout_app_plantgrowthitem2_more, whose single variable is an
 * AppPlantGrowthItemViewModel2More stored in mViewmodel. The inflate overloads differ only in
 * whether a parent, an attach flag and a component are given; all of them pass this layout id to
 * DataBindingUtil.inflate. The bind overloads attach to a view inflated earlier, and the subclass
 * implements setViewmodel and the view updates.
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
import com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2More;

public abstract class LayoutAppPlantgrowthitem2MoreBinding extends ViewDataBinding {
  /**
   * Assigned by setViewmodel in the subclass. getViewmodel hands it back unchanged, so it is null
   * until a viewmodel has been set.
   */
  @Bindable
  protected AppPlantGrowthItemViewModel2More mViewmodel;

  protected LayoutAppPlantgrowthitem2MoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AppPlantGrowthItemViewModel2More viewmodel);

  @Nullable
  public AppPlantGrowthItemViewModel2More getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAppPlantgrowthitem2MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppPlantgrowthitem2MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAppPlantgrowthitem2MoreBinding>inflate(inflater, R.layout.layout_app_plantgrowthitem2_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppPlantgrowthitem2MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppPlantgrowthitem2MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return DataBindingUtil.<LayoutAppPlantgrowthitem2MoreBinding>inflate(inflater, R.layout.layout_app_plantgrowthitem2_more, null, false, component);
  }

  public static LayoutAppPlantgrowthitem2MoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAppPlantgrowthitem2MoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the base class's bind with this layout id and narrows the result by cast.
    return (LayoutAppPlantgrowthitem2MoreBinding)bind(component, view, R.layout.layout_app_plantgrowthitem2_more);
  }
}
