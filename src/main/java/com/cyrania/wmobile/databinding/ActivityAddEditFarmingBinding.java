/*
 * Exposes the views of the activity_add_edit_farming layout and two bindable variables, a view
 * model and a recycler adapter, as one typed binding object, with the nested toolbar layout
 * reachable through its own binding. Callers get an instance from the static inflate or bind
 * methods. Each of these goes through DataBindingUtil with the same layout id. Callers then hand
 * in the model and adapter through the abstract setters, which a concrete subclass implements. The
 * getters only return what those setters last stored, so they yield null before the first call.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.AddEditFarmingActivityViewModel;
import com.cyrania.wmobile.util.RadioGroupUtils;
import com.luck.picture.lib.photoview.PhotoView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityAddEditFarmingBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final RadioGroupUtils farmingOperStepRadiogroup;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout recordVideoBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SurfaceView surface;

  /**
   * Written only by the concrete setViewmodel. getViewmodel reads it back and returns null until a
   * model has been set.
   */
  @Bindable
  protected AddEditFarmingActivityViewModel mViewmodel;

  /**
   * Like mViewmodel, this stays null until the subclass's setAdapter stores a value.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Receives views already found in the inflated layout. _localFieldCount sizes the base class's
   * table of registered observables, one slot per observable the subclass listens to.
   */
  protected ActivityAddEditFarmingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ScrollView content, RadioGroupUtils farmingOperStepRadiogroup,
      PhotoView image, LayoutToolbarBinding include, LinearLayout recordVideoBtn, Button saveBtn,
      SurfaceView surface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.farmingOperStepRadiogroup = farmingOperStepRadiogroup;
    this.image = image;
    this.include = include;
    // Marks the toolbar's binding as contained in this one, so its rebind requests are routed
    // through this binding rather than scheduled on their own.
    setContainedBinding(this.include);
    this.recordVideoBtn = recordVideoBtn;
    this.saveBtn = saveBtn;
    this.surface = surface;
  }

  public abstract void setViewmodel(@Nullable AddEditFarmingActivityViewModel viewmodel);

  @Nullable
  public AddEditFarmingActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the app-wide default binding component. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAddEditFarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEditFarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_edit_farming, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddEditFarmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityAddEditFarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_edit_farming, null, false, bindingComponent);
  }

  public static ActivityAddEditFarmingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view that was already inflated. The cast holds only if that view is
   * the root of an activity_add_edit_farming layout.
   */
  public static ActivityAddEditFarmingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddEditFarmingBinding)bind(bindingComponent, view, R.layout.activity_add_edit_farming);
  }
}
