/*
 * Offers typed ways to create or attach the farming record row binding. The inflate overloads
 * differ only in parent, attach flag and component, and all of them end in DataBindingUtil with
 * layout_crop_farming_operation_item. bind wraps a view that was already inflated. setViewmodel is
 * left to the concrete class, which holds the views and rebinds them.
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
import com.cyrania.wmobile.ui.viewmodel.CropInfoItemFarmingItemViewModel;

/**
 * Abstract binding for layout_crop_farming_operation_item, one farming record under a crop stage. It holds only the
 * viewmodel variable; the subclass holds the views and the change tracking.
 */
public abstract class LayoutCropFarmingOperationItemBinding extends ViewDataBinding {
  /**
   * getViewmodel reads this field, and the subclass writes it in setViewmodel. The annotation
   * gives it the BR.viewmodel id.
   */
  @Bindable
  protected CropInfoItemFarmingItemViewModel mViewmodel;

  /**
   * The concrete class passes 1 here, for the single observable it watches, the entity.
   */
  protected LayoutCropFarmingOperationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable CropInfoItemFarmingItemViewModel viewmodel);

  @Nullable
  public CropInfoItemFarmingItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Without a component argument, the default from DataBindingUtil is used.
   */
  @NonNull
  public static LayoutCropFarmingOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCropFarmingOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutCropFarmingOperationItemBinding>inflate(inflater, R.layout.layout_crop_farming_operation_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCropFarmingOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and detached, so the row gets no parent layout params.
   * Adding it to a container is left to the caller.
   */
  @NonNull
  public static LayoutCropFarmingOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutCropFarmingOperationItemBinding>inflate(inflater, R.layout.layout_crop_farming_operation_item, null, false, component);
  }

  public static LayoutCropFarmingOperationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already carry this layout's binding tags, so it has to come from inflating this
   * layout.
   */
  public static LayoutCropFarmingOperationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated layout_crop_farming_operation_item layout.
    return (LayoutCropFarmingOperationItemBinding)bind(component, view, R.layout.layout_crop_farming_operation_item);
  }
}
