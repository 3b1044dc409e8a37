/*
 * Declares the binding type for the crop-info activity layout. It holds the included toolbar
 * binding and two bindable variables, a recycler adapter and a view model, whose setters a
 * subclass supplies. The static inflate and bind methods go through DataBindingUtil with the
 * activity_crop_info layout id, and the overloads that take no component use the default
 * component.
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

import com.cyrania.wmobile.ui.viewmodel.CropInfoActivityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityCropInfoBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, passed in by the subclass constructor and never
     * reassigned.
     */
    @NonNull
    public final com.cyrania.wmobile.databinding.LayoutToolbarBinding include;
    // variables
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected CropInfoActivityViewModel mViewmodel;

    protected ActivityCropInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.cyrania.wmobile.databinding.LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding as contained in this one, once the field has been
        // assigned.
        setContainedBinding(this.include);
    }
    /**
     * The generated subclass implements this setter: it stores the adapter, marks it dirty and
     * requests a rebind.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * This works the same way as setAdapter but for the view model. getViewmodel returns the
     * stored value and may return null.
     */
    public abstract void setViewmodel(@Nullable CropInfoActivityViewModel Viewmodel);
    @Nullable
    public CropInfoActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityCropInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCropInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent and attaches it only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityCropInfoBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_crop_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCropInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCropInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return DataBindingUtil.<ActivityCropInfoBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_crop_info, null, false, bindingComponent);
    }
    public static ActivityCropInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCropInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from the activity_crop_info layout and casts the
        // result to this type.
        return (ActivityCropInfoBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.activity_crop_info);    }
}
