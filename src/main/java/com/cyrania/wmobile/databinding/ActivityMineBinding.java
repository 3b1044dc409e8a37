/*
 * Declares the typed holder for the activity_mine layout, with final references to the head
 * ImageView and the included toolbar binding, plus one bindable MineActivityViewModel.
 * setViewmodel is abstract, so the concrete subclass stores the value and schedules a rebind,
 * while getViewmodel returns the stored field. The inflate overloads inflate
 * R.layout.activity_mine through DataBindingUtil, the bind overloads attach to an existing view,
 * and the overloads without a component use the default one.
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
import android.widget.ImageView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.MineActivityViewModel;

public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView head;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Written by the subclass setter; getViewmodel returns null until setViewmodel is called.
   */
  @Bindable
  protected MineActivityViewModel mViewmodel;

  protected ActivityMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView head, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.include = include;
    // Marks this binding as the container of the toolbar binding, so the two are driven together.
    setContainedBinding(this.include);
  }

  public abstract void setViewmodel(@Nullable MineActivityViewModel viewmodel);

  @Nullable
  public MineActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityMineBinding>inflate(inflater, R.layout.activity_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return DataBindingUtil.<ActivityMineBinding>inflate(inflater, R.layout.activity_mine, null, false, bindingComponent);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class; the cast assumes the view was inflated from
    // activity_mine.
    return (ActivityMineBinding)bind(bindingComponent, view, R.layout.activity_mine);
  }
}
