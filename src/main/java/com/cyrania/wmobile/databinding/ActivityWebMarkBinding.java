/*
 * Exposes typed references to the views of the activity_web_mark layout, including a nested
 * toolbar binding, together with two bindable variables: a BindingRecyclerViewAdapter and a
 * WebMarkActivityViewModel. The static inflate overloads build the layout through DataBindingUtil,
 * and the bind overloads attach to a view that is already inflated. The overloads that take no
 * DataBindingComponent pass the default one. Values reach mAdapter and mViewmodel through the
 * abstract setters, which the subclass implements to mark the binding dirty and schedule a rebind;
 * the getters return the last value stored.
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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.WebMarkActivityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityWebMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView area1;

  @NonNull
  public final TextView area2;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView length;

  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final WebView webview;

  /**
   * Last adapter handed to setAdapter, or null if none has been set; getAdapter returns it
   * unchanged.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected WebMarkActivityViewModel mViewmodel;

  /**
   * _localFieldCount goes to the base class, which uses it to size the table of observable fields
   * the subclass can register.
   */
  protected ActivityWebMarkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView area1, TextView area2, EditText editTextName,
      LayoutToolbarBinding include, TextView length, RecyclerView markRecyclerView, Button searchBtn,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area1 = area1;
    this.area2 = area2;
    this.editTextName = editTextName;
    this.include = include;
    // Declares the toolbar binding as contained in this one, so it is treated as part of this
    // layout rather than as a separate root binding.
    setContainedBinding(this.include);
    this.length = length;
    this.markRecyclerView = markRecyclerView;
    this.searchBtn = searchBtn;
    this.webview = webview;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewmodel(@Nullable WebMarkActivityViewModel viewmodel);

  @Nullable
  public WebMarkActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWebMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return DataBindingUtil.<ActivityWebMarkBinding>inflate(inflater, R.layout.activity_web_mark, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return DataBindingUtil.<ActivityWebMarkBinding>inflate(inflater, R.layout.activity_web_mark, null, false, bindingComponent);
  }

  public static ActivityWebMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebMarkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind looks up the binding for the view by layout id, and the cast narrows that
    // result to this class.
    return (ActivityWebMarkBinding)bind(bindingComponent, view, R.layout.activity_web_mark);
  }
}
