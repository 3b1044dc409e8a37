/*
 * Declares the typed binding for the activity_add_field layout: the nested toolbar binding and an
 * AddFieldActivityViewModel variable. ActivityAddFieldBindingImpl extends it and implements
 * setViewmodel, which stores the model and schedules a rebind. Callers obtain instances through
 * the static inflate or bind methods, each resolving the layout id through DataBindingUtil, and
 * read the model back with getViewmodel.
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
import com.cyrania.wmobile.ui.viewmodel.AddFieldActivityViewModel;

public abstract class ActivityAddFieldBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbarInclude;

  @Bindable
  protected AddFieldActivityViewModel mViewmodel;

  /**
   * toolbarInclude is taken from the bindings array that the subclass unpacks. Registering it as
   * contained routes the toolbar's rebind requests through this binding.
   */
  protected ActivityAddFieldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
  }

  public abstract void setViewmodel(@Nullable AddFieldActivityViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, or null if it has not been called yet.
   */
  @Nullable
  public AddFieldActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAddFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_field, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller is responsible for attaching the returned
   * root view.
   */
  @NonNull
  public static ActivityAddFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_field, null, false, bindingComponent);
  }

  public static ActivityAddFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that DataBindingUtil associates with the view. The view must be the root of
   * an activity_add_field layout.
   */
  public static ActivityAddFieldBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddFieldBinding)bind(bindingComponent, view, R.layout.activity_add_field);
  }
}
