/*
 * Forwards the protocol activity's view model to the included toolbar binding and keeps that
 * forwarding in step with changes. Changes are recorded as bits in a 64-bit dirty mask: 0x2 for a
 * new view model, 0x1 for a whole-object change on the toolbar, and 0x4 for a full invalidation.
 * executeBindings takes and clears the mask under the lock, calls setToolbarViewModel when 0x2 or
 * 0x4 is set, then runs the toolbar's own bindings. The web view is only looked up by id and is
 * never updated here.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

public class ActivityShowProtocolBindingImpl extends ActivityShowProtocolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: 0 root LinearLayout, 1 toolbar include, 2 web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is a child of the view at index 0 and its binding fills index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The web view is mapped by id alone, since no binding expression refers to it, and fills
        // slot 2.
        sViewsWithIds.put(R.id.webview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShowProtocolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once and fills the three slots from the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShowProtocolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, id 0, is reserved for the toolbar binding, as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views are located by their tag during mapping, and the tag is cleared once the view is
        // found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass forwards the current view model to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the initial-pass bit 0x4, which the 0x6 test in
                // executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own mask and needs its own invalidation.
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
        // Pending work in the toolbar binding also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false rather than throwing.
        if (BR.viewmodel == variableId) {
            // A variable of the wrong type throws ClassCastException; null is accepted.
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.ShowProtocolActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.ShowProtocolActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x2 is the viewmodel bit; ORing keeps any other bits already pending.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same owner so both observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x1 is set only for BR._all; it is outside the 0x6 test, so on its own it leads only
        // to executeBindingsOn.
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
            // Taking and clearing the mask under one lock lets changes made during the pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.ShowProtocolActivityViewModel viewmodel = mViewmodel;
        // Example: after setViewmodel the mask holds 0x2, and 0x2 & 0x6 = 0x2, so the new view
        // model reaches the toolbar; after invalidateAll, 0x4 does the same.
        if ((dirtyFlags & 0x6L) != 0) {

            include.setToolbarViewModel(viewmodel);
        }
        // The toolbar binding runs its own pending updates after receiving the view model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
