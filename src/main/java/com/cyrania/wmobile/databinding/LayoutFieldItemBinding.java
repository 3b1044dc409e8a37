/*
 * Declares the typed binding for the field list item layout. It holds a FieldItemViewModel,
 * exposes the area TextView directly, and offers static factories that inflate
 * R.layout.layout_field_item or attach to a view already inflated from it. A subclass supplies
 * setViewmodel. The overloads without a component delegate to their fuller variants with
 * DataBindingUtil's default component.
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
import android.widget.TextView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.FieldItemViewModel;

public abstract class LayoutFieldItemBinding extends ViewDataBinding {

    @Bindable
    protected FieldItemViewModel mViewmodel;
    /**
     * Set once in the constructor, so callers can reach this TextView without looking it up.
     */
    @NonNull
    public final TextView area;

    /**
     * area is stored as given, and localFieldCount goes to ViewDataBinding unchanged.
     */
    protected LayoutFieldItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView area) {
        super(bindingComponent, root, localFieldCount);
        this.area = area;
    }


    public abstract void setViewmodel(@Nullable FieldItemViewModel viewmodel);

    /**
     * Returns null while no view model has been set.
     */
    @Nullable
    public FieldItemViewModel getViewmodel() {
        return mViewmodel;
    }


    @NonNull
    public static LayoutFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutFieldItemBinding>inflate(inflater, R.layout.layout_field_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    @NonNull
    public static LayoutFieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutFieldItemBinding>inflate(inflater, R.layout.layout_field_item, null, false, bindingComponent);
    }

    public static LayoutFieldItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view already inflated from layout_field_item.
     */
    public static LayoutFieldItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFieldItemBinding)bind(bindingComponent, view, R.layout.layout_field_item);
    }
}
