/*
 * Concrete binding for the set-field screen. The constructor maps the view tree into nine slots,
 * fills the inherited fields and marks everything dirty. Setters, observable callbacks and
 * invalidateAll each OR a bit into mDirtyFlags under the lock and request a rebind.
 * executeBindings later copies and clears the bits and updates only what they cover: the name text
 * from the view model's editname field, the toolbar's view model, a one-time layout manager and
 * divider, and the RecyclerView adapter fed by the view model's item binding and list. The
 * included toolbar's own bindings run at the end of each pass.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;

import com.cyrania.wmobile.BR;

public class ActivitySetFieldBindingImpl extends ActivitySetFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 8 for views with ids but no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20; the
     * bit meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    static {
        // 9 slots: 0 is the root, 1 the name field, 2 the RecyclerView, 3 the toolbar binding and
        // 4 to 8 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.cyrania.wmobile.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrania.wmobile.R.id.webview, 4);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.searchBtn, 5);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.length, 6);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.area1, 7);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.area2, 8);
    }

    public ActivitySetFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots match onFieldChange: the item list (0), the toolbar binding (1) and
        // the editname field (2).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (RecyclerView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.editTextName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first pass sets the text, the toolbar, the layout manager and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 intersects every mask used in executeBindings (0x3d, 0x39, 0x2c, 0x28 and
                // 0x20), so the next pass performs every step.
                mDirtyFlags = 0x20L;
        }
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids than those of viewmodel and adapter return false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.SetFieldActivityViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SetFieldActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in 0x39, 0x2c and 0x28, so a new view model refreshes the list adapter, the
            // name text and the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 lies only in 0x3d and 0x39, so a new adapter reruns only the RecyclerView
            // adapter setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableList((ObservableList<com.cyrania.wmobile.ui.viewmodel.SearchResultItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelEditname((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableList(ObservableList<com.cyrania.wmobile.ui.viewmodel.SearchResultItemViewModel> ViewmodelObservableList, int fieldId) {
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
                    // Bit 0x2 is outside every mask in executeBindings; it only keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEditname(ObservableField<java.lang.String> ViewmodelEditname, int fieldId) {
        // Only BR._all sets 0x4, which is inside 0x2c, so the next pass copies the field's current
        // string into the EditText.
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
        // Copy-and-clear under the lock, so bits set while the pass runs trigger a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.SetFieldActivityViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.cyrania.wmobile.ui.viewmodel.SearchResultItemViewModel> viewmodelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        ObservableList<com.cyrania.wmobile.ui.viewmodel.SearchResultItemViewModel> viewmodelObservableList = null;
        ObservableField<java.lang.String> viewmodelEditname = null;
        java.lang.String viewmodelEditnameGet = null;

        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x39 covers the list, view model, adapter and initial bits. For example, if only
                // editname changed (0x4), 0x4 & 0x39 is 0 and the list is left alone.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.itemBinding
                            viewmodelItemBinding = viewmodel.itemBinding;
                            // read viewmodel.observableList
                            viewmodelObservableList = viewmodel.observableList;
                        }
                        // Points the list listener at the current list, or removes it when the
                        // view model or list is null.
                        updateRegistration(0, viewmodelObservableList);
                }

                // 0x2c covers editname, view model and initial. With 0x4 alone, this block runs
                // while the toolbar check (0x28) and the adapter check (0x39) are skipped.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.editname
                            viewmodelEditname = viewmodel.editname;
                        }
                        // Re-registers slot 2 on the current editname field, so later set calls on
                        // it flag bit 0x4.
                        updateRegistration(2, viewmodelEditname);

                        if (viewmodelEditname != null) {
                            // read viewmodel.editname.get()
                            viewmodelEditnameGet = viewmodelEditname.get();
                        }
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Pushes the field value into the EditText, or null when the view model or field is
            // null; no listener for user edits is added here.
            TextViewBindingAdapter.setText(this.editTextName, viewmodelEditnameGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The toolbar receives the screen view model, which may be null.
            this.include.setToolbarViewModel(viewmodel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only after invalidateAll, the only code path that sets 0x20.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The item binding and list stay null unless the 0x39 block above ran, which it always
            // does when this same mask matches.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar binding's pending work last in every pass.
        executeBindingsOn(include);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewmodel.editname
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
