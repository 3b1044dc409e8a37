/*
 * Declares the typed binding for the activity_image layout: two ViewPagers, a horizontal scroll
 * strip, the included toolbar binding, several LinearLayouts and TextViews, and bindable adapter
 * and ImageActivityViewModel references whose setters subclasses supply. The getters return the
 * last stored references, which can be null. The static inflate and bind overloads delegate to
 * DataBindingUtil with R.layout.activity_image and fill in the default binding component when none
 * is given.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.ImageActivityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager continer;

  @NonNull
  public final ViewPager continer2;

  @NonNull
  public final HorizontalScrollView imageList;

  /**
   * This holds the binding of the included toolbar layout rather than a view, and it keeps its own
   * dirty state and bindings.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final TextView picText;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final TextView video;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * These references are written by the subclass setters, and the getters below read them
   * directly.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected ImageActivityViewModel mViewmodel;

  /**
   * Each parameter is stored in the field of the same name, so the subclass has to pass the views
   * in exactly this order.
   */
  protected ActivityImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager continer, ViewPager continer2,
      HorizontalScrollView imageList, LayoutToolbarBinding include, LinearLayout picLayout,
      TextView picText, LinearLayout tableLayout, TextView video, LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continer = continer;
    this.continer2 = continer2;
    this.imageList = imageList;
    this.include = include;
    // Registers the toolbar binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
    this.picLayout = picLayout;
    this.picText = picText;
    this.tableLayout = tableLayout;
    this.video = video;
    this.videoLayout = videoLayout;
  }

  public abstract void setViewmodel(@Nullable ImageActivityViewModel viewmodel);

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ImageActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // With attachToParent set to true, the root is added to parent, which must then be non-null;
    // with false, parent only supplies layout params.
    return DataBindingUtil.<ActivityImageBinding>inflate(inflater, R.layout.activity_image, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root is returned unattached.
    return DataBindingUtil.<ActivityImageBinding>inflate(inflater, R.layout.activity_image, null, false, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from activity_image; the cast depends on the
    // view coming from that layout.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
