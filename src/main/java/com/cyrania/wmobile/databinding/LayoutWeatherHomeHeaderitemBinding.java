/*
 * Abstract binding base for the weather home header item layout: it holds the bound
 * WeatherHomeHeaderItemViewModel. Its static inflate and bind entry points are keyed to
 * R.layout.layout_weather_home_headeritem, and DataBindingUtil creates the concrete subclass that
 * implements setViewmodel.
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
import com.cyrania.wmobile.ui.viewmodel.WeatherHomeHeaderItemViewModel;

public abstract class LayoutWeatherHomeHeaderitemBinding extends ViewDataBinding {
    /**
     * Set by the subclass setter and returned by getViewmodel; it stays null until a model is
     * assigned.
     */
    @Bindable
    protected WeatherHomeHeaderItemViewModel mViewmodel;

    /**
     * No view fields are taken here, so this class exposes no views from the layout; only the
     * observable slot count is passed on.
     */
    protected LayoutWeatherHomeHeaderitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable WeatherHomeHeaderItemViewModel weatherHomeHeaderItemViewModel);

    @Nullable
    public WeatherHomeHeaderItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutWeatherHomeHeaderitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWeatherHomeHeaderitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_weather_home_headeritem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutWeatherHomeHeaderitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWeatherHomeHeaderitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation: the caller must add the returned root to a view hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.layout_weather_home_headeritem, null, false, bindingComponent);
    }

    public static LayoutWeatherHomeHeaderitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutWeatherHomeHeaderitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view whose root came from this layout, because the lookup
        // uses that layout id.
        return (LayoutWeatherHomeHeaderitemBinding) bind(bindingComponent, view, R.layout.layout_weather_home_headeritem);
    }
}
