/*
 * Binds one crop info row. It copies the entity's period name, intro and image URL into two text
 * views and the circular image, and wires the row click to the details command. It also feeds the
 * view model's observable list, item binding and the given adapter into a nested vertical
 * RecyclerView. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.ui.viewmodel.CropInfoItemFarmingItemViewModel;
import com.cyrania.wmobile.ui.viewmodel.CropInfoItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class LayoutCropinfoItemBindingImpl extends LayoutCropinfoItemBinding  {

    /**
     * Both are null, so mapBindings finds every view only through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView5;

    /**
     * mapBindings fills a six-slot array indexed by tag number. Slot 1 is the profile image handed
     * to the base class, and slots 0 and 2 to 5 are kept here.
     */
    public LayoutCropinfoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCropinfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 for the observable list and id 1 for the entity field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileImage.setTag(null);
        // Tags the root with this binding, so a later bind(view) on the same root finds it instead
        // of building another.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings sees flag 0x10
        // and applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing is enough, because every mask tested in
                // executeBindings (0x1f, 0x1d, 0x16, 0x14, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than those of viewmodel and adapter returns false so the caller can try
        // elsewhere.
        if (BR.viewmodel == variableId) {
            setViewmodel((CropInfoItemViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in masks 0x1d, 0x16 and 0x14, so a new view model refreshes the list, the
     * entity texts and image, and the click command.
     */
    public void setViewmodel(@Nullable CropInfoItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x1d, so only the list, item binding and adapter are pushed to
     * the RecyclerView again.
     */
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableList((android.databinding.ObservableList<CropInfoItemFarmingItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.CropInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableList(android.databinding.ObservableList<CropInfoItemFarmingItemViewModel> ViewmodelObservableList, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. Any other field id returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.CropInfo> ViewmodelEntity, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEntityPeriodName = null;
        android.databinding.ObservableList<CropInfoItemFarmingItemViewModel> viewmodelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CropInfoItemFarmingItemViewModel> viewmodelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelCropDetailsClick = null;
        com.cyrania.wmobile.ui.viewmodel.CropInfoItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEntityIntro = null;
        java.lang.String viewmodelEntityImgUrl = null;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.CropInfo> viewmodelEntity = null;
        com.cyrania.wmobile.entity.CropInfo viewmodelEntityGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers the list, view model, adapter and initial bits. The adapter bit is
            // included because the setAdapter call below needs the list and item binding as well.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.observableList
                        viewmodelObservableList = viewmodel.observableList;
                        // read viewmodel.itemBinding
                        viewmodelItemBinding = viewmodel.itemBinding;
                    }
                    // This is called even with null, so the listener on an old view model's list
                    // is dropped and that list no longer marks this row dirty.
                    updateRegistration(0, viewmodelObservableList);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entity
                        viewmodelEntity = viewmodel.entity;
                    }
                    // The same rule applies to the entity field: registering null drops the
                    // listener from the previous one.
                    updateRegistration(1, viewmodelEntity);


                    // A null entity field, or one holding null, leaves all three strings null, and
                    // the text and image setters below receive those nulls.
                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }

                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.periodName
                        viewmodelEntityPeriodName = viewmodelEntityGet.getPeriodName();
                        // read viewmodel.entity.intro
                        viewmodelEntityIntro = viewmodelEntityGet.getIntro();
                        // read viewmodel.entity.imgUrl
                        viewmodelEntityImgUrl = viewmodelEntityGet.getImgUrl();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.cropDetailsClick
                        viewmodelCropDetailsClick = viewmodel.cropDetailsClick;
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelCropDetailsClick, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelEntityPeriodName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelEntityIntro);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.profileImage, viewmodelEntityImgUrl, 0);
        }
        // Only the initial pass (0x10) sets the layout manager and divider, so they are applied
        // once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView5, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // For example, after only setAdapter, dirtyFlags is 0x8. 0x8 & 0x1d is nonzero, so
            // this call runs with the new adapter, while 0x8 & 0x16 is zero, so the texts and
            // image are left alone.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableList
        flag 1 (0x2L): viewmodel.entity
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
