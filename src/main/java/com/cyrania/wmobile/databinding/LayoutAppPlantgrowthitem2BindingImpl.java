/*
 * Keeps the seven views of layout_app_plantgrowthitem2 in step with an
 * AppPlantGrowthItemViewModel2. Every change reaches the views through one bit set, mDirtyFlags.
 * setViewmodel, invalidateAll and the four ObservableField listeners each set a bit and request a
 * rebind. executeBindings later takes the bits, reads only the viewmodel values those bits cover,
 * and writes them into the matching views. The type, description, entity and grade fields are
 * observed through updateRegistration. The drawable and the click command are plain reads, taken
 * only when the viewmodel itself changes or everything is invalidated. All reads and writes of the
 * flags run under the binding's own lock.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import com.cyrania.wmobile.BR;

public class LayoutAppPlantgrowthitem2BindingImpl extends LayoutAppPlantgrowthitem2Binding {

    /**
     * There are no included layouts and no views with ids, so mapBindings fills the array only
     * from the tagged views.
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
     * Filled from indexes 0 to 6 of the bindings array. executeBindings never writes view 0; view
     * 1 gets the click command, view 2 the drawable, and views 3 to 6 the type, grade, description
     * and entity date texts.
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

    public LayoutAppPlantgrowthitem2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root looking for seven tagged views and returns them by index; the
        // private constructor then casts each one to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAppPlantgrowthitem2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3, one for each ObservableField that is later passed
        // to updateRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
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
        // Links this binding to its root view, so a later lookup of the binding on that view
        // returns this object.
        setRootTag(root);
        // The field initializer has already set every bit. invalidateAll narrows that to 0x20,
        // which every mask in executeBindings includes, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Each check in executeBindings combines one field
                // bit with 0x10 and 0x20 (for example 0x31 for type), so setting only 0x20
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set while an earlier pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewmodel variable is accepted, and any other id returns false. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2 Viewmodel) {
        // The field is assigned outside the lock. Bit 0x10 then marks every view dirty, because
        // each mask in executeBindings includes 0x10.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that viewmodel changed. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 type, 1 description, 2 entity, 3
        // grade. Any other id returns false, and no rebind follows.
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
        // ObservableField reports a set with BR._all. Only that id marks type dirty (0x1) and
        // returns true, which lets the base class schedule a rebind; any other id is ignored.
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
     * Bit 0x4. This fires only when the field is set to a new FieldPestprediction. Changes made
     * inside the entity it holds raise no notification here.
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
    /**
     * Bit 0x8. It follows the same rule as the other three handlers.
     */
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2 viewmodel = mViewmodel;
        java.lang.String viewmodelGradeGet = null;
        java.lang.String viewmodelDescriptionGet = null;
        android.graphics.drawable.Drawable viewmodelDrawableImg = null;
        java.lang.String viewmodelTypeGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelType = null;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPestprediction> viewmodelEntity = null;
        com.cyrania.wmobile.entity.FieldPestprediction viewmodelEntityGet = null;
        java.lang.String viewmodelEntityPreDate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        android.databinding.ObservableField<java.lang.String> viewmodelGrade = null;

        // 0x3f covers all six bits. If none is set, nothing is read, and the view writes below are
        // skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // drawableImg and itemClickCommand are read only on 0x10 or 0x20. Replacing them
                // on the same viewmodel has no effect until setViewmodel or invalidateAll runs
                // again.
                if (viewmodel != null) {
                    // read viewmodel.drawableImg
                    viewmodelDrawableImg = viewmodel.drawableImg;
                    // read viewmodel.itemClickCommand
                    viewmodelItemClickCommand = viewmodel.itemClickCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.type
                        viewmodelType = viewmodel.type;
                    }
                    // updateRegistration moves the id 0 listener to the current type field and
                    // drops the previous one. With a null viewmodel it receives null, which leaves
                    // id 0 unobserved.
                    updateRegistration(0, viewmodelType);


                    if (viewmodelType != null) {
                        // read viewmodel.type.get()
                        viewmodelTypeGet = viewmodelType.get();
                    }
            }
            // Example: after grade.set, the flags are 0x8. 0x8 & 0x38 is nonzero, so grade is read
            // again. 0x8 & 0x31, 0x8 & 0x32 and 0x8 & 0x34 are all zero, so type, description and
            // entity are neither read nor rewritten.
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
                    updateRegistration(2, viewmodelEntity);


                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }


                    // preDate is read only when an entity is present. A null viewmodel, field or
                    // entity writes null to the date view.
                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.get().preDate
                        viewmodelEntityPreDate = viewmodelEntityGet.getPreDate();
                    }
            }
        }
        // The writes use the same masks as the reads, so each view is set only from a value read
        // in this pass. With a null viewmodel, the command, the drawable and every text are passed
        // as null.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewmodelItemClickCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelDrawableImg);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTypeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGradeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelEntityPreDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
