/*
 * Declares the typed binding for the mark_search_result_item_layout row. It keeps the bound view
 * model and offers factories that inflate the layout or bind an existing view. Every inflate
 * overload ends in DataBindingUtil.inflate with this layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the data binding library picks the concrete subclass, not this class.
 * Overloads that take no component pass the default DataBindingComponent.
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
import com.cyrania.wmobile.ui.viewmodel.MarkSearchResultItemViewModel;

/**
 * Abstract binding for mark_search_result_item_layout, one place found by the search on the marking map. It holds only the
 * viewmodel variable; the subclass holds the views and the change tracking.
 */
public abstract class MarkSearchResultItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected MarkSearchResultItemViewModel mViewmodel;

  protected MarkSearchResultItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind. Null is
   * accepted: the row then gets no text and no click command.
   */
  public abstract void setViewmodel(@Nullable MarkSearchResultItemViewModel viewmodel);

  @Nullable
  public MarkSearchResultItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MarkSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarkSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the row
    // itself, as a list adapter does.
    return DataBindingUtil.<MarkSearchResultItemLayoutBinding>inflate(inflater, R.layout.mark_search_result_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MarkSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarkSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the inflated root gets no layout params from a parent until the
    // caller adds it somewhere.
    return DataBindingUtil.<MarkSearchResultItemLayoutBinding>inflate(inflater, R.layout.mark_search_result_item_layout, null, false, component);
  }

  public static MarkSearchResultItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding class that was generated for this layout
   * id.
   */
  public static MarkSearchResultItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated mark_search_result_item_layout layout.
    return (MarkSearchResultItemLayoutBinding)bind(component, view, R.layout.mark_search_result_item_layout);
  }
}
