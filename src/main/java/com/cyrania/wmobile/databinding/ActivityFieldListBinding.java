/*
 * Declares the binding type for the field-list activity layout. It exposes the add button, the
 * filter frame and list, the search row views, a toolbar container, a refresh layout and the
 * included toolbar binding. It also holds bindable adapter and view model variables whose setters
 * a subclass supplies. The static inflate and bind overloads go through DataBindingUtil with the
 * activity_field_list layout id, using the default binding component when none is given.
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

import com.cyrania.wmobile.ui.viewmodel.FieldListActivityViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityFieldListBinding extends ViewDataBinding {
    /**
     * View references assigned once by the constructor. Callers reach these views directly, not
     * through the bindable variables.
     */
    @NonNull
    public final android.widget.Button addBtn;
    @NonNull
    public final android.widget.FrameLayout filterLayout;
    /**
     * A plain list view inside filterLayout's group of views. It is held as a field, and this type
     * attaches no adapter to it.
     */
    @NonNull
    public final android.widget.ListView filterListView;
    /**
     * Binding of the included toolbar layout. It is separate from toolbarInclude, which is a plain
     * linear layout field.
     */
    @NonNull
    public final com.cyrania.wmobile.databinding.LayoutToolbarBinding include;
    @NonNull
    public final android.widget.ImageView searchCloseIamgeUser;
    @NonNull
    public final android.widget.EditText searchEditUser;
    @NonNull
    public final android.widget.ImageView searchIamgeUser;
    @NonNull
    public final android.widget.RelativeLayout searchLayoutUser;
    @NonNull
    public final android.widget.LinearLayout toolbarInclude;
    /**
     * The refresh layout wrapping the list content. It is exposed as a field so callers can drive
     * refresh and load-more themselves.
     */
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twinklingRefreshLayout;
    // variables
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected FieldListActivityViewModel mViewmodel;

    /**
     * The ten view parameters follow the local field count in name order, and a subclass must pass
     * them in exactly this order.
     */
    protected ActivityFieldListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addBtn
        , android.widget.FrameLayout filterLayout
        , android.widget.ListView filterListView
        , com.cyrania.wmobile.databinding.LayoutToolbarBinding include
        , android.widget.ImageView searchCloseIamgeUser
        , android.widget.EditText searchEditUser
        , android.widget.ImageView searchIamgeUser
        , android.widget.RelativeLayout searchLayoutUser
        , android.widget.LinearLayout toolbarInclude
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.filterLayout = filterLayout;
        this.filterListView = filterListView;
        this.include = include;
        // Registers the toolbar binding as contained in this one right after the field is
        // assigned. It is the only child binding here.
        setContainedBinding(this.include);
        this.searchCloseIamgeUser = searchCloseIamgeUser;
        this.searchEditUser = searchEditUser;
        this.searchIamgeUser = searchIamgeUser;
        this.searchLayoutUser = searchLayoutUser;
        this.toolbarInclude = toolbarInclude;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }
    /**
     * Left to the subclass, which decides which dirty bit a new adapter sets.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Left to the subclass, which decides which dirty bit a new view model sets.
     */
    public abstract void setViewmodel(@Nullable FieldListActivityViewModel Viewmodel);
    @Nullable
    public FieldListActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityFieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent and attaches only when attachToRoot is true.
        return DataBindingUtil.<ActivityFieldListBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_field_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFieldListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFieldListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return DataBindingUtil.<ActivityFieldListBinding>inflate(inflater, com.cyrania.wmobile.R.layout.activity_field_list, null, false, bindingComponent);
    }
    public static ActivityFieldListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFieldListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from the activity_field_list layout and casts the
        // result to this type.
        return (ActivityFieldListBinding)bind(bindingComponent, view, com.cyrania.wmobile.R.layout.activity_field_list);    }
}
