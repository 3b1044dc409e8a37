/*
 * Binds one image item whose root is an ImageView. It shows the view model's drawable, loads the
 * URL held in the observable imageUrl field, and routes taps to itemClickCommand. Setting the view
 * model and changing the URL field only OR bits into mDirtyFlags. executeBindings then clears
 * those bits under the lock and refreshes only the parts that changed, using 0x1 for the URL, 0x2
 * for the view model and 0x4 for the initial pass.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.ui.viewmodel.FarmingOperationImageItemViewModel;

public class LayoutFarmingoperationCameraItemBindingImpl extends LayoutFarmingoperationCameraItemBinding  {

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
    private final android.widget.ImageView mboundView0;

    /**
     * mapBindings fills a one-slot array, and slot 0 is the root ImageView.
     */
    public LayoutFarmingoperationCameraItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutFarmingoperationCameraItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, id 0 for viewmodel.imageUrl, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the view field is set, so the first executeBindings sees 0x4 and applies
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because both masks used below, 0x6 and 0x7, contain it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than that of viewmodel is rejected by returning false.
        if (BR.viewmodel == variableId) {
            setViewmodel((FarmingOperationImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable FarmingOperationImageItemViewModel Viewmodel) {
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
                return onChangeViewmodelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(android.databinding.ObservableField<java.lang.String> ViewmodelImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) of the URL field marks bit 0x1. Other field ids
        // return false.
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
        // The flags are taken and cleared under the lock, so changes made during binding queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrlGet = null;
        android.graphics.drawable.Drawable viewmodelDrawableImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemClickCommand = null;
        com.cyrania.wmobile.ui.viewmodel.FarmingOperationImageItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelImageUrl = null;

        // The URL is read whenever any bit is set, because this block has no narrower mask.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.imageUrl;
                }
                // Registering even null drops the listener from a previous view model's URL field.
                updateRegistration(0, viewmodelImageUrl);


                if (viewmodelImageUrl != null) {
                    // read viewmodel.imageUrl.get()
                    viewmodelImageUrlGet = viewmodelImageUrl.get();
                }
            // Mask 0x6 covers the view model and initial bits. For example, imageUrl.set alone
            // gives 0x1, and 0x1 & 0x6 is zero, so the drawable and click are not rebound.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.drawableImg
                        viewmodelDrawableImg = viewmodel.drawableImg;
                        // read viewmodel.itemClickCommand
                        viewmodelItemClickCommand = viewmodel.itemClickCommand;
                    }
            }
        }
        // When both masks match, the drawable is set first and the URL image is applied after it,
        // on the same view.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView0, viewmodelDrawableImg);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewmodelItemClickCommand, false);
        }
        // A null view model or an empty URL field passes a null URL to setImageUri.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView0, viewmodelImageUrlGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.imageUrl
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
