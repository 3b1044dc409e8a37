/*
 * Declares the typed binding for the main dashboard layout. It offers final references to the
 * views the activity drives by hand, plus two bindable variables: the view model and an optional
 * recycler adapter. The constructor receives each view from the subclass and stores it once. The
 * static inflate and bind factories resolve the layout through DataBindingUtil, either with a
 * given component or with the default one.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.MainActivityViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.scwang.wave.MultiWaveHeader;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for R.layout.activity_main, the home dashboard inside a drawer. The fields are the
 * views MainActivity drives by hand; the lists, entry clicks and empty-state texts are bound
 * from MainActivityViewModel by the subclass.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager chartPager;

  @NonNull
  public final LinearLayout dotHorizontal;

  @NonNull
  public final DrawerLayout idDrawerLayout;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationMsg;

  @NonNull
  public final ViewFlipper marqueeView;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView qxfxView;

  @NonNull
  public final RelativeLayout toolbarMain;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final MultiWaveHeader waveHeader;

  @Bindable
  protected MainActivityViewModel mViewmodel;

  /**
   * Written only by the subclass's setAdapter; stays null if no adapter is supplied.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Each view arrives already cast by the subclass from the slots mapped at inflation. The order
   * of the parameters must match that call, or views end up in the wrong fields.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager chartPager, LinearLayout dotHorizontal,
      DrawerLayout idDrawerLayout, ImageView imgMenu, LineChart lineChart1, ImageView locationIcon,
      TextView locationMsg, ViewFlipper marqueeView, LinearLayout msgLayout,
      NavigationView navView, TextView qxfxView, RelativeLayout toolbarMain,
      TwinklingRefreshLayout twinklingRefreshLayout, MultiWaveHeader waveHeader) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPager = chartPager;
    this.dotHorizontal = dotHorizontal;
    this.idDrawerLayout = idDrawerLayout;
    this.imgMenu = imgMenu;
    this.lineChart1 = lineChart1;
    this.locationIcon = locationIcon;
    this.locationMsg = locationMsg;
    this.marqueeView = marqueeView;
    this.msgLayout = msgLayout;
    this.navView = navView;
    this.qxfxView = qxfxView;
    this.toolbarMain = toolbarMain;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.waveHeader = waveHeader;
  }

  /**
   * Left abstract so the generated subclass can also mark its bindings dirty and schedule a rebind
   * when the value changes.
   */
  public abstract void setViewmodel(@Nullable MainActivityViewModel viewmodel);

  @Nullable
  public MainActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract for the same reason as setViewmodel; getAdapter below only returns what was stored.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
