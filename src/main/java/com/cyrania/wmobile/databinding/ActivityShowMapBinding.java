/*
 * Exposes the views of the activity_show_map layout as typed fields and offers static factories
 * that inflate that layout or attach a binding to an existing view. Every inflate and bind
 * overload ends in DataBindingUtil with the layout resource id, using the default binding
 * component when none is passed. The subclass supplies setViewmodel and the rebinding logic. This
 * class holds the toolbar binding, the web view and the view model reference that getViewmodel
 * returns.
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
import android.webkit.WebView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.ShowMapActivityViewModel;

public abstract class ActivityShowMapBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final WebView webview;

  @Bindable
  protected ShowMapActivityViewModel mViewmodel;

  protected ActivityShowMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // binding, so both are refreshed in one pass.
    setContainedBinding(this.include);
    this.webview = webview;
  }

  public abstract void setViewmodel(@Nullable ShowMapActivityViewModel viewmodel);

  @Nullable
  public ShowMapActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only takes its
    // layout parameters from root.
    return DataBindingUtil.<ActivityShowMapBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_show_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // attaches it.
    return DataBindingUtil.<ActivityShowMapBinding>inflate(inflater, R.layout.activity_show_map, null, false, bindingComponent);
  }

  public static ActivityShowMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build for view; the result is then
    // cast to this type.
    return (ActivityShowMapBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.activity_show_map);
  }
}
