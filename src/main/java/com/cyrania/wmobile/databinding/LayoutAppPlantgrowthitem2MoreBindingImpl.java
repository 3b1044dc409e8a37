/*
 * Keeps the seven views of layout_app_plantgrowthitem2_more in step with an
 * AppPlantGrowthItemViewModel2More. Updates flow through mDirtyFlags. setViewmodel, invalidateAll
 * and the four ObservableField listeners OR in a bit and request a rebind. executeBindings then
 * consumes the bits, re-reads only the affected values and writes them to their views. The image
 * here comes from the entity's imgurl and is loaded through the mvvmhabit image adapter. It
 * therefore refreshes whenever the entity field changes, together with the date text. The click
 * command is a plain read taken only when the viewmodel is replaced or everything is invalidated.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import com.cyrania.wmobile.BR;

public class LayoutAppPlantgrowthitem2MoreBindingImpl extends LayoutAppPlantgrowthitem2MoreBinding {

    /**
     * Both tables are null because the layout has no includes and no views with ids; every bound
     * view is found by its tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Indexes 0 to 6 of the bindings array. View 1 gets the click command, view 2 the image, view
     * 3 type, view 4 grade, view 5 description and view 6 the entity date; view 0 is never written
     * by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutAppPlantgrowthitem2MoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven matches the seven tagged views. The private constructor casts each entry of the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAppPlantgrowthitem2MoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, ids 0 to 3, match the four ObservableFields registered in
        // executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Lets a later lookup of the binding on this root view find this object.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x20, which every mask below contains, so the
        // first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 type, 0x2 description, 0x4 entity, 0x8 grade, 0x10 viewmodel,
                // 0x20 invalidate all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whichever path set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewmodel id sets the viewmodel. A value of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2More) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2More Viewmodel) {
        // Each mask in executeBindings contains 0x10, so a new viewmodel, or null, rewrites all
        // six bound views on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear of the new viewmodel first. The rebind itself is only
        // scheduled here.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from the updateRegistration calls: 0 type, 1 description, 2 entity, 3 grade. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPestprediction>) object, fieldId);
            case 3 :
                return onChangeViewmodelGrade((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelType(android.databinding.ObservableField<java.lang.String> Viewmodeltype, int fieldId) {
        // Only BR._all, the id an ObservableField sends on set, marks the field dirty and returns
        // true to trigger a rebind. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(android.databinding.ObservableField<java.lang.String> Viewmodeldescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when entity is set to a new FieldPestprediction. Editing the object it already holds
     * is not observed.
     */
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPestprediction> Viewmodelentity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGrade(android.databinding.ObservableField<java.lang.String> Viewmodelgrade, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and reset while holding the lock. Changes during the pass
            // then set new bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2More viewmodel = mViewmodel;
        java.lang.String viewmodelEntityImgurl = null;
        java.lang.String viewmodelTypeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        android.databinding.ObservableField<java.lang.String> viewmodelType = null;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPestprediction> viewmodelEntity = null;
        java.lang.String viewmodelGradeGet = null;
        com.cyrania.wmobile.entity.FieldPestprediction viewmodelEntityGet = null;
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelEntityPreDate = null;
        android.databinding.ObservableField<java.lang.String> viewmodelGrade = null;

        // With no bit in 0x3f set, every read and write below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            // itemClickCommand is read only for 0x10 or 0x20, so swapping it on the same viewmodel
            // shows up only after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemClickCommand
                    viewmodelItemClickCommand = viewmodel.itemClickCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.type
                        viewmodelType = viewmodel.type;
                    }
                    // Re-points listener id 0 at the current type field and drops the one on any
                    // earlier field. With a null viewmodel, id 0 ends up unobserved.
                    updateRegistration(0, viewmodelType);


                    if (viewmodelType != null) {
                        // read viewmodel.type.get()
                        viewmodelTypeGet = viewmodelType.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.description;
                    }
                    updateRegistration(1, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.get()
                        viewmodelDescriptionGet = viewmodelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.entity
                        viewmodelEntity = viewmodel.entity;
                    }
                    // Observing entity under id 2 ties both imgurl and preDate to bit 0x4.
                    updateRegistration(2, viewmodelEntity);


                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }


                    // Both entity values stay null when the viewmodel, the field or the entity is
                    // null, and those nulls are written to the image and date views.
                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.get().imgurl
                        viewmodelEntityImgurl = viewmodelEntityGet.getImgurl();
                        // read viewmodel.entity.get().preDate
                        viewmodelEntityPreDate = viewmodelEntityGet.getPreDate();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.grade
                        viewmodelGrade = viewmodel.grade;
                    }
                    updateRegistration(3, viewmodelGrade);


                    if (viewmodelGrade != null) {
                        // read viewmodel.grade.get()
                        viewmodelGradeGet = viewmodelGrade.get();
                    }
            }
        }
        // Example: after entity.set, the flags are 0x4. 0x4 & 0x30 is zero, so the click command
        // is untouched. 0x4 & 0x34 is nonzero, so the image and date are written. The 0x31, 0x38
        // and 0x32 checks all fail.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewmodelItemClickCommand, false);
        }
        // The image adapter receives the url string and 0 as its third argument, rather than a
        // drawable.
        if ((dirtyFlags & 0x34L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewmodelEntityImgurl, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelEntityPreDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTypeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGradeGet);
        }
        // Description is written only from the value read under the same 0x32 mask in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
