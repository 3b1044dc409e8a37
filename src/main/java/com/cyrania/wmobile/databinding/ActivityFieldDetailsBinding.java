/*
 * Declares the binding type for the field-details activity layout. It exposes the content layout,
 * a line chart, a web view and the included toolbar binding, plus one bindable view model whose
 * setter a subclass supplies. The static inflate and bind overloads go through DataBindingUtil
 * with the activity_field_details layout id, using the default binding component when none is
 * given.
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

import com.cyrania.wmobile.ui.viewmodel.FieldDetailsActivityViewModel;

public abstract class ActivityFieldDetailsBinding extends ViewDataBinding {
    /**
     * View references assigned once by the constructor and never reassigned. Callers use them
     * directly.
     */
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * Binding of the included toolbar layout. It is the only child binding this type holds.
     */
    @NonNull
    public final com.cyrania.wmobile.databinding.LayoutToolbarBinding include;
    // variables
    @Bindable
    protected FieldDetailsActivityViewModel mViewmodel;

    /**
     * The parameters put include before lineChart, which differs from the order of the
     * assignments. A subclass must pass its views in this parameter order.
     */
    protected ActivityFieldDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content
        , com.cyrania.wmobile.databinding.LayoutToolbarBinding include
        , com.github.mikephil.charting.charts.LineChart lineChart
        , android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.lineChart = lineChart;
        this.webview = webview;
        this.include = include;
        // Registers the toolbar binding as contained in this one, once the field has been
        // assigned.
        setContainedBinding(this.include);
    }
    /**
     * The subclass implements this setter and decides how a new view model is marked for
     * rebinding.
     */
    public abstract void setViewmodel(@Nullable FieldDetailsActivityViewModel Viewmodel);
    @Nullable
    public FieldDetailsActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityFieldDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFieldDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent and attaches only when attachToRoot is true.
        return DataBindingUtil.<ActivityFieldDetailsBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_field_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFieldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFieldDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return DataBindingUtil.<ActivityFieldDetailsBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_field_details, null, false, bindingComponent);
    }
    public static ActivityFieldDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFieldDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from the activity_field_details layout and casts
        // the result to this type.
        return (ActivityFieldDetailsBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.activity_field_details);    }
}
