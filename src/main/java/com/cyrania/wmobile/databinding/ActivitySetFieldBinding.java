/*
 * Gives typed access to the views of the activity_set_field layout (a name field, a search button,
 * a web view, two area labels, a length label, a RecyclerView and a toolbar include) and holds two
 * bindable variables: a screen view model and a RecyclerView adapter. The static inflate and bind
 * methods pass the layout id to DataBindingUtil, which returns the concrete subclass. The setters
 * are abstract, so the subclass controls how changes reach the views.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivitySetFieldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView length;
  @NonNull
  public final com.cyrania.wmobile.databinding.LayoutToolbarBinding include;
  /**
   * The subclass setter stores this value and getAdapter returns it unchanged; it is the layout's
   * adapter variable.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
  @NonNull
  public final android.widget.TextView area2;
  @NonNull
  public final android.widget.TextView area1;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.Button searchBtn;
  @NonNull
  public final android.widget.EditText editTextName;
  @NonNull
  public final android.webkit.WebView webview;
  @Bindable
  protected com.cyrania.wmobile.ui.viewmodel.SetFieldActivityViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view argument
   * is already cast from the mapped view tree.
   */
  protected ActivitySetFieldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView area1, TextView area2, EditText editTextName,
      LayoutToolbarBinding include, TextView length, RecyclerView recyclerView, Button searchBtn,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area1 = area1;
    this.area2 = area2;
    this.editTextName = editTextName;
    this.include = include;
    // Links the toolbar binding to this one so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.include);
    this.length = length;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.webview = webview;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);
  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SetFieldActivityViewModel Viewmodel);
  @Nullable
  public com.cyrania.wmobile.ui.viewmodel.SetFieldActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySetFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySetFieldBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_set_field, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySetFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the returned tree has no parent and layout
    // parameters from a parent are not applied.
    return DataBindingUtil.<ActivitySetFieldBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_set_field, null, false, bindingComponent);
  }
  public static ActivitySetFieldBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySetFieldBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_set_field layout, or the cast does not hold.
    return (ActivitySetFieldBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.activity_set_field);
  }
}
