/*
 * Declares the typed binding for the activity_all_field_map layout, which exposes its WebView, the
 * nested toolbar binding and an AllFieldMapActivityViewModel variable. A concrete subclass
 * implements setViewmodel, and getViewmodel only returns the value stored there. The static
 * inflate overloads either inflate against a parent or detached, while the bind overloads look up
 * the binding of an already inflated view. Every overload resolves the layout through
 * DataBindingUtil and uses the default binding component when none is given.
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
import com.cyrania.wmobile.ui.viewmodel.AllFieldMapActivityViewModel;

public abstract class ActivityAllFieldMapBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final WebView webview;

  /**
   * Stays null until the subclass's setViewmodel stores a model.
   */
  @Bindable
  protected AllFieldMapActivityViewModel mViewmodel;

  protected ActivityAllFieldMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.include);
    this.webview = webview;
  }

  public abstract void setViewmodel(@Nullable AllFieldMapActivityViewModel viewmodel);

  @Nullable
  public AllFieldMapActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAllFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. When it is false, root supplies
   * only layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAllFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_all_field_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAllFieldMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller must place the returned root view into a hierarchy
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_all_field_map, null, false, bindingComponent);
  }

  public static ActivityAllFieldMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an activity_all_field_map layout.
   */
  public static ActivityAllFieldMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAllFieldMapBinding)bind(bindingComponent, view, R.layout.activity_all_field_map);
  }
}
