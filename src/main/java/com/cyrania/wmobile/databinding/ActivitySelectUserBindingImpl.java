/*
 * Concrete binding for the select-user screen. The constructor maps the inflated view tree into
 * ten slots, casts them into the inherited fields and marks everything dirty. Setters, observable
 * callbacks and invalidateAll each record a bit in mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later copies and clears those bits and pushes only the
 * affected values into the views. The view model supplies the item binding and list for the
 * RecyclerView, the refresh and load-more commands, and the toolbar's view model; the included
 * toolbar's own bindings run at the end of each pass.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter;

import com.cyrania.wmobile.BR;

public class ActivitySelectUserBindingImpl extends ActivitySelectUserBinding {

    /**
     * Describes one include: the layout_toolbar layout placed inside slot 0, whose binding lands
     * in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 9 for views that have ids but no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x10
     * before any pass runs; the bit meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    static {
        // 10 is the total slot count and must match the count passed to mapBindings, since indices
        // 0 to 9 are used.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.cyrania.wmobile.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrania.wmobile.R.id.search_layout_user1, 4);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.search_iamge_user1, 5);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.search_close_iamge_user1, 6);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.search_edit_user1, 7);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.filterLayout, 8);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.filterListView, 9);
    }

    public ActivitySelectUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array: slots 0 to 2 are tagged views,
        // 3 is the toolbar binding, and 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange: the item
        // list (0) and the toolbar binding (1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first pass installs the layout manager, the divider and the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 intersects every mask in executeBindings (0x10 &
                // 0x1d, 0x10 & 0x14 and 0x10 & 0x10 are all nonzero), so the next pass redoes
                // every step.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending; the toolbar binding's pending state
            // is also checked.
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
        // Any other id than those of viewmodel and adapter is ignored and reported with false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.SelectUserActivityViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SelectUserActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls inside both 0x1d and 0x14, so a new view model reruns the adapter setup,
            // the refresh commands and the toolbar binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only inside 0x1d: 0x8 & 0x14 is 0, so a new adapter reruns setAdapter on
            // the RecyclerView but leaves the commands and the toolbar alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the toolbar binding observes with the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableList((ObservableList<com.cyrania.wmobile.ui.viewmodel.SelectUserItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableList(ObservableList<com.cyrania.wmobile.ui.viewmodel.SelectUserItemViewModel> ViewmodelObservableList, int fieldId) {
        // Only BR._all sets bit 0x1, which lies inside 0x1d, so the next pass hands the current
        // list to the adapter again; other field ids return false.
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
                    // Bit 0x2 is outside every mask in executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass; the toolbar's own work runs in
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any bit set during the pass survives for a
        // later pass instead of being erased at its end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.SelectUserActivityViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.cyrania.wmobile.ui.viewmodel.SelectUserItemViewModel> viewmodelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelOnLoadMoreCommand = null;
        ObservableList<com.cyrania.wmobile.ui.viewmodel.SelectUserItemViewModel> viewmodelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelOnRefreshCommand = null;

        // 0x1d covers the list, view model, adapter and initial bits. For example, if only the
        // adapter changed (0x8), this block runs but the inner 0x14 check fails.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemBinding
                    viewmodelItemBinding = viewmodel.itemBinding;
                    // read viewmodel.observableList
                    viewmodelObservableList = viewmodel.observableList;
                }
                // Moves the list listener to the current list, or drops it when the list or view
                // model is null, so it follows a replaced view model.
                updateRegistration(0, viewmodelObservableList);


                // The commands are read only when the view model or initial bit is set; otherwise
                // they stay null and are not applied below.
                if ((dirtyFlags & 0x14L) != 0 && viewmodel != null) {
                    // read viewmodel.onLoadMoreCommand
                    viewmodelOnLoadMoreCommand = viewmodel.onLoadMoreCommand;
                    // read viewmodel.onRefreshCommand
                    viewmodelOnRefreshCommand = viewmodel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The toolbar receives the whole screen view model, which may be null.
            this.include.setToolbarViewModel(viewmodel);
            ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewmodelOnRefreshCommand, viewmodelOnLoadMoreCommand);
        }
        // Runs only after invalidateAll, because no other code path sets bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // Installs vertical divider lines between rows.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Null item ids and a null view holder factory leave both choices to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar binding's pending work last in each pass.
        executeBindingsOn(include);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
