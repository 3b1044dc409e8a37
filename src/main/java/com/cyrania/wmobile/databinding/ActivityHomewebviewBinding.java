/*
 * Declares the typed binding for the activity_homewebview layout: a refresh layout, a
 * MaterialHeader and a WebView held as final fields, plus a bindable HomeWebViewModel reference
 * whose setter subclasses provide. Every static inflate and bind overload ends in DataBindingUtil
 * with R.layout.activity_homewebview, and the default binding component is used when none is
 * passed.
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
import com.cyrania.wmobile.ui.viewmodel.HomeWebViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomewebviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final WebView homeWeb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected HomeWebViewModel mViewmodel;

  /**
   * The view fields are assigned once here from the views the subclass located, so they stay fixed
   * for the life of the binding.
   */
  protected ActivityHomewebviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialHeader header, WebView homeWeb,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.homeWeb = homeWeb;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable HomeWebViewModel viewmodel);

  @Nullable
  public HomeWebViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHomewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHomewebviewBinding>inflate(inflater, R.layout.activity_homewebview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHomewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, this fills in the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Because no parent is given, the root comes back unattached and its layout params are not
    // resolved against a container.
    return DataBindingUtil.<ActivityHomewebviewBinding>inflate(inflater, R.layout.activity_homewebview, null, false, component);
  }

  public static ActivityHomewebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomewebviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view has to be the root of an activity_homewebview layout for the cast to this type to
    // hold.
    return (ActivityHomewebviewBinding)bind(component, view, R.layout.activity_homewebview);
  }
}
