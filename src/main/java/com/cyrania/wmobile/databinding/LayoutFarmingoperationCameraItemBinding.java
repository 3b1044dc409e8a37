/*
 * Gives typed access to the camera item layout, holding just the bindable image view model and no
 * public views. Its static factories inflate R.layout.layout_farmingoperation_camera_item through
 * DataBindingUtil or wrap a root view that is already inflated.
 * LayoutFarmingoperationCameraItemBindingImpl implements the setter, and the getter returns the
 * stored field.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrania.wmobile.ui.viewmodel.FarmingOperationImageItemViewModel;

public abstract class LayoutFarmingoperationCameraItemBinding extends android.databinding.ViewDataBinding {
  @android.databinding.Bindable
  protected FarmingOperationImageItemViewModel mViewmodel;
  /**
   * Takes no view arguments because the root ImageView is kept privately by the subclass, which
   * passes 1 local field for the image URL observable.
   */
  protected LayoutFarmingoperationCameraItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Abstract so the subclass can set its dirty bit and rebind. The getter returns null until a
   * value is set.
   */
  public abstract void setViewmodel(@Nullable FarmingOperationImageItemViewModel viewmodel);
  @Nullable
  public FarmingOperationImageItemViewModel getViewmodel() {
    return mViewmodel;
  }
  /**
   * Uses the default binding component, and attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static LayoutFarmingoperationCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutFarmingoperationCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFarmingoperationCameraItemBinding>inflate(inflater, com.cyrania.wmobile.R.layout.layout_farmingoperation_camera_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutFarmingoperationCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static LayoutFarmingoperationCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFarmingoperationCameraItemBinding>inflate(inflater, com.cyrania.wmobile.R.layout.layout_farmingoperation_camera_item, null, false, bindingComponent);
  }
  public static LayoutFarmingoperationCameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an existing root view of layout_farmingoperation_camera_item rather than inflating a new
   * one.
   */
  public static LayoutFarmingoperationCameraItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutFarmingoperationCameraItemBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.layout_farmingoperation_camera_item);
  }
}
