/*
 * Exposes the views of the activity_show_protocol layout as typed fields: the included toolbar
 * binding and a web view. Static inflate and bind methods hand the layout id to DataBindingUtil,
 * and the overloads without a component fill in the default one. setViewmodel is left to the
 * subclass, which schedules the rebinding. getViewmodel just returns the stored field.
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
import com.cyrania.wmobile.ui.viewmodel.ShowProtocolActivityViewModel;

public abstract class ActivityShowProtocolBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final WebView webview;

  @Bindable
  protected ShowProtocolActivityViewModel mViewmodel;

  protected ActivityShowProtocolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the toolbar as a contained binding ties its rebind requests to this binding, so
    // both update together.
    setContainedBinding(this.include);
    this.webview = webview;
  }

  public abstract void setViewmodel(@Nullable ShowProtocolActivityViewModel viewmodel);

  @Nullable
  public ShowProtocolActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityShowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return DataBindingUtil.<ActivityShowProtocolBinding>inflate(inflater, R.layout.activity_show_protocol, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShowProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return DataBindingUtil.<ActivityShowProtocolBinding>inflate(inflater, R.layout.activity_show_protocol, null, false, bindingComponent);
  }

  public static ActivityShowProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowProtocolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to create for this view before the cast.
    return (ActivityShowProtocolBinding)bind(bindingComponent, view, R.layout.activity_show_protocol);
  }
}
