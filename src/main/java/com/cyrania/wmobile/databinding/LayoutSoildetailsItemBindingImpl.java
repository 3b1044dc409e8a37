/*
 * Keeps one soil value row in step with its SoilDetailsItemViewModel. setViewmodel sets 0x2 in
 * mDirtyFlags, a new value in the view model's entity field sets 0x1, and invalidateAll sets 0x4,
 * each leading to a rebind request. executeBindings takes and clears the bits under the lock.
 * Since every branch tests the same mask 0x7, any set bit rewrites all four texts from the current
 * SoilExamineBean: itemName, itemValue, itemUnit and itemClass.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Binds one soil examination row: item name, value, unit and grade.
 */
public class LayoutSoildetailsItemBindingImpl extends LayoutSoildetailsItemBinding  {

    /**
     * Both tables are null: no included layouts and no views looked up by id, so all five views
     * come from binding tags.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutSoildetailsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: every index cast in the private constructor is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSoildetailsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, one per onFieldChange case.
        super(bindingComponent, root, 1
            );
        // Slots 1 to 4 hold the itemName, itemValue, itemUnit and itemClass texts in that order,
        // as executeBindings writes them; slot 0 is the root and gets no data.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first bind, which with no view model yet writes null to all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the only mask used, 0x7, contains it; assigning also
                // replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one from setViewmodel before the scheduled bind has run, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are reported as not set, so callers setting variables by id can tell this
        // layout lacks them.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.SoilDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SoilDetailsItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 marks a new view model; executeBindings then moves its listener to that model's
            // entity field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.SoilDetails.SoilExamineBean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.SoilDetails.SoilExamineBean> ViewmodelEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so only replacing the SoilExamineBean is
        // seen; changing the bean already held sends nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a change during this bind set
            // fresh bits and get its own rebind.
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.SoilDetailsItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.SoilDetails.SoilExamineBean> viewmodelEntity = null;
        com.cyrania.wmobile.entity.SoilDetails.SoilExamineBean viewmodelEntityGet = null;
        java.lang.String viewmodelEntityItemName = null;
        java.lang.String viewmodelEntityItemValue = null;
        java.lang.String viewmodelEntityItemUnit = null;
        java.lang.String viewmodelEntityItemClass = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entity
                        viewmodelEntity = viewmodel.entity;
                    }
                    // Moves the slot 0 listener to the current entity field, so a replaced view
                    // model's old field stops triggering rebinds; null just drops it.
                    updateRegistration(0, viewmodelEntity);


                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }


                    // An empty field leaves all four strings null, and null is then written to
                    // every text.
                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.get().itemName
                        viewmodelEntityItemName = viewmodelEntityGet.getItemName();
                        // read viewmodel.entity.get().itemValue
                        viewmodelEntityItemValue = viewmodelEntityGet.getItemValue();
                        // read viewmodel.entity.get().itemUnit
                        viewmodelEntityItemUnit = viewmodelEntityGet.getItemUnit();
                        // read viewmodel.entity.get().itemClass
                        viewmodelEntityItemClass = viewmodelEntityGet.getItemClass();
                    }
            }
        }
        // Example: an entity change sets 0x1, and 0x1 & 0x7 is nonzero, so all four texts are
        // rewritten even if only one value differs.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelEntityItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelEntityItemValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelEntityItemUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelEntityItemClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.entity
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
