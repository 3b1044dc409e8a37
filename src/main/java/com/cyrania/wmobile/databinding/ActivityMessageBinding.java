/*
 * Declares the typed holder for the activity_message layout. It keeps final references to the
 * toolbar include, four RecyclerViews, a no-data TextView and four TwinklingRefreshLayouts, plus
 * two bindable variables: a MessageActivityViewModel and one BindingRecyclerViewAdapter. The
 * setters are abstract, so the concrete subclass stores the value and schedules a rebind, while
 * the getters just return the protected fields. The static inflate overloads build a binding by
 * inflating R.layout.activity_message through DataBindingUtil, and the bind overloads attach one
 * to a view that is already inflated.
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
import android.widget.TextView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.MessageActivityViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final RecyclerView msgRv;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView site2Rv;

  @NonNull
  public final RecyclerView siteRv;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout2;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout3;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout4;

  /**
   * Written directly by the subclass setter; getViewmodel returns null until setViewmodel has been
   * called.
   */
  @Bindable
  protected MessageActivityViewModel mViewmodel;

  /**
   * One adapter instance, which the subclass hands to every RecyclerView in the layout; getAdapter
   * returns null until setAdapter is called.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * concrete subclass passes 5.
   */
  protected ActivityMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView infoRv, RecyclerView msgRv,
      TextView noDataView, RecyclerView site2Rv, RecyclerView siteRv,
      TwinklingRefreshLayout twinklingRefreshLayout,
      TwinklingRefreshLayout twinklingRefreshLayout2,
      TwinklingRefreshLayout twinklingRefreshLayout3,
      TwinklingRefreshLayout twinklingRefreshLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks this binding as the container of the included toolbar binding, so the toolbar is
    // driven together with this one.
    setContainedBinding(this.include);
    this.infoRv = infoRv;
    this.msgRv = msgRv;
    this.noDataView = noDataView;
    this.site2Rv = site2Rv;
    this.siteRv = siteRv;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.twinklingRefreshLayout2 = twinklingRefreshLayout2;
    this.twinklingRefreshLayout3 = twinklingRefreshLayout3;
    this.twinklingRefreshLayout4 = twinklingRefreshLayout4;
  }

  public abstract void setViewmodel(@Nullable MessageActivityViewModel viewmodel);

  @Nullable
  public MessageActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot() in
    // a view hierarchy itself.
    return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, null, false, bindingComponent);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id lets the base class pick the binding class for that layout; the cast
    // assumes the view came from activity_message.
    return (ActivityMessageBinding)bind(bindingComponent, view, R.layout.activity_message);
  }
}
