/*
 * Offers typed ways to get the crop stage row binding: the inflate overloads build a new view tree
 * from layout_select_farmingtime_item, and the bind overloads wrap a view already inflated from
 * it. Each shorter overload delegates to a longer one. It fills in the default
 * DataBindingComponent, and the two-argument inflate also passes a null parent. The view model
 * reaches the views only through the subclass's setViewmodel.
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
import com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeItemViewModel;

/**
 * Abstract binding for layout_select_farmingtime_item, one crop stage to pick a farming time from. It holds only the
 * viewmodel variable; the subclass holds the views and the change tracking.
 */
public abstract class LayoutSelectFarmingtimeItemBinding extends ViewDataBinding {
  /**
   * Null until setViewmodel runs; the subclass reads it on every rebind.
   */
  @Bindable
  protected SelectFarmingTimeItemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to, which it passes as
   * 1.
   */
  protected LayoutSelectFarmingtimeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SelectFarmingTimeItemViewModel viewmodel);

  @Nullable
  public SelectFarmingTimeItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSelectFarmingtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil, so its binding
    // adapters apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectFarmingtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout params of the inflated row even when attachToRoot is false.
    return DataBindingUtil.<LayoutSelectFarmingtimeItemBinding>inflate(inflater, R.layout.layout_select_farmingtime_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectFarmingtimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectFarmingtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the row gets no layout params from a container and is not attached, so the
    // caller must add it somewhere.
    return DataBindingUtil.<LayoutSelectFarmingtimeItemBinding>inflate(inflater, R.layout.layout_select_farmingtime_item, null, false, component);
  }

  public static LayoutSelectFarmingtimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectFarmingtimeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated layout_select_farmingtime_item layout.
    return (LayoutSelectFarmingtimeItemBinding)bind(component, view, R.layout.layout_select_farmingtime_item);
  }
}
