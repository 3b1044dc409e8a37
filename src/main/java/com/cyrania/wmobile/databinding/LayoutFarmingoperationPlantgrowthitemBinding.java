/*
 * Gives typed access to the plant growth item layout. It carries one bindable view model and
 * exposes no view fields. The static factories either inflate
 * R.layout.layout_farmingoperation_plantgrowthitem through DataBindingUtil or bind an existing
 * root view of that layout. A subclass supplies the setter, and the getter hands back whatever it
 * last stored.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrania.wmobile.ui.viewmodel.FarmingOperationPlantGrowthItemViewModel;

public abstract class LayoutFarmingoperationPlantgrowthitemBinding extends android.databinding.ViewDataBinding {
  @android.databinding.Bindable
  protected FarmingOperationPlantGrowthItemViewModel mViewmodel;
  /**
   * Takes no views, only the component, root and count of observable local fields the subclass
   * will register.
   */
  protected LayoutFarmingoperationPlantgrowthitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Left abstract so the subclass can record its dirty bit and request a rebind. The getter below
   * returns null before any set.
   */
  public abstract void setViewmodel(@Nullable FarmingOperationPlantGrowthItemViewModel viewmodel);
  @Nullable
  public FarmingOperationPlantGrowthItemViewModel getViewmodel() {
    return mViewmodel;
  }
  /**
   * Delegates to the four-argument form with the default binding component, adding the new view to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutFarmingoperationPlantgrowthitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutFarmingoperationPlantgrowthitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFarmingoperationPlantgrowthitemBinding>inflate(inflater, com.cyrania.wmobile.R.layout.layout_farmingoperation_plantgrowthitem, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutFarmingoperationPlantgrowthitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with a null parent and no attachment, so the returned root gets no layout params from
   * a parent.
   */
  @NonNull
  public static LayoutFarmingoperationPlantgrowthitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFarmingoperationPlantgrowthitemBinding>inflate(inflater, com.cyrania.wmobile.R.layout.layout_farmingoperation_plantgrowthitem, null, false, bindingComponent);
  }
  public static LayoutFarmingoperationPlantgrowthitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Looks up or creates the binding for a root view already inflated from this layout, casting the
   * result to this type.
   */
  public static LayoutFarmingoperationPlantgrowthitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutFarmingoperationPlantgrowthitemBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.layout_farmingoperation_plantgrowthitem);
  }
}
