/*
 * Offers typed ways to get the soil value row binding: inflate builds a new view tree from
 * layout_soildetails_item, and bind wraps a view already inflated from it. The shorter overloads
 * supply the default DataBindingComponent before delegating, and the two-argument inflate also
 * passes a null parent. The view model gets to the views only through the subclass's setViewmodel.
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
import com.cyrania.wmobile.ui.viewmodel.SoilDetailsItemViewModel;

/**
 * Abstract binding for layout_soildetails_item, one soil examination value. It holds only the
 * viewmodel variable; the subclass holds the views and the change tracking.
 */
public abstract class LayoutSoildetailsItemBinding extends ViewDataBinding {
  /**
   * Null until setViewmodel runs; the subclass reads it on every rebind.
   */
  @Bindable
  protected SoilDetailsItemViewModel mViewmodel;

  /**
   * _localFieldCount counts the observable slots the subclass listens to; it passes 1.
   */
  protected LayoutSoildetailsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SoilDetailsItemViewModel viewmodel);

  @Nullable
  public SoilDetailsItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSoildetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default component, so its binding adapters apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSoildetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout params of the inflated row even when attachToRoot is false.
    return DataBindingUtil.<LayoutSoildetailsItemBinding>inflate(inflater, R.layout.layout_soildetails_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoildetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSoildetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the row gets no container layout params and is not attached; the caller adds
    // it.
    return DataBindingUtil.<LayoutSoildetailsItemBinding>inflate(inflater, R.layout.layout_soildetails_item, null, false, component);
  }

  public static LayoutSoildetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSoildetailsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated layout_soildetails_item layout.
    return (LayoutSoildetailsItemBinding)bind(component, view, R.layout.layout_soildetails_item);
  }
}
