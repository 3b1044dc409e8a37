/*
 * Abstract base for the toolbar layout's binding: it holds the seven views with ids and the bound
 * ToolbarViewModel. Its static inflate and bind methods resolve R.layout.layout_toolbar through
 * DataBindingUtil, which returns the concrete subclass. That subclass supplies setToolbarViewModel
 * and the code that copies view-model values into these views.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLeftText;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvRightText1;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only by the subclass setter; the getter returns it as stored, so it stays null until
     * a model is set.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * The view arguments come in field order; the subclass pulls each from its own slot of the
     * bindings array.
     */
    protected LayoutToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar, TextView tvLeftText,
                                   TextView tvRightText, TextView tvRightText1, TextView tvTitle) {
        // _localFieldCount is the number of observable slots the subclass tracks; the subclass
        // passes 10, one per observable field of the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.toolbar = toolbar;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.tvRightText1 = tvRightText1;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind. A null model is
     * accepted and leads to empty texts and default visibilities on the next pass.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, null, false, bindingComponent);
    }

    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view's root was inflated from layout_toolbar, because the
        // binding class is looked up by that layout id.
        return (LayoutToolbarBinding) bind(bindingComponent, view, R.layout.layout_toolbar);
    }
}
