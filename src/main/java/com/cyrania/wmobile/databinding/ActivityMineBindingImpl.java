/*
 * Keeps activity_mine in step with a MineActivityViewModel by way of dirty bits. setViewmodel and
 * the two observed string fields set bits and request a rebind; executeBindings then runs only the
 * branches whose masks match. The phone and version texts come from ObservableFields registered in
 * local slots 0 and 2, so a change to one of them updates just that text. The commands are plain
 * fields, read only for a new view model or a full pass. The toolbar include gets the same view
 * model and is rebound at the end of every pass.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Binds activity_mine to a MineActivityViewModel: the stored phone and app version as text, and
 * the field, about-us and logout rows to the view model's commands.
 */
public class ActivityMineBindingImpl extends ActivityMineBinding  {

    /**
     * Tells mapBindings to fill slot 6 by building a nested layout_toolbar binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 6 is the included toolbar; the head image is the only view found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.cyrania.wmobile.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrania.wmobile.R.id.head, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewmodel.userphone.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Row whose click runs fieldClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Row whose click runs aboutUsClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows viewmodel.customVersion.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Button whose click runs loginoutClickCommand.
     */
    @NonNull
    private final android.widget.Button mboundView5;

    public ActivityMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: every index cast in the private constructor is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 7 is the head image and slot 6 is the toolbar binding. The tagged slots 0 to 5 are the
     * private views kept below.
     */
    private ActivityMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per onFieldChange case.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings reads every value and sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is part of every mask tested in
                // executeBindings (0x1d, 0x18, 0x19 and 0x1c), so it forces a full pass.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here, because it only runs inside this
        // binding's executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is recognized; any other id returns false. A wrongly typed value fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.MineActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.MineActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19 and 0x1c, so a new view model rereads the commands,
            // both texts and the toolbar's model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is userphone,
        // 2 is customVersion, and 1 is the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserphone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelCustomVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserphone(android.databinding.ObservableField<java.lang.String> ViewmodelUserphone, int fieldId) {
        // Only a whole-object change marks the phone text dirty; other field ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in no mask, so a toolbar change only leads to the
                    // executeBindingsOn(include) call at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomVersion(android.databinding.ObservableField<java.lang.String> ViewmodelCustomVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.MineActivityViewModel viewmodel = mViewmodel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFieldClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelAboutUsClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelLoginoutClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewmodelUserphone = null;
        java.lang.String viewmodelUserphoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelCustomVersion = null;
        java.lang.String viewmodelCustomVersionGet = null;

        // Example: a change to customVersion leaves the flags at 0x4. Masks 0x1d and 0x1c match
        // it, while 0x18 and 0x19 give 0, so only the version is read again and only mboundView4
        // is set.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Commands and drawables are plain fields: they are read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fieldClickCommand
                        viewmodelFieldClickCommand = viewmodel.fieldClickCommand;
                        // read viewmodel.aboutUsClickCommand
                        viewmodelAboutUsClickCommand = viewmodel.aboutUsClickCommand;
                        // read viewmodel.loginoutClickCommand
                        viewmodelLoginoutClickCommand = viewmodel.loginoutClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userphone
                        viewmodelUserphone = viewmodel.userphone;
                    }
                    // The field is read again from the view model each time, so if the view model
                    // is replaced, the listener moves to its field. A null view model clears slot
                    // 0.
                    updateRegistration(0, viewmodelUserphone);


                    // A missing field leaves the text null, which empties the TextView.
                    if (viewmodelUserphone != null) {
                        // read viewmodel.userphone.get()
                        viewmodelUserphoneGet = viewmodelUserphone.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.customVersion
                        viewmodelCustomVersion = viewmodel.customVersion;
                    }
                    // Same as for userphone, using slot 2, which onFieldChange routes to
                    // onChangeViewmodelCustomVersion.
                    updateRegistration(2, viewmodelCustomVersion);


                    if (viewmodelCustomVersion != null) {
                        // read viewmodel.customVersion.get()
                        viewmodelCustomVersionGet = viewmodelCustomVersion.get();
                    }
            }
        }
        // The commands and the toolbar's model change only with a new view model or a full pass,
        // because they are not observed.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.include.setToolbarViewModel(viewmodel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelFieldClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewmodelAboutUsClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewmodelLoginoutClickCommand, false);
        }
        // Runs for a phone change, a new view model or a full pass; a version change alone does
        // not touch this text.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelUserphoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCustomVersionGet);
        }
        // Runs the toolbar's pending pass after its model was set above, so it updates within this
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userphone
        flag 1 (0x2L): include
        flag 2 (0x4L): viewmodel.customVersion
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
