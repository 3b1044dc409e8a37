/*
 * Declares the typed binding for the login layout: the pager view and the view-model slot. Its
 * static factories inflate or bind the layout through DataBindingUtil, which supplies the concrete
 * binding for the layout id.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.LoginActivityViewModel;

/**
 * Binding for R.layout.activity_login. LoginActivity feeds viewPager its two login pages; nothing
 * in the layout is bound to the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewmodel is called on the subclass; getViewmodel only returns what was stored.
   */
  @Bindable
  protected LoginActivityViewModel mViewmodel;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager) {
    // _localFieldCount sizes the superclass's table of observed-field listeners; the subclass
    // passes 0 because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable LoginActivityViewModel viewmodel);

  @Nullable
  public LoginActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Unlike inflate, bind wraps a view that was already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
