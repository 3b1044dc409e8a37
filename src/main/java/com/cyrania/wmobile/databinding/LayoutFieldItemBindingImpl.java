/*
 * Keeps the views of one field list row in step with a FieldItemViewModel: the name, sowing date,
 * area and category text, two images, and click and long-click commands on the inner row. Each of
 * the five ObservableField slots, the viewmodel itself and invalidateAll owns a bit in
 * mDirtyFlags. setViewmodel, invalidateAll and the onChange handlers only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits under the same lock and refreshes just
 * the views those bits select. While it reads fields it also moves listeners onto whatever field
 * objects the current viewmodel holds, which is how later set() calls reach onFieldChange.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

public class LayoutFieldItemBindingImpl extends LayoutFieldItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The area view is kept by id but is not bound in this class, so it takes index 8, after
        // the eight bound views 0 to 7; mapBindings fills bindings[8] with it and the constructor
        // hands it to the superclass.
        sViewsWithIds.put(R.id.area, 8);
    }
    // views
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
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutFieldItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array mapBindings fills: the eight bound views at 0 to 7 plus the
        // area view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFieldItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag by which mapBindings found this view; the same is done for each
        // bound view below.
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
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll replaces them with 0x40, which is
        // enough because every mask in executeBindings includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 is in every mask in executeBindings, so this
                // one bit forces every read, registration and view update in the next pass, and
                // any older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than that of viewmodel returns false, so the caller knows
        // this layout does not declare it.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.FieldItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.FieldItemViewModel Viewmodel) {
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // single pass reads one viewmodel throughout.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new viewmodel, or null, redoes all reads and moves
            // each listener to the new object's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding itself that its viewmodel property changed;
        // requestRebind then schedules executeBindings for later.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
        // matches what was registered there; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSowingDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCategoryIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewmodelCategoryString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldEntity>) object, fieldId);
            case 4 :
                return onChangeViewmodelArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSowingDate(android.databinding.ObservableField<java.lang.String> ViewmodelSowingDate, int fieldId) {
        // An ObservableField reports set() with BR._all, so only that id marks the sowing date
        // dirty; returning true tells the base class a rebind is needed. The four handlers below
        // follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCategoryIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelCategoryIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCategoryString(android.databinding.ObservableField<java.lang.String> ViewmodelCategoryString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldEntity> ViewmodelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelArea(android.databinding.ObservableField<java.lang.String> ViewmodelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSowingDateGet = null;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldEntity> viewmodelEntity = null;
        android.graphics.drawable.Drawable viewmodelCategoryIconGet = null;
        java.lang.String viewmodelCategoryStringGet = null;
        // Read once so every block below sees the same viewmodel, even if setViewmodel runs during
        // the pass.
        com.cyrania.wmobile.ui.viewmodel.FieldItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelSowingDate = null;
        com.cyrania.wmobile.entity.FieldEntity viewmodelEntityGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewmodelCategoryIcon = null;
        java.lang.String viewmodelAreaGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelCategoryString = null;
        java.lang.String viewmodelEntityName = null;
        android.graphics.drawable.Drawable viewmodelDrawableImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemOnlongClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewmodelArea = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemClickCommand = null;

        // 0x7f covers all seven bits; the reads here run only when at least one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is sowingDate (0x1), viewmodel (0x20) or invalidateAll (0x40). Each later mask
            // is built the same way from its own field bit plus 0x60.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sowingDate
                        viewmodelSowingDate = viewmodel.sowingDate;
                    }
                    // Moves slot 0's listener to the current sowingDate field; with a null
                    // viewmodel the field is null, so the old listener is only dropped and the
                    // text is later set to null.
                    updateRegistration(0, viewmodelSowingDate);


                    if (viewmodelSowingDate != null) {
                        // read viewmodel.sowingDate.get()
                        viewmodelSowingDateGet = viewmodelSowingDate.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.categoryIcon
                        viewmodelCategoryIcon = viewmodel.categoryIcon;
                    }
                    updateRegistration(1, viewmodelCategoryIcon);


                    if (viewmodelCategoryIcon != null) {
                        // read viewmodel.categoryIcon.get()
                        viewmodelCategoryIconGet = viewmodelCategoryIcon.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.categoryString
                        viewmodelCategoryString = viewmodel.categoryString;
                    }
                    updateRegistration(2, viewmodelCategoryString);


                    if (viewmodelCategoryString != null) {
                        // read viewmodel.categoryString.get()
                        viewmodelCategoryStringGet = viewmodelCategoryString.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entity
                        viewmodelEntity = viewmodel.entity;
                    }
                    // Only the field holding the entity is watched; the name is read from whatever
                    // entity it holds at this pass.
                    updateRegistration(3, viewmodelEntity);


                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }


                    // If the entity or the field is null the name stays null and the text view is
                    // blanked.
                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.get().getName()
                        viewmodelEntityName = viewmodelEntityGet.getName();
                    }
            }
            // 0x60 has no field bit: the image and both commands are plain members, read again
            // only when the viewmodel is replaced or all is invalidated, so reassigning them on
            // the same viewmodel shows nothing until then.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.drawableImg
                        viewmodelDrawableImg = viewmodel.drawableImg;
                        // read viewmodel.itemOnlongClickCommand
                        viewmodelItemOnlongClickCommand = viewmodel.itemOnlongClickCommand;
                        // read viewmodel.itemClickCommand
                        viewmodelItemClickCommand = viewmodel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.area
                        viewmodelArea = viewmodel.area;
                    }
                    updateRegistration(4, viewmodelArea);


                    if (viewmodelArea != null) {
                        // read viewmodel.area.get()
                        viewmodelAreaGet = viewmodelArea.get();
                    }
            }
        }
        // Example: if only area changes, flags are 0x10; 0x10 & 0x60 is 0, so commands and image
        // are left alone, and of the blocks below only 0x70 matches, setting just the area text.
        if ((dirtyFlags & 0x60L) != 0) {

            // Both commands go on the inner row, mboundView1, not on the root layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView1, viewmodelItemOnlongClickCommand);
            // false is isThrottleFirst: quick repeated clicks are not dropped.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewmodelItemClickCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelDrawableImg);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The text is the entity's name, not the entity object itself.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelEntityName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSowingDateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelAreaGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewmodelCategoryIconGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelCategoryStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sowingDate
        flag 1 (0x2L): viewmodel.categoryIcon
        flag 2 (0x4L): viewmodel.categoryString
        flag 3 (0x8L): viewmodel.entity
        flag 4 (0x10L): viewmodel.area
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
