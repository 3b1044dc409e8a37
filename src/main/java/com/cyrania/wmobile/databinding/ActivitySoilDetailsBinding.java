/*
 * Holds the typed references for the activity_soil_details layout: the included toolbar binding
 * plus the adapter and view model properties. Static inflate and bind methods pass the layout id
 * to DataBindingUtil, and overloads without a component use the default one. Setters for both
 * properties are left to the subclass, which also decides how setting them triggers a rebind. The
 * getters return the stored fields.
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
import com.cyrania.wmobile.ui.viewmodel.SoilDetailsActivityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySoilDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected SoilDetailsActivityViewModel mViewmodel;

  protected ActivitySoilDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Making the toolbar a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.include);
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewmodel(@Nullable SoilDetailsActivityViewModel viewmodel);

  @Nullable
  public SoilDetailsActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySoilDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySoilDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the hierarchy is added to root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<ActivitySoilDetailsBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_soil_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySoilDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySoilDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the caller must attach the returned root view.
    return DataBindingUtil.<ActivitySoilDetailsBinding>inflate(inflater, R.layout.activity_soil_details, null, false, bindingComponent);
  }

  public static ActivitySoilDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySoilDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class created for the view, which is then cast to this
    // type.
    return (ActivitySoilDetailsBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.activity_soil_details);
  }
}
