/*
 * Keeps activity_image in step with its view model by way of dirty bits. The setters and the
 * observed-list callback set bits in mDirtyFlags and request a rebind. Later, executeBindings
 * takes and clears those bits and pushes only the affected values into the views. The toolbar
 * include is a child binding: it is invalidated with this one, gets the same lifecycle owner, and
 * is rebound at the end of every pass.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Binds activity_image to an ImageActivityViewModel: the toolbar gets the view model and the
 * thumbnail strip inside imageList lists observableImageList in a horizontal row. The pagers and
 * tabs are driven by ImageActivity.
 */
public class ActivityImageBindingImpl extends ActivityImageBinding  {

    /**
     * Tells mapBindings to fill slot 2 by building a nested layout_toolbar binding instead of
     * storing a plain view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the thumbnail strip (tagged), 2 the included toolbar and 3 to 10
        // the views ImageActivity drives by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.cyrania.wmobile.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrania.wmobile.R.id.tableLayout, 3);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.picText, 4);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.video, 5);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.picLayout, 6);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.continer, 7);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.imageList, 8);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.videoLayout, 9);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.continer2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;

    public ActivityImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: every index cast in the private constructor is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers must match sIncludes and sViewsWithIds. Slots 7 and 10 are the two pagers,
     * 8 is the strip's scroll container, 2 is the toolbar binding, and the rest come from the id
     * table.
     */
    private ActivityImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per onFieldChange case.
        super(bindingComponent, root, 2
            , (android.support.v4.view.ViewPager) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings sets the layout manager
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is part of every mask tested in
                // executeBindings (0x1d, 0x14 and 0x10), so this bit alone sends the pass down
                // every branch.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately and then
        // rebuilt by executeBindingsOn at the end of the next pass.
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
        // A pending toolbar pass counts as pending here, because it only runs from inside this
        // binding's executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.ImageActivityViewModel) variable);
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
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.ImageActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x1d (list and adapter) and mask 0x14 (toolbar), because
            // both the list and the toolbar's model come from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x1d. A new adapter therefore rebinds the strip but not
            // the toolbar, since 0x8 & 0x14 is 0.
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
        // Local field 0 is the image list registered in executeBindings and local field 1 is the
        // toolbar binding. A true result makes the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableImageList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.ImageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableImageList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.ImageItemViewModel> ViewmodelObservableImageList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; any other field id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x2 is in none of the masks tested by executeBindings, so a toolbar change only
        // leads to the executeBindingsOn(include) call at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.ImageActivityViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.ImageItemViewModel> viewmodelObservableImageList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.cyrania.wmobile.ui.viewmodel.ImageItemViewModel> viewmodelImageItemBinding = null;

        // Example: after setAdapter alone the flags are 0x8. Because 0x8 & 0x1d is nonzero, the
        // list is read again. Because 0x8 & 0x14 and 0x8 & 0x10 are both 0, the toolbar and the
        // layout manager are left alone.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.observableImageList
                        viewmodelObservableImageList = viewmodel.observableImageList;
                        // read viewmodel.imageItemBinding
                        viewmodelImageItemBinding = viewmodel.imageItemBinding;
                    }
                    // Moves the slot-0 listener onto the list just read, so changes to that list
                    // arrive as onFieldChange case 0. Passing null clears the slot when there is
                    // no view model.
                    updateRegistration(0, viewmodelObservableImageList);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.include.setToolbarViewModel(viewmodel);
        }
        // Layout managers are set once, on the full invalidation only.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewmodelImageItemBinding, viewmodelObservableImageList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's pending pass after its view model was set above, so the toolbar shows
        // the new model within this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableImageList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
