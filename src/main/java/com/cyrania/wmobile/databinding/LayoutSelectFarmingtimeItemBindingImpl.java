/*
 * Keeps one crop stage row in step with its SelectFarmingTimeItemViewModel through bits in
 * mDirtyFlags: setViewmodel sets 0x2, a new value in the view model's entity field sets 0x1, and
 * invalidateAll sets 0x4, each leading to a rebind request. executeBindings later takes and clears
 * the bits under the lock, then pushes only what they cover. That is the click command onto the
 * inner layout, and the image URL, stage name and intro of the current CropInfo.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Binds one crop stage row: image, stage name and intro; a click picks the stage.
 */
public class LayoutSelectFarmingtimeItemBindingImpl extends LayoutSelectFarmingtimeItemBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id, so
     * all five views come from binding tags.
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
    /**
     * The inner layout, not the root, carries the click that picks the stage.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutSelectFarmingtimeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: every index cast in the private constructor is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSelectFarmingtimeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, one per onFieldChange case.
        super(bindingComponent, root, 1
            );
        // Slot 1 is the clickable layout, 2 the image, 3 the stage name and 4 the intro, as
        // executeBindings uses them; slot 0 is the root and gets no data.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first bind; with no view model set yet it writes null to the image URL,
        // both texts and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because both masks in
                // executeBindings, 0x7 and 0x6, contain it, and assigning also replaces the
                // all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one left by setViewmodel before the scheduled bind has run,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set, so code that sets variables by id can tell this
        // layout lacks it.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 marks a new view model, which makes executeBindings reread both the click
            // command and the entity field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // The views change when the scheduled rebind runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.CropInfo>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.CropInfo> ViewmodelEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the CropInfo marks the row
        // dirty; mutating the CropInfo already held sends nothing and is not seen.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change that lands during this bind
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeItemViewModel viewmodel = mViewmodel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelSelectCropClick = null;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.CropInfo> viewmodelEntity = null;
        com.cyrania.wmobile.entity.CropInfo viewmodelEntityGet = null;
        java.lang.String viewmodelEntityImgUrl = null;
        java.lang.String viewmodelEntityPeriodName = null;
        java.lang.String viewmodelEntityIntro = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands and drawables are plain fields: they are read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectCropClick
                        viewmodelSelectCropClick = viewmodel.selectCropClick;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entity
                        viewmodelEntity = viewmodel.entity;
                    }
                    // Moves the listener in slot 0 to the current entity field, so the old view
                    // model's field stops triggering rebinds; a null field only drops the
                    // listener.
                    updateRegistration(0, viewmodelEntity);


                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }


                    // An empty field leaves all three strings null, and null is then written to
                    // the image and both texts.
                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.get().imgUrl
                        viewmodelEntityImgUrl = viewmodelEntityGet.getImgUrl();
                        // read viewmodel.entity.get().periodName
                        viewmodelEntityPeriodName = viewmodelEntityGet.getPeriodName();
                        // read viewmodel.entity.get().intro
                        viewmodelEntityIntro = viewmodelEntityGet.getIntro();
                    }
            }
        }
        // Example: an entity change sets only 0x1; 0x1 & 0x6 is 0, so the click command keeps its
        // binding while the image and texts update.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewmodelSelectCropClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewmodelEntityImgUrl, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelEntityPeriodName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelEntityIntro);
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
