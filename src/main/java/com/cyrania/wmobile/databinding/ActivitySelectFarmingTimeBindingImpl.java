/*
 * Binds a layout of a toolbar include and a RecyclerView to a SelectFarmingTimeActivityViewModel
 * and an optional BindingRecyclerViewAdapter. Setting either variable, a change in the viewmodel's
 * observable list, or invalidateAll marks bits in mDirtyFlags and requests a rebind.
 * executeBindings takes the mask and re-runs only the affected steps. The list, its item binding
 * and the adapter reach the RecyclerView through BindingRecyclerViewAdapters.setAdapter, while the
 * layout and line managers are installed only on full rebinds.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

public class ActivitySelectFarmingTimeBindingImpl extends ActivitySelectFarmingTimeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the RecyclerView, and 2 the toolbar include. No views are
        // looked up by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.cyrania.wmobile.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;

    public ActivitySelectFarmingTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectFarmingTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the viewmodel's observable list and 1 for the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10. Every mask in executeBindings contains that
                // bit, so a full pass re-applies everything, including the managers.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than those of viewmodel and adapter returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeActivityViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            // Each cast throws ClassCastException if the value is of the wrong type for its id.
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in masks 0x1d and 0x14. A new viewmodel re-reads the list and item binding,
            // re-registers the list and reaches the toolbar, but leaves the managers alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is only in mask 0x1d. Swapping the adapter re-runs setAdapter with the current
            // list and item binding and does not touch the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeItemViewModel> ViewmodelObservableList, int fieldId) {
        // Only a BR._all notification sets 0x1, which re-runs the setAdapter step; other property
        // ids are reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2; the toolbar is brought up to date by
                    // executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear use the setters' lock, so a change made mid-pass sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeActivityViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeItemViewModel> viewmodelItemBinding = null;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeItemViewModel> viewmodelObservableList = null;

        // 0x1d is full rebind, adapter, viewmodel and list. Example: swapping only the adapter
        // gives 0x8, which passes this test, so the list and item binding are read again and
        // passed with the new adapter.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    // itemBinding is read but not observed, so replacing it only shows up the next
                    // time one of these bits is set.
                    if (viewmodel != null) {
                        // read viewmodel.itemBinding
                        viewmodelItemBinding = viewmodel.itemBinding;
                        // read viewmodel.observableList
                        viewmodelObservableList = viewmodel.observableList;
                    }
                    // Moves the slot-0 observer to whichever list the viewmodel holds now.
                    updateRegistration(0, viewmodelObservableList);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.include.setToolbarViewModel(viewmodel);
        }
        // Linear layout and vertical line managers are applied only on a full rebind, which the
        // constructor's invalidateAll guarantees at least once.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // With a null viewmodel the RecyclerView receives a null item binding and a null list.
            // ItemIds and ViewHolderFactory are passed as null on every call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs after setToolbarViewModel above, so the toolbar applies the current viewmodel in
        // this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
