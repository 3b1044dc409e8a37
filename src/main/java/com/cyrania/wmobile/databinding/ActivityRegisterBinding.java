/*
 * Declares the typed binding for the register layout. It holds final references to the toolbar
 * child binding and the views the activity drives, and a bindable view-model slot. The constructor
 * stores each reference once and links the toolbar as a contained binding. The static factories
 * inflate or bind the layout through DataBindingUtil, with a given component or the default one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel;

/**
 * Binding for R.layout.activity_register: the included toolbar, the send-code text that the
 * activity counts down, and the two enterprise-only username rows.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Built from the layout_toolbar include and owned by this binding, not inflated on its own.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView registerSendCode;

  @NonNull
  public final LinearLayout usernameLbl;

  @NonNull
  public final LinearLayout usernameText;

  /**
   * Null until the subclass's setViewmodel stores a value; getViewmodel only returns it.
   */
  @Bindable
  protected RegisterActivityViewModel mViewmodel;

  /**
   * The subclass passes views already cast from their slots, and _localFieldCount sizes the
   * superclass's table of observed-field listeners.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, TextView registerSendCode,
      LinearLayout usernameLbl, LinearLayout usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // The toolbar include is a child binding: its rebinds and lifecycle follow this one.
    setContainedBinding(this.include);
    this.registerSendCode = registerSendCode;
    this.usernameLbl = usernameLbl;
    this.usernameText = usernameText;
  }

  /**
   * Left abstract so the generated subclass decides what a new view model marks dirty.
   */
  public abstract void setViewmodel(@Nullable RegisterActivityViewModel viewmodel);

  @Nullable
  public RegisterActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root itself, for example as
    // the activity's content.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_register layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
