/*
 * Binds a video list item, whose only view is a SurfaceView root, to a
 * FarmingOperationVideoItemViewModel. setViewmodel and the observed videoUrl field each mark a bit
 * in mDirtyFlags and ask for a rebind. executeBindings takes the bits, reads the URL and the click
 * command, and passes them to the surface view's adapters. Each method here reads or writes the
 * flag bits under the object's lock.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;

public class LayoutFarmingoperationVideoItemBindingImpl extends LayoutFarmingoperationVideoItemBinding  {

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
    private final android.view.SurfaceView mboundView0;

    public LayoutFarmingoperationVideoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a single slot, the root SurfaceView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutFarmingoperationVideoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field, videoUrl, is tracked under local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.SurfaceView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside both the 0x7 and 0x6 masks, so the
                // first pass sets both the URL and the click command.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which is in both masks, so the next pass rereads videoUrl, registers its
     * listener on the new model's field and reapplies the click command.
     */
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVideoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVideoUrl(android.databinding.ObservableField<java.lang.String> Viewmodel_videoUrl, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1. Example: flags at 0 become 0x1, which
        // passes 0x7 but not 0x6, so the URL is reapplied while the click command is left as it
        // was.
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
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVideoUrlGet = null;
        com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelVideoUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.videoUrl
                        viewmodelVideoUrl = viewmodel.videoUrl;
                    }
                    // Runs even with a null field, so after a null view model the URL passed on
                    // below is null.
                    updateRegistration(0, viewmodelVideoUrl);


                    if (viewmodelVideoUrl != null) {
                        // read viewmodel.videoUrl.get()
                        viewmodelVideoUrlGet = viewmodelVideoUrl.get();
                    }
            }
            // 0x6 leaves out the videoUrl bit because the click command is read directly and not
            // observed.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.itemClickCommand
                        viewmodelItemClickCommand = viewmodel.itemClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.surfaceview.ViewAdapter.setImageUri(this.mboundView0, viewmodelVideoUrlGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same SurfaceView that receives the URL also gets the click command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewmodelItemClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.videoUrl
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
