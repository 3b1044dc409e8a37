/*
 * Binds the soil details layout: a toolbar include, a container whose visibility follows the view
 * model's analyzeView int, a text view showing the analyze string, and a RecyclerView filled from
 * observableList through a supplied adapter. Each setter and change callback sets one bit in a
 * 64-bit dirty mask. executeBindings takes and clears the mask under the lock, reads only the view
 * model members whose bits are set, re-registers listeners on them, and updates just the views
 * those bits cover. The initial bit 0x40, set by invalidateAll, forces every branch, including the
 * one-time layout manager and divider setup.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

public class ActivitySoilDetailsBindingImpl extends ActivitySoilDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root LinearLayout, 1 inner LinearLayout, 2 TextView, 3 RecyclerView, 4
        // toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar is included inside the root view at index 0, and its binding fills slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // No view here is found by id alone, so there is no id table and every slot comes from
        // binding tags or the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;

    public ActivitySoilDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the five-element array using the include
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySoilDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the item list, 1 analyze, 2 the toolbar binding, 3 analyzeView,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 4
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views are found by their tag during mapping, and each tag is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Triggers the first full pass so every view reflects the current, possibly null,
        // properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x40 is part of every test in executeBindings, so the next pass
                // reads all view model members and reapplies every view.
                mDirtyFlags = 0x40L;
        }
        // The toolbar has its own mask and is invalidated separately.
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
        // Pending toolbar work also makes this binding report pending bindings.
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
            // Both casts throw ClassCastException for the wrong type; null is accepted and passed
            // on.
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.SoilDetailsActivityViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.SoilDetailsActivityViewModel Viewmodel) {
        // Bit 0x10 marks a new view model; it reaches every view model-dependent branch in
        // executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x20 only reruns the RecyclerView adapter hookup; text and visibility are not
        // recomputed for it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls in executeBindings; returning true marks
        // this binding dirty and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.SoilDetailsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelAnalyze((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelAnalyzeView((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.SoilDetailsItemViewModel> ViewmodelObservableList, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; other field ids return false
        // and leave the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAnalyze(android.databinding.ObservableField<java.lang.String> ViewmodelAnalyze, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAnalyzeView(android.databinding.ObservableInt ViewmodelAnalyzeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets changes made during the pass set new bits
            // for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBinding = null;
        java.lang.String viewmodelAnalyzeGet = null;
        int viewmodelAnalyzeViewGet = 0;
        com.cyrania.wmobile.ui.viewmodel.SoilDetailsActivityViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        android.databinding.ObservableList viewmodelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewmodelAnalyze = null;
        android.databinding.ObservableInt viewmodelAnalyzeView = null;

        // 0x7b is every bit except the toolbar's 0x4, so a toolbar-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x71 is list, viewmodel, adapter and initial; for example setAdapter gives 0x20, and
            // 0x20 & 0x71 = 0x20, so the list and item binding are read again for the adapter call
            // below.
            if ((dirtyFlags & 0x71L) != 0) {

                    // read viewmodel != null ? viewmodel.itemBinding : null
                    viewmodelItemBinding = (((viewmodel) != null) ? viewmodel.itemBinding : null);
                    // read viewmodel != null ? viewmodel.observableList : null
                    viewmodelObservableList = (((viewmodel) != null) ? viewmodel.observableList : null);

                    // Moves the slot 0 listener onto the current list, so replacing the list
                    // object stops notifications from the old one.
                    updateRegistration(0, viewmodelObservableList);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read viewmodel != null ? viewmodel.analyze : null
                    viewmodelAnalyze = (((viewmodel) != null) ? viewmodel.analyze : null);

                    // Slot 1 now follows the current analyze field, whose later changes arrive
                    // through onChangeViewmodelAnalyze.
                    updateRegistration(1, viewmodelAnalyze);

                    // With no view model or no analyze field the text stays null.
                    if (viewmodelAnalyze != null) {
                        // read viewmodel.analyze.get()
                        viewmodelAnalyzeGet = viewmodelAnalyze.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    // read viewmodel != null ? viewmodel.analyzeView : null
                    viewmodelAnalyzeView = (((viewmodel) != null) ? viewmodel.analyzeView : null);

                    // Slot 3 now tracks the current analyzeView, so a set on it calls
                    // onChangeViewmodelAnalyzeView.
                    updateRegistration(3, viewmodelAnalyzeView);

                    // Without the field the visibility value stays 0.
                    if (viewmodelAnalyzeView != null) {
                        // read viewmodel.analyzeView.get()
                        viewmodelAnalyzeViewGet = viewmodelAnalyzeView.get();
                    }
            }
        }
        // The toolbar receives the view model only when it is replaced or on the initial pass, not
        // when a field inside it changes.
        if ((dirtyFlags & 0x50L) != 0) {

            include.setToolbarViewModel(viewmodel);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The int is used directly as the visibility; a missing view model or field gives 0,
            // which is View.VISIBLE.
            this.mboundView1.setVisibility(viewmodelAnalyzeViewGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Runs for analyze, viewmodel or initial (0x52); a null value is passed on unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAnalyzeGet);
        }
        // The layout manager and vertical line decoration are applied only on the initial pass,
        // not on later data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Runs whenever the list, view model, adapter or initial bit is set, using the item
            // binding and list read in the 0x71 block; no item ids or view holder factory are
            // supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The toolbar's own bindings run last, after it has received the view model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableList
        flag 1 (0x2L): viewmodel.analyze
        flag 2 (0x4L): include
        flag 3 (0x8L): viewmodel.analyzeView
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
