/*
 * Declares the typed binding for the select_user_item row of the user picker. It keeps the view
 * model and offers factories to inflate the layout or attach to a view that was already inflated.
 * Each inflate overload reaches DataBindingUtil.inflate with this layout id, and each bind
 * overload reaches ViewDataBinding.bind, so the library supplies the concrete subclass. Overloads
 * without a component use the default one.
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
import com.cyrania.wmobile.ui.viewmodel.SelectUserItemViewModel;

/**
 * Abstract binding for select_user_item, one farmer in the user picker. It holds only the
 * viewmodel variable; the subclass holds the views and the change tracking.
 */
public abstract class SelectUserItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewmodel writes this field. Changes are published under BR.viewmodel.
   */
  @Bindable
  protected SelectUserItemViewModel mViewmodel;

  protected SelectUserItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, sets a dirty bit and asks for a rebind. Null is accepted and
   * leaves the row blank with no click command.
   */
  public abstract void setViewmodel(@Nullable SelectUserItemViewModel viewmodel);

  @Nullable
  public SelectUserItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false, root only supplies layout params, and the caller adds the row.
    return DataBindingUtil.<SelectUserItemBinding>inflate(inflater, R.layout.select_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root has no layout params until it is added.
    return DataBindingUtil.<SelectUserItemBinding>inflate(inflater, R.layout.select_user_item, null, false, component);
  }

  public static SelectUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the class generated for this layout id.
   */
  public static SelectUserItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated select_user_item layout.
    return (SelectUserItemBinding)bind(component, view, R.layout.select_user_item);
  }
}
