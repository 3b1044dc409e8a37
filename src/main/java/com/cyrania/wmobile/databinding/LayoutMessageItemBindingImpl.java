/*
 * Keeps a system message row's six views in step with a MessageItemViewModel through a four-bit
 * dirty mask. Swapping the view model or invalidating refreshes every view. A new entity value
 * refreshes only the two texts, and a change to the unread int refreshes only the marker.
 * executeBindings takes and clears the mask, reads the needed members, and moves the two
 * observable listeners to the current observables. It then writes in three groups: the click
 * handler and drawable, the texts, and the visibility.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Binds one system message row: icon, title and summary of the Notice, and the unread marker
 * whose visibility follows rightIconVisibleObservable.
 */
public class LayoutMessageItemBindingImpl extends LayoutMessageItemBinding  {

    /**
     * Both are null, so mapBindings looks for no included layouts and no views by id.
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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public LayoutMessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: every index cast in the private constructor is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per onFieldChange case.
        super(bindingComponent, root, 2
            );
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
        this.mboundView5 = (android.view.View) bindings[5];
        // The tag only served to locate the view in mapBindings, so it is cleared once the view is
        // stored.
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps 0xc, 0xd and 0xe, so all three groups are read and written.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, which tells a caller that sets variables by id that this
        // layout does not declare it.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.MessageItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in all three group masks, so a new view model refreshes the click handler,
            // drawable, texts and marker together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Notice entity and slot 1 is the unread int, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.Notice>) object, fieldId);
            case 1 :
                return onChangeViewmodelRightIconVisibleObservable((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.Notice> ViewmodelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRightIconVisibleObservable(android.databinding.ObservableInt ViewmodelRightIconVisibleObservable, int fieldId) {
        // Only a whole-value change counts, which is the id ObservableInt.set reports. Returning
        // true asks for a rebind.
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
            // Takes and clears the mask under the lock, so a change during the pass leaves fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.MessageItemViewModel viewmodel = mViewmodel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelItemClickCommand = null;
        android.graphics.drawable.Drawable viewmodelDrawableImg = null;
        android.databinding.ObservableField<com.cyrania.wmobile.entity.Notice> viewmodelEntity = null;
        com.cyrania.wmobile.entity.Notice viewmodelEntityGet = null;
        java.lang.String viewmodelEntityTitle = null;
        java.lang.String viewmodelEntityIntro = null;
        android.databinding.ObservableInt viewmodelRightIconVisibleObservable = null;
        int viewmodelRightIconVisibleObservableGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Commands and drawables are plain fields: they are read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemClickCommand
                        viewmodelItemClickCommand = viewmodel.itemClickCommand;
                        // read viewmodel.drawableImg
                        viewmodelDrawableImg = viewmodel.drawableImg;
                    }
            }
            // For example, an entity change alone (0x1) passes only this test, so only the title
            // and summary are re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.entity
                        viewmodelEntity = viewmodel.entity;
                    }
                    // Moves or drops the slot 0 listener, so a replaced view model's entity no
                    // longer triggers rebinds.
                    updateRegistration(0, viewmodelEntity);


                    if (viewmodelEntity != null) {
                        // read viewmodel.entity.get()
                        viewmodelEntityGet = viewmodelEntity.get();
                    }


                    // A null view model, observable or Notice leaves both strings null, and the
                    // texts are then set to null.
                    if (viewmodelEntityGet != null) {
                        // read viewmodel.entity.get().title
                        viewmodelEntityTitle = viewmodelEntityGet.getTitle();
                        // read viewmodel.entity.get().intro
                        viewmodelEntityIntro = viewmodelEntityGet.getIntro();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.rightIconVisibleObservable
                        viewmodelRightIconVisibleObservable = viewmodel.rightIconVisibleObservable;
                    }
                    // Moves or drops the slot 1 listener, in the same way as slot 0.
                    updateRegistration(1, viewmodelRightIconVisibleObservable);


                    if (viewmodelRightIconVisibleObservable != null) {
                        // read viewmodel.rightIconVisibleObservable.get()
                        viewmodelRightIconVisibleObservableGet = viewmodelRightIconVisibleObservable.get();
                    }
            }
        }
        // The drawable and the click handler share mask 0xc, so an unread change (0x2) or an
        // entity change (0x1) leaves both untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewmodelItemClickCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelDrawableImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelEntityIntro);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewmodelRightIconVisibleObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.entity
        flag 1 (0x2L): viewmodel.rightIconVisibleObservable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
