/*
 * Pushes the map activity's view model into the included toolbar binding whenever the view model
 * changes. A 64-bit dirty mask records what changed: setViewmodel sets one bit, a whole-object
 * change on the toolbar sets another, and invalidateAll sets the initial-pass bit. requestRebind
 * schedules executeBindings, which takes and clears the mask under the lock, forwards the view
 * model when its bit or the initial bit is set, and then runs the toolbar's pending bindings. The
 * web view is only located by id; the binding pass never touches it.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

public class ActivityShowMapBindingImpl extends ActivityShowMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the included toolbar binding, 2
        // the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits inside the view at index 0, and its binding is stored at index
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The web view has an id but no binding expression, so it is found through this id table
        // and lands in slot 2.
        sViewsWithIds.put(R.id.webview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShowMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a three-element array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShowMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, id 0, which onFieldChange
        // treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views are located by their tag during mapping; after that the tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass pushes the current view model, even a
        // null one, into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask instead of ORing into it; 0x4 is the
                // initial-pass bit and lies inside the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty mask, so it must be invalidated separately.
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
        // Bindings count as pending while either this mask or the toolbar's bindings still need a
        // pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than that of viewmodel returns false so callers know it was
        // ignored.
        if (BR.viewmodel == variableId) {
            // The cast throws ClassCastException for any other type; null passes through and
            // clears the view model.
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.ShowMapActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.ShowMapActivityViewModel Viewmodel) {
        // Only the mask is guarded by the lock; the field itself is written outside it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar binding observes under the same lifecycle.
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
        // Only a whole-object change (BR._all) sets bit 0x1; that bit lies outside the 0x6 test,
        // so it leads to no setToolbarViewModel call, only to executeBindingsOn.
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
            // Copying and zeroing under the lock means changes arriving during the pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.ShowMapActivityViewModel viewmodel = mViewmodel;
        // 0x6 combines the viewmodel bit 0x2 and the initial bit 0x4; after invalidateAll the mask
        // is 0x4, and 0x4 & 0x6 = 0x4, so the toolbar receives the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            include.setToolbarViewModel(viewmodel);
        }
        // Runs the toolbar's pending bindings now, after it has received the view model.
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
