/*
 * Gives typed access to the views of the activity_select_user layout (a toolbar include, a search
 * bar, a filter list and a refresh layout) and holds two bindable variables: a screen view model
 * and a RecyclerView adapter. The static inflate and bind methods pass the layout id to
 * DataBindingUtil, which returns the concrete subclass. The variable setters are abstract, so the
 * subclass decides how a change is recorded and when the views update. The constructor links the
 * toolbar binding to this one so the two are rebound together.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivitySelectUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout filterLayout;
  @NonNull
  public final android.widget.ListView filterListView;
  @NonNull
  public final com.cyrania.wmobile.databinding.LayoutToolbarBinding include;
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
  @NonNull
  public final android.widget.ImageView searchCloseIamgeUser1;
  @NonNull
  public final android.widget.EditText searchEditUser1;
  @NonNull
  public final android.widget.ImageView searchIamgeUser1;
  @NonNull
  public final android.widget.RelativeLayout searchLayoutUser1;
  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twinklingRefreshLayout;
  @Bindable
  protected com.cyrania.wmobile.ui.viewmodel.SelectUserActivityViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each view
   * argument arrives already cast from the mapped view tree.
   */
  protected ActivitySelectUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout filterLayout, ListView filterListView,
      LayoutToolbarBinding include, ImageView searchCloseIamgeUser1, EditText searchEditUser1,
      ImageView searchIamgeUser1, RelativeLayout searchLayoutUser1,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.filterListView = filterListView;
    this.include = include;
    // Registers the toolbar binding as contained in this one, so rebind requests it makes are
    // routed through this binding.
    setContainedBinding(this.include);
    this.searchCloseIamgeUser1 = searchCloseIamgeUser1;
    this.searchEditUser1 = searchEditUser1;
    this.searchIamgeUser1 = searchIamgeUser1;
    this.searchLayoutUser1 = searchLayoutUser1;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Implementations store the adapter, mark it dirty and schedule a rebind instead of updating the
   * RecyclerView immediately.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);
  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SelectUserActivityViewModel Viewmodel);
  @Nullable
  public com.cyrania.wmobile.ui.viewmodel.SelectUserActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySelectUserBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_select_user, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false leaves the new view tree without a parent, so the caller
    // must attach it.
    return DataBindingUtil.<ActivitySelectUserBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_select_user, null, false, bindingComponent);
  }
  public static ActivitySelectUserBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySelectUserBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds if the view is the root of an activity_select_user layout.
    return (ActivitySelectUserBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.activity_select_user);
  }
}
