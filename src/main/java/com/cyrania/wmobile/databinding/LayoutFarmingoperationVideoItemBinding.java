/*
 * Declares the typed binding for the video list item layout. It holds the
 * FarmingOperationVideoItemViewModel and offers static factories that inflate
 * R.layout.layout_farmingoperation_video_item or attach to a view already inflated from it. A
 * subclass supplies setViewmodel. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to its fuller variant, which hands the layout id to
 * DataBindingUtil.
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
import com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel;

public abstract class LayoutFarmingoperationVideoItemBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewmodel and read by getViewmodel and the binding pass.
     */
    @Bindable
    protected FarmingOperationVideoItemViewModel mViewmodel;

    /**
     * localFieldCount is how many observable fields the subclass listens to; the implementation in
     * this package passes 1.
     */
    protected LayoutFarmingoperationVideoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setViewmodel(@Nullable FarmingOperationVideoItemViewModel viewmodel);

    @Nullable
    public FarmingOperationVideoItemViewModel getViewmodel() {
        return mViewmodel;
    }


    /**
     * With attachToRoot true, the inflated view is added to root. With a null root, no parent
     * supplies layout parameters.
     */
    @NonNull
    public static LayoutFarmingoperationVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFarmingoperationVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutFarmingoperationVideoItemBinding>inflate(inflater, R.layout.layout_farmingoperation_video_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, as the overload below does with null and
     * false.
     */
    @NonNull
    public static LayoutFarmingoperationVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFarmingoperationVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutFarmingoperationVideoItemBinding>inflate(inflater, R.layout.layout_farmingoperation_video_item, null, false, bindingComponent);
    }

    public static LayoutFarmingoperationVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout, cast to this type.
     */
    public static LayoutFarmingoperationVideoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFarmingoperationVideoItemBinding)bind(bindingComponent, view, R.layout.layout_farmingoperation_video_item);
    }
}
