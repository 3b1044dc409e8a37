/*
 * Binds the crop-info activity layout. Two text views show the view model's name and type, a
 * recycler view shows the view model's observable list through the given adapter, and the included
 * toolbar receives the view model. Each source of change owns one bit of mDirtyFlags, and setters
 * and observable callbacks only set that bit and request a rebind. executeBindings turns the bits
 * it takes into the smallest set of reads and view updates. Observables are tracked under local
 * field ids 0 to 3 through updateRegistration, and onFieldChange routes their changes back.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityCropInfoBindingImpl extends ActivityCropInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 and 2 are the text views, 3 is the recycler view
        // and 4 is the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // No view is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;

    public ActivityCropInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCropInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 is the list, 1 the type field, 2 the toolbar and 3 the
        // name field, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings tests. A full invalidate
                // therefore rereads every view model field and reapplies every view, including the
                // one-time layout manager setup.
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
        // Pending work in the toolbar keeps this returning true until the toolbar has bound as
        // well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted, and any other id returns false with nothing stored.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.CropInfoActivityViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.CropInfoActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x71, 0x52, 0x58 and 0x50. A new view model therefore rereads
            // the list, item binding, type and name, and it is passed to the toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 is in 0x71 but not in the text or toolbar masks, so a new adapter rebinds
            // only the recycler view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the toolbar's bindings the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 come from the updateRegistration calls in executeBindings, and id 2 is
        // the toolbar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.CropInfoItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.CropInfoItemViewModel> ViewmodelObservableList, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false and
            // leave the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelType(android.databinding.ObservableField<java.lang.String> ViewmodelType, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change to the type field sets 0x2, which executeBindings reads under
                        // mask 0x52.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A toolbar change sets 0x4. That bit is in none of the view masks, so it
                        // only leads to the toolbar's own pass at the end.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelName(android.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change to the name field sets 0x8, which executeBindings reads under
                        // mask 0x58.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.CropInfoActivityViewModel viewmodel = mViewmodel;
        // These locals stay null unless their read block runs. Each view update below uses the
        // same mask as the read that fills its value, so an unread null is never written to a
        // view.
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.cyrania.wmobile.ui.viewmodel.CropInfoItemViewModel> viewmodelItemBinding = null;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.CropInfoItemViewModel> viewmodelObservableList = null;
        java.lang.String viewmodelType = null;
        java.lang.String viewmodelName = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;

        // 0x7b is every bit except the toolbar's 0x4, so a change in the toolbar alone skips all
        // view model reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemBinding and viewmodel.observableList
                        viewmodelItemBinding = viewmodel.itemBinding;
                        viewmodelObservableList = viewmodel.observableList;
                    }
                    // Observes the current list as local field 0 so that later list changes come
                    // back as bit 0x1. A null view model leaves nothing observed.
                    updateRegistration(0, viewmodelObservableList);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewmodelTypeField = null;

                    if (viewmodel != null) {
                        // read viewmodel.type
                        viewmodelTypeField = viewmodel.type;
                    }
                    // The type field is observed as local field 1. get() runs only when the field
                    // is non-null, so a missing view model gives null text.
                    updateRegistration(1, viewmodelTypeField);
                    if (viewmodelTypeField != null) {
                        viewmodelType = viewmodelTypeField.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewmodelNameField = null;

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelNameField = viewmodel.name;
                    }
                    // The name field is observed as local field 3 and reports changes as bit 0x8.
                    updateRegistration(3, viewmodelNameField);
                    if (viewmodelNameField != null) {
                        viewmodelName = viewmodelNameField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Mask 0x50 covers only a new view model or a full rebind. A change inside the name or
            // type field does not reach the toolbar.
            this.include.setToolbarViewModel(viewmodel);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Example: a new name value sets 0x8. 0x8 & 0x58 is nonzero, so this text is set,
            // while 0x8 & 0x52 and 0x8 & 0x71 are 0, so the type text and the list are left alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelName);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelType);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on a full invalidate, so the linear layout manager and the vertical
            // line manager are set once and not on later data changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Rebinds the recycler view from the item binding, the list and the adapter together,
            // with no item ids and no view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The toolbar's pending bindings run on every pass, after this layout's.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
