/*
 * Abstract binding for the farming-time selection layout. It holds the bindable adapter and
 * viewmodel plus the toolbar include's binding. Its static inflate and bind factories all pass the
 * layout id activity_select_farming_time to DataBindingUtil. The two setters are abstract; the
 * shown subclass stores the value, marks a dirty bit and schedules a rebind.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivitySelectFarmingTimeBinding extends ViewDataBinding {
  // variables
  @Bindable protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
  @Bindable protected com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeActivityViewModel mViewmodel;
  @NonNull public final com.cyrania.wmobile.databinding.LayoutToolbarBinding include;

  protected ActivitySelectFarmingTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.cyrania.wmobile.databinding.LayoutToolbarBinding include
    ) {
        super(bindingComponent, root, localFieldCount);
      this .include = include;
          setContainedBinding(this.include);
  }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);
  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
  return mAdapter;
}
    public abstract void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeActivityViewModel Viewmodel);
  @Nullable
  public com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeActivityViewModel getViewmodel() {
  return mViewmodel;
}
  @NonNull
  public static ActivitySelectFarmingTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelectFarmingTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // root and attachToRoot go straight to inflation; with attachToRoot false, root only
      // supplies layout parameters and the caller adds the view.
      return android.databinding.DataBindingUtil.<ActivitySelectFarmingTimeBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_select_farming_time, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySelectFarmingTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelectFarmingTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return android.databinding.DataBindingUtil.<ActivitySelectFarmingTimeBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_select_farming_time, null, false, bindingComponent);
  }
  public static ActivitySelectFarmingTimeBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySelectFarmingTimeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // For a view already inflated from activity_select_farming_time; nothing is inflated here.
    return (ActivitySelectFarmingTimeBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.activity_select_farming_time);
  }
}
