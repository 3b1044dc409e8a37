/*
 * Concrete binding for activity_message that keeps the views in step with a
 * MessageActivityViewModel through a bitmask, mDirtyFlags. The constructor maps the view tree into
 * an 11-slot array, hands the slots to the parent and queues a first full bind. Setters, list
 * observers (through onFieldChange) and invalidateAll only set bits and request a rebind.
 * executeBindings then takes and clears the mask, reads just the view-model fields those bits
 * need, moves list observers to the current lists, and pushes commands, layout managers and
 * adapters to the views. It finishes with the toolbar include's bindings. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    /**
     * Describes the single included layout, layout_toolbar, which sits inside the root view in
     * slot 0 and whose binding is stored in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for 11 entries: 0 is the root LinearLayout, 1 to 8 are the refresh layouts and
        // lists, 9 is the toolbar binding and 10 is noDataView; the count must match the 11 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.cyrania.wmobile.R.layout.layout_toolbar});
        // noDataView has no binding expression, so mapBindings locates it by its id and stores it
        // in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrania.wmobile.R.id.noDataView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, used by updateRegistration and
        // onFieldChange. The slot indices must match the layout order, for example msgRv at 2,
        // infoRv at 4, siteRv at 6 and site2Rv at 8.
        super(bindingComponent, root, 5
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            );
        // The layout tags were only needed by mapBindings to find these views, so they are reset
        // to null once the references are held.
        this.infoRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgRv.setTag(null);
        this.site2Rv.setTag(null);
        this.siteRv.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.twinklingRefreshLayout2.setTag(null);
        this.twinklingRefreshLayout3.setTag(null);
        this.twinklingRefreshLayout4.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80, so the first
        // executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing is enough, because every mask tested in
                // executeBindings (0xfb, 0xe1, 0xf0, 0xa0, 0xe8, 0xe2, 0x80) contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding is invalidated too, so it fully rebinds when this binding does.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit of this binding is set, or the included toolbar binding
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the viewmodel and adapter ids; the cast fails if the value is of
     * another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable was not set here.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.MessageActivityViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in masks 0xe1, 0xf0, 0xa0, 0xe8 and 0xe2. A new view-model therefore
     * re-reads all four lists, the two commands and the toolbar model.
     */
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.MessageActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in the four list masks but not in 0xa0. A new adapter re-applies only the
     * RecyclerView adapters, leaving the commands and the toolbar untouched.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings. Returning true
     * tells the base class that a rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.MessageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelSiteObservableList2((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2More>) object, fieldId);
            case 2 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelObservableListAdvise((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppItemViewModelMore>) object, fieldId);
            case 4 :
                return onChangeViewmodelSiteObservableList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModelMore>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the list dirty. For example, bit 0x1 matches mask 0xe1, so
     * msgRv gets its adapter set again.
     */
    private boolean onChangeViewmodelObservableList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.MessageItemViewModel> ViewmodelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches mask 0xe2, so a change here re-applies the site2Rv adapter.
     */
    private boolean onChangeViewmodelSiteObservableList2(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2More> ViewmodelSiteObservableList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No view-model read or view update in this class tests bit 0x4; the bit only makes the
     * binding pending, and executeBindings still ends by running the include's own bindings.
     */
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches mask 0xe8, so a change here re-applies the infoRv adapter.
     */
    private boolean onChangeViewmodelObservableListAdvise(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppItemViewModelMore> ViewmodelObservableListAdvise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches mask 0xf0, so a change here re-applies the siteRv adapter.
     */
    private boolean onChangeViewmodelSiteObservableList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModelMore> ViewmodelSiteObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so any bit set after this point is left
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view-model is null, every value read below stays null, and the views receive null
        // lists, item bindings and commands.
        com.cyrania.wmobile.ui.viewmodel.MessageActivityViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBindingAdvise = null;
        BindingCommand viewmodelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.MessageItemViewModel> viewmodelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelSiteItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelSiteItemBinding2 = null;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2More> viewmodelSiteObservableList2 = null;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModelMore> viewmodelSiteObservableList = null;
        BindingCommand viewmodelOnRefreshCommand = null;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppItemViewModelMore> viewmodelObservableListAdvise = null;

        // 0xfb is every bit except the include's 0x4, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xfbL) != 0) {


            // 0xe1 combines the message list 0x1, viewmodel 0x20, adapter 0x40 and full
            // invalidation 0x80. The adapter bit is included because setAdapter needs the current
            // list and item binding as well.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.observableList
                        viewmodelObservableList = viewmodel.observableList;
                    }
                    // Moves the slot-0 observer to the current list, or drops it when the list is
                    // null, so later changes to that list come back to onFieldChange as field 0.
                    updateRegistration(0, viewmodelObservableList);


                    if (viewmodel != null) {
                        // read viewmodel.itemBinding
                        viewmodelItemBinding = viewmodel.itemBinding;
                    }
            }
            // 0xf0 combines the siteObservableList bit 0x10 with viewmodel, adapter and
            // invalidation.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.siteObservableList
                        viewmodelSiteObservableList = viewmodel.siteObservableList;
                    }
                    // Re-registers slot 4 on the current siteObservableList, matching case 4 in
                    // onFieldChange.
                    updateRegistration(4, viewmodelSiteObservableList);


                    if (viewmodel != null) {
                        // read viewmodel.siteItemBinding
                        viewmodelSiteItemBinding = viewmodel.siteItemBinding;
                    }
            }
            // 0xa0 is viewmodel plus invalidation only, since the commands depend on nothing else.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onLoadMoreCommand
                        viewmodelOnLoadMoreCommand = viewmodel.onLoadMoreCommand;
                        // read viewmodel.onRefreshCommand
                        viewmodelOnRefreshCommand = viewmodel.onRefreshCommand;
                    }
            }
            // 0xe8 combines the advise list bit 0x8 with viewmodel, adapter and invalidation.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.observableListAdvise
                        viewmodelObservableListAdvise = viewmodel.observableListAdvise;
                    }
                    // Re-registers slot 3 on the current advise list, matching case 3 in
                    // onFieldChange.
                    updateRegistration(3, viewmodelObservableListAdvise);


                    if (viewmodel != null) {
                        // read viewmodel.itemBindingAdvise
                        viewmodelItemBindingAdvise = viewmodel.itemBindingAdvise;
                    }
            }
            // 0xe2 combines the siteObservableList2 bit 0x2 with viewmodel, adapter and
            // invalidation.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.siteObservableList2
                        viewmodelSiteObservableList2 = viewmodel.siteObservableList2;
                    }
                    // Re-registers slot 1 on the current siteObservableList2, matching case 1 in
                    // onFieldChange.
                    updateRegistration(1, viewmodelSiteObservableList2);


                    if (viewmodel != null) {
                        // read viewmodel.siteItemBinding2
                        viewmodelSiteItemBinding2 = viewmodel.siteItemBinding2;
                    }
            }
        }
        // Each of the four refresh layouts receives the same refresh and load-more command pair,
        // and the toolbar receives the same view-model.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.include.setToolbarViewModel(viewmodel);
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewmodelOnRefreshCommand, viewmodelOnLoadMoreCommand);
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout2, viewmodelOnRefreshCommand, viewmodelOnLoadMoreCommand);
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout3, viewmodelOnRefreshCommand, viewmodelOnLoadMoreCommand);
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout4, viewmodelOnRefreshCommand, viewmodelOnLoadMoreCommand);
        }
        // Tests only 0x80, so the linear layout managers and vertical dividers are installed only
        // after invalidateAll, not on setter calls or list changes.
        if ((dirtyFlags & 0x80L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.infoRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.infoRv, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.msgRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.msgRv, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.site2Rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.site2Rv, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.siteRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.siteRv, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // infoRv shows the advise list. Every list shares the single adapter instance from
        // setAdapter, and null ItemIds and ViewHolderFactory arguments leave those options unset.
        if ((dirtyFlags & 0xe8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.infoRv, viewmodelItemBindingAdvise, viewmodelObservableListAdvise, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // msgRv shows the message list with the view-model's itemBinding.
        if ((dirtyFlags & 0xe1L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.msgRv, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // site2Rv shows siteObservableList2 with siteItemBinding2.
        if ((dirtyFlags & 0xe2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.site2Rv, viewmodelSiteItemBinding2, viewmodelSiteObservableList2, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // siteRv shows siteObservableList with siteItemBinding.
        if ((dirtyFlags & 0xf0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.siteRv, viewmodelSiteItemBinding, viewmodelSiteObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The toolbar's own pending bindings run last, after setToolbarViewModel may have changed
        // them in this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableList
        flag 1 (0x2L): viewmodel.siteObservableList2
        flag 2 (0x4L): include
        flag 3 (0x8L): viewmodel.observableListAdvise
        flag 4 (0x10L): viewmodel.siteObservableList
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
