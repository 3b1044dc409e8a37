/*
 * Binds the all-field-map activity layout: a root linear layout holding an included toolbar
 * binding and a web view, driven by one view model variable. The static tables tell mapBindings
 * which slot each view goes into, and the constructor casts those slots into fields before it
 * forces a first full rebind. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and uses them
 * to decide whether the toolbar gets the view model again. The toolbar's own bindings run after
 * this one's on every pass.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

public class ActivityAllFieldMapBindingImpl extends ActivityAllFieldMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, 1 is the included toolbar and 2 is the web
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 holds one include, layout_toolbar, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding here, so it is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAllFieldMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAllFieldMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included toolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with the full-rebind mark and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. Through the 0x6 mask it only hands the view model to
                // the toolbar again.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar also counts, so this returns true until both bindings have
        // settled.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted. Any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewmodel == variableId) {
            // A non-null value of another type throws ClassCastException at this cast. A null
            // value passes through and clears the view model.
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.AllFieldMapActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.AllFieldMapActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, and executeBindings passes it to the toolbar through
            // the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the toolbar's bindings the same lifecycle as this one.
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
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false
            // and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.AllFieldMapActivityViewModel viewmodel = mViewmodel;
        // Example: after setViewmodel alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // toolbar gets the view model. After a toolbar change alone, 0x1 & 0x6 is 0, so this step
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewmodel);
        }
        // The toolbar's pending bindings run on every pass, whichever bits were set here.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
