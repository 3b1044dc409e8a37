/*
 * Keeps the five views of a plant growth list item in step with a
 * FarmingOperationPlantGrowthItemViewModel. setViewmodel and the two observed fields, entity and
 * content, each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits, reads only what they cover and pushes the values into the views. entity drives the image
 * and the date text, content drives the other text, and the view model's click command goes to the
 * inner layout. Each method here reads or writes mDirtyFlags under the object's lock.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import com.cyrania.wmobile.BR;

public class LayoutFarmingoperationPlantgrowthitemBindingImpl extends LayoutFarmingoperationPlantgrowthitemBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-only views to look up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutFarmingoperationPlantgrowthitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 slots, one per bound view, which the
        // private constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFarmingoperationPlantgrowthitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding listens to: local field id 0 is entity
        // and 1 is content in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on root so a later bind of the same view can find it.
        setRootTag(root);
        // Starts with every view marked stale so the first binding pass fills them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside the 0xd, 0xe and 0xc masks in
                // executeBindings, so all three groups of views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewmodel, a field change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id than that of viewmodel is rejected with false so callers can tell it was not
        // applied.
        if (BR.viewmodel == variableId) {
            // A value of another type fails this cast with ClassCastException instead of returning
            // false.
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.FarmingOperationPlantGrowthItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x4 and asks for a rebind. 0x4 is in all three masks, so
     * the next pass rereads entity, content and the click command and registers the field
     * listeners on the new model's fields.
     */
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.FarmingOperationPlantGrowthItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id used in updateRegistration back to its handler. Ids other than 0
        // and 1 return false and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPestprediction>) object, fieldId);
            case 1 :
                return onChangeViewmodelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPestprediction> Viewmodel_entity, int fieldId) {
        // Only a change reported for the whole value (BR._all) sets bit 0x1; any other property id
        // returns false and leaves the flags alone. Example: with flags at 0, an entity change
        // gives 0x1, which matches only the 0xd mask, so the image and date are rebound and the
        // content text and click command are not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelContent(android.databinding.ObservableField<java.lang.String> Viewmodel_content, int fieldId) {
        // Same rule for content with bit 0x2, which matches only the 0xe mask and so refreshes
        // just the content text.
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
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelContentGet = null;
        com.cyrania.wmobile.ui.viewmodel.FarmingOperationPlantGrowthItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEntityPreDate = null;
        java.lang.String viewmodelEntityImgurl = null;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPestprediction> viewmodelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemClickCommand = null;
        com.cyrania.wmobile.entity.FieldPestprediction viewmodelEntityGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelContent = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is entity, viewmodel or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entity
                        viewmodelEntity = viewmodel.entity;
                    }
                    // Registers the entity field under local id 0 so its later changes come back
                    // through onFieldChange. This runs even when viewmodelEntity is null.
                    updateRegistration(0, viewmodelEntity);


                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }


                    // A null view model, field or entity leaves the image url and date null, and
                    // those nulls are still written to the views below.
                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.get().imgurl
                        viewmodelEntityImgurl = viewmodelEntityGet.getImgurl();
                        // read viewmodel.entity.get().preDate
                        viewmodelEntityPreDate = viewmodelEntityGet.getPreDate();
                    }
            }
            // 0xe is content, viewmodel or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.content
                        viewmodelContent = viewmodel.content;
                    }
                    // Registers content under local id 1, matching case 1 in onFieldChange.
                    updateRegistration(1, viewmodelContent);


                    if (viewmodelContent != null) {
                        // read viewmodel.content.get()
                        viewmodelContentGet = viewmodelContent.get();
                    }
            }
            // 0xc covers only viewmodel and full refresh, because the click command is read
            // directly and no listener is registered for it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.itemClickCommand
                        viewmodelItemClickCommand = viewmodel.itemClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command goes on the inner layout, not on the root view.
            ViewAdapter.onClickCommand(this.mboundView1, viewmodelItemClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Image and date are written together because both come from the same entity read.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewmodelEntityImgurl, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelEntityPreDate);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.entity
        flag 1 (0x2L): viewmodel.content
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
