/*
 * Binds the field-list screen's views to a FieldListActivityViewModel and a recycler adapter,
 * using a bit mask so that only what changed is reapplied. Setters and observable callbacks OR
 * bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears the mask, re-reads the affected viewmodel members, re-registers observers and pushes
 * the values into the views. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one, and it also receives the
 * viewmodel.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

public class ActivityFieldListBindingImpl extends ActivityFieldListBinding  {

    /**
     * There are thirteen binding slots in total; the view in slot 1 hosts the layout_toolbar
     * include, whose binding is stored in slot 7.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id rather than by tag and go into slots 8 through 12,
     * while slots 0 to 6 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.cyrania.wmobile.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrania.wmobile.R.id.search_iamge_user, 8);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.search_close_iamge_user, 9);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.search_edit_user, 10);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.filterLayout, 11);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.filterListView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once and fills a 13-element array, indexed as sIncludes
     * and sViewsWithIds describe, which the private constructor then unpacks.
     */
    public ActivityFieldListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFieldListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches the cases in onFieldChange; the
        // remaining arguments hand array slots to the superclass in its parameter order, so these
        // indices must change together with the layout.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ListView) bindings[12]
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.addBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.searchLayoutUser.setTag(null);
        this.toolbarInclude.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // invalidateAll runs last so that the first executeBindings applies every binding,
        // including the one-time RecyclerView setup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with the single
                // bit 0x40, which is part of every mask tested in executeBindings, so a full pass
                // still happens.
                mDirtyFlags = 0x40L;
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
        // Pending work in the toolbar binding counts as pending here too, because executeBindings
        // ends by running it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than those of viewmodel and adapter is ignored and false is returned.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.FieldListActivityViewModel) variable);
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
     * Bit 0x10 belongs to every group mask, so a new viewmodel refreshes all derived values,
     * commands and observer registrations on the next pass.
     */
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.FieldListActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only mask 0x72, so a new adapter re-runs just the list block: itemBinding
     * and observableList are re-read and the RecyclerView adapter is set again.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsStationUserVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelObservableList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FieldItemViewModel>) object, fieldId);
            case 2 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelNoDataTextViewVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsStationUserVisibility(android.databinding.ObservableInt ViewmodelIsStationUserVisibility, int fieldId) {
        // Only the whole-object notification BR._all counts; any other field id leaves the mask
        // unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelObservableList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FieldItemViewModel> ViewmodelObservableList, int fieldId) {
        // For example, a change to observableList sets bit 0x2, which lies only in mask 0x72, so
        // only the RecyclerView adapter binding is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNoDataTextViewVisibility(android.databinding.ObservableInt ViewmodelNoDataTextViewVisibility, int fieldId) {
        // Bit 0x8 lies only in mask 0x58, so this change just re-reads the value and resets the
        // visibility of the no-data TextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask inside the lock means a change that arrives while the views
        // are updating sets fresh bits, and a later pass handles it instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.FieldListActivityViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        // These defaults stand when the viewmodel or an observable is null: the visibility ints
        // stay 0, which is View.VISIBLE, and the commands, itemBinding and list stay null.
        int viewmodelIsStationUserVisibilityGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelAddFieldBtnClickCommand = null;
        android.databinding.ObservableInt viewmodelIsStationUserVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelOnLoadMoreCommand = null;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FieldItemViewModel> viewmodelObservableList = null;
        int viewmodelNoDataTextViewVisibilityGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelOnRefreshCommand = null;
        android.databinding.ObservableInt viewmodelNoDataTextViewVisibility = null;

        // 0x7b covers every bit except 0x4, so when only the toolbar binding changed, no viewmodel
        // member is read and only executeBindingsOn(include) does any work.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isStationUserVisibility
                        viewmodelIsStationUserVisibility = viewmodel.isStationUserVisibility;
                    }
                    // updateRegistration moves the slot 0 observer to the current observable, or
                    // drops it when that is null, so later set() calls reach onFieldChange.
                    updateRegistration(0, viewmodelIsStationUserVisibility);


                    if (viewmodelIsStationUserVisibility != null) {
                        // read viewmodel.isStationUserVisibility.get()
                        viewmodelIsStationUserVisibilityGet = viewmodelIsStationUserVisibility.get();
                    }
            }
            // 0x72 combines the list bit, the viewmodel bit, the adapter bit and full
            // invalidation, since the adapter call below needs both the list and the adapter.
            if ((dirtyFlags & 0x72L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.itemBinding
                        viewmodelItemBinding = viewmodel.itemBinding;
                        // read viewmodel.observableList
                        viewmodelObservableList = viewmodel.observableList;
                    }
                    updateRegistration(1, viewmodelObservableList);
            }
            // The commands are plain fields rather than observables, so they are refreshed only
            // when the viewmodel is replaced or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.addFieldBtnClickCommand
                        viewmodelAddFieldBtnClickCommand = viewmodel.addFieldBtnClickCommand;
                        // read viewmodel.onLoadMoreCommand
                        viewmodelOnLoadMoreCommand = viewmodel.onLoadMoreCommand;
                        // read viewmodel.onRefreshCommand
                        viewmodelOnRefreshCommand = viewmodel.onRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.noDataTextViewVisibility
                        viewmodelNoDataTextViewVisibility = viewmodel.noDataTextViewVisibility;
                    }
                    updateRegistration(3, viewmodelNoDataTextViewVisibility);


                    if (viewmodelNoDataTextViewVisibility != null) {
                        // read viewmodel.noDataTextViewVisibility.get()
                        viewmodelNoDataTextViewVisibilityGet = viewmodelNoDataTextViewVisibility.get();
                    }
            }
        }
        // The click command, the toolbar's viewmodel and the refresh and load-more pair are all
        // reapplied whenever the viewmodel changes.
        if ((dirtyFlags & 0x50L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addBtn, viewmodelAddFieldBtnClickCommand, false);
            this.include.setToolbarViewModel(viewmodel);
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewmodelOnRefreshCommand, viewmodelOnLoadMoreCommand);
        }
        // The linear layout manager and the vertical divider are applied only on full
        // invalidation, which means the first pass after construction unless invalidateAll is
        // called again.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x72L) != 0) {

                // The list, the item binding and the adapter all come from this pass's snapshot,
                // and no ItemIds or ViewHolderFactory is supplied.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The raw int from the ObservableInt goes straight to setVisibility, so the viewmodel
            // has to hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView6.setVisibility(viewmodelNoDataTextViewVisibilityGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.searchLayoutUser.setVisibility(viewmodelIsStationUserVisibilityGet);
        }
        // The toolbar binding's own pending work runs last, after its viewmodel may have been set
        // above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isStationUserVisibility
        flag 1 (0x2L): viewmodel.observableList
        flag 2 (0x4L): include
        flag 3 (0x8L): viewmodel.noDataTextViewVisibility
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
