/*
 * Exposes typed references to the activity_web_view layout's content container, its X5WebView and
 * a nested toolbar binding, plus one bindable WebviewViewModel. The inflate overloads build that
 * layout through DataBindingUtil, and the bind overloads attach to a view that is already
 * inflated. Both use the default DataBindingComponent when none is passed. The viewmodel is set
 * through the abstract setViewmodel and read back by getViewmodel.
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
import android.widget.RelativeLayout;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.WebviewViewModel;
import com.cyrania.wmobile.util.X5WebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LayoutToolbarBinding toolbarInclude;

  @NonNull
  public final X5WebView x5webview;

  @Bindable
  protected WebviewViewModel mViewmodel;

  protected ActivityWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, LayoutToolbarBinding toolbarInclude,
      X5WebView x5webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbarInclude = toolbarInclude;
    // Declares the toolbar binding as contained in this one, so it is treated as part of this
    // layout rather than as a separate root binding.
    setContainedBinding(this.toolbarInclude);
    this.x5webview = x5webview;
  }

  public abstract void setViewmodel(@Nullable WebviewViewModel viewmodel);

  @Nullable
  public WebviewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, R.layout.activity_web_view, null, false, bindingComponent);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the binding that the base bind looks up for this layout id.
    return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
  }
}
