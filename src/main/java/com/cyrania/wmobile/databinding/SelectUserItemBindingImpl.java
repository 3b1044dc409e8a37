/*
 * Ties one user-picker row to a SelectUserItemViewModel: the text shows viewmodel.name, and a tap
 * anywhere on the row runs viewmodel.nameClick. setViewmodel, onFieldChange and invalidateAll
 * record what changed as bits in mDirtyFlags: 0x1 for the name, 0x2 for the view model, 0x4 for a
 * full refresh. Each then requests a rebind. executeBindings takes and clears the bits and updates
 * only the parts those bits select.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Binds one row of the user picker list: the name as text, and the whole row to nameClick.
 */
public class SelectUserItemBindingImpl extends SelectUserItemBinding  {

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
    private final android.widget.TextView mboundView1;

    public SelectUserItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: every index cast in the private constructor is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectUserItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, one per onFieldChange case.
        super(bindingComponent, root, 1
            );
        // mapBindings reached this view through its tag. With the view now held in a field, the
        // tag is cleared, and the same is done for the text view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding and bind find this binding from the root view later.
        setRootTag(root);
        // Forces the first pass to read every value, view model or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, which passes both the 0x6 and 0x7 checks in executeBindings.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.SelectUserItemViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored, and the caller learns this from the false result.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SelectUserItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read nameClick and name again and move observer slot 0
            // to the new name field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelName(android.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        // ObservableField.set notifies with BR._all. The bit 0x1 recorded here, together with the
        // true result, gets the row text refreshed on the next pass.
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
            // Snapshot and reset happen under one lock, so a change made during binding is kept
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.SelectUserItemViewModel viewmodel = mViewmodel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelNameClick = null;
        android.databinding.ObservableField<java.lang.String> viewmodelName = null;
        java.lang.String viewmodelNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands and drawables are plain fields: they are read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.nameClick
                        viewmodelNameClick = viewmodel.nameClick;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.name;
                    }
                    // Also runs when the field is null, so slot 0 stops observing a previous view
                    // model's name.
                    updateRegistration(0, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.name.get()
                        viewmodelNameGet = viewmodelName.get();
                    }
            }
        }
        // Worked case: the dirty bits are 0x1 after only a name change, and 0x1 & 0x6 = 0, so the
        // click command is left as it was. After a new view model, 0x2 passes, and a null view
        // model sets a null command.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewmodelNameClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.name
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
