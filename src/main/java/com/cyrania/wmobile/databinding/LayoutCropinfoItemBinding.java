/*
 * Gives typed access to the crop info row layout. It keeps the bindable view model and
 * RecyclerView adapter and exposes the circular profile image. Its static factories either inflate
 * R.layout.layout_cropinfo_item through DataBindingUtil or bind a root view that is already
 * inflated. LayoutCropinfoItemBindingImpl supplies the abstract setters, and the getters return
 * whatever those setters last stored.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrania.wmobile.ui.viewmodel.CropInfoItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class LayoutCropinfoItemBinding extends android.databinding.ViewDataBinding {
  @android.databinding.Bindable
  protected CropInfoItemViewModel mViewmodel;
  @android.databinding.Bindable
  protected BindingRecyclerViewAdapter mAdapter;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImage;
  /**
   * The profile image is the only view passed up and made public. _localFieldCount is the number
   * of observables the subclass may register; the Impl passes 2.
   */
  protected LayoutCropinfoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , de.hdodenhof.circleimageview.CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
  }
  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind. The getter below
   * returns null until a value is set.
   */
  public abstract void setViewmodel(@Nullable CropInfoItemViewModel viewmodel);
  @Nullable
  public CropInfoItemViewModel getViewmodel() {
    return mViewmodel;
  }
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }
  /**
   * Uses the default binding component, and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutCropinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutCropinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutCropinfoItemBinding>inflate(inflater, com.cyrania.wmobile.R.layout.layout_cropinfo_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutCropinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutCropinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutCropinfoItemBinding>inflate(inflater, com.cyrania.wmobile.R.layout.layout_cropinfo_item, null, false, bindingComponent);
  }
  public static LayoutCropinfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a root view that is already inflated from layout_cropinfo_item instead of inflating a
   * new one.
   */
  public static LayoutCropinfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCropinfoItemBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.layout_cropinfo_item);
  }
}
