/*
 * Keeps the four views of one farming record row in step with an AppFarmingRecordViewModel through
 * a 4-bit dirty mask. setViewmodel, invalidateAll and change callbacks from the view model's title
 * and entity ObservableFields only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the lock and refreshes just the views whose bits are set. While binding it
 * re-registers listeners on the current title and entity fields, so replacing the view model moves
 * observation to the new fields.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Binds one farming record row: the joined date, field and step title and the record's remark;
 * a click opens the record's photos.
 */
public class LayoutAppFarmingrecorditemBindingImpl extends LayoutAppFarmingrecorditemBinding  {

    /**
     * Both null: mapBindings gets no included layouts and no id-to-index table, only the four
     * tagged views.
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutAppFarmingrecorditemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: every index cast in the private constructor is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAppFarmingrecorditemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per onFieldChange case.
        super(bindingComponent, root, 2
            );
        // Each view's tag is cleared once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 lies inside all three view masks (0xc, 0xd, 0xe), so it
                // alone forces every view to refresh and any narrower pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id and changes nothing; a null view model is
        // accepted.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.AppFarmingRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.AppFarmingRecordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it; 0x4 matches all
            // three masks, so a new view model refreshes the click command, the title and the
            // remark.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, 0 for title and 1
        // for entity; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldFarmingRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(android.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only a whole-field notification (BR._all) marks the title dirty; any other fieldId sets
        // nothing and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldFarmingRecord> ViewmodelEntity, int fieldId) {
        // Same rule for the entity: a whole-field change sets 0x2, which matches only the 0xe
        // mask, so only the remark text is refreshed.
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
            // Copying and clearing under one lock means a bit set by another thread after this
            // point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.AppFarmingRecordViewModel viewmodel = mViewmodel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGet = null;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldFarmingRecord> viewmodelEntity = null;
        com.cyrania.wmobile.entity.FieldFarmingRecord viewmodelEntityGet = null;
        java.lang.String viewmodelEntityRemark = null;

        // 0xf is the union of all four bits; with none set, nothing is read and no view is
        // written.
        if ((dirtyFlags & 0xfL) != 0) {

            // Commands and drawables are plain fields: they are read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemClickCommand
                        viewmodelItemClickCommand = viewmodel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Slot 0 follows whichever title field is current; a null view model passes
                    // null, which drops the listener from the previous field.
                    updateRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entity
                        viewmodelEntity = viewmodel.entity;
                    }
                    // Slot 1 is re-pointed at the current entity field the same way, so entity
                    // changes on a replaced view model no longer mark this row dirty.
                    updateRegistration(1, viewmodelEntity);


                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }


                    // A null view model, entity field or entity leaves the remark null.
                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.get().remark
                        viewmodelEntityRemark = viewmodelEntityGet.getRemark();
                    }
            }
        }
        // Example: only the title changed, so dirtyFlags = 0x1. 0x1 & 0xc = 0 skips this click
        // binding, 0x1 & 0xd = 1 sets the title, and 0x1 & 0xe = 0 leaves the remark as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewmodelItemClickCommand, false);
        }
        // The row's heading comes from the view model's own title field, not from the entity.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitleGet);
        }
        // A null remark shows as empty, since TextView treats null text as empty.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelEntityRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.entity
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
