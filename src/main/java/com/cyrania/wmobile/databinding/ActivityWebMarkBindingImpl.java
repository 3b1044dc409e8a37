/*
 * Keeps the activity_web_mark views in step with a WebMarkActivityViewModel and a RecyclerView
 * adapter. Setters and observable-field callbacks record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * re-reads only the viewmodel fields whose bits are set. It pushes them into the edit text, the
 * toolbar binding and the recycler view, then runs the nested toolbar binding. Three observed
 * objects are tracked as local fields 0 to 2: the viewmodel's list, the toolbar binding and the
 * editname field.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.WebMarkActivityViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityWebMarkBindingImpl extends ActivityWebMarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots. Slot 0 is the root LinearLayout, which includes layout_toolbar in slot 3. Views
    // found by id fill slots 4 to 8, and slots 1 and 2 hold the edit text and recycler view that
    // carry bound expressions.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {3},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 4);
    sViewsWithIds.put(R.id.searchBtn, 5);
    sViewsWithIds.put(R.id.length, 6);
    sViewsWithIds.put(R.id.area1, 7);
    sViewsWithIds.put(R.id.area2, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWebMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityWebMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable local fields, matching cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[1]
        , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.webkit.WebView) bindings[4]
        );
    this.editTextName.setTag(null);
    this.markRecyclerView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so 0x20 replaces any earlier bits. Every mask in
        // executeBindings includes 0x20, so the next pass runs every branch, including the layout
        // manager setup.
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
    // Pending work in the toolbar binding counts here, since executeBindings runs it.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids than those of viewmodel and adapter return false so callers know the variable
    // was not taken.
    if (BR.viewmodel == variableId) {
      setViewmodel((com.cyrania.wmobile.ui.viewmodel.WebMarkActivityViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable WebMarkActivityViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x8 is in the masks 0x39, 0x2c and 0x28. A new viewmodel therefore re-reads the list, item
      // binding and editname, resets the text and is handed to the toolbar.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Example: with only 0x10 set, 0x10 & 0x39 is nonzero but 0x10 & 0x2c is zero, so the next
      // pass rebuilds the recycler adapter and leaves the edit text alone.
      mDirtyFlags |= 0x10L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelObservableList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.MarkSearchResultItemViewModel>) object, fieldId);
      case 1 :
        return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewmodelEditname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelObservableList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.MarkSearchResultItemViewModel> ViewmodelObservableList, int fieldId) {
    // Marks dirty only for a BR._all notification; any other fieldId returns false and changes
    // nothing.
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
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelEditname(android.databinding.ObservableField<java.lang.String> ViewmodelEditname, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Example: an editname change sets 0x4. 0x4 & 0x2c is nonzero while 0x4 & 0x39 is zero,
          // so only the text is re-read and set.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during this pass sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyrania.wmobile.ui.viewmodel.WebMarkActivityViewModel viewmodel = mViewmodel;
    ItemBinding viewmodelItemBinding = null;
    android.databinding.ObservableField<java.lang.String> viewmodelEditname = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
    java.lang.String viewmodelEditnameGet = null;
    android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.MarkSearchResultItemViewModel> viewmodelObservableList = null;

    if ((dirtyFlags & 0x3dL) != 0) {



        if ((dirtyFlags & 0x39L) != 0) {
                // With a null viewmodel these locals stay null, so the list registration is
                // dropped and the adapter is bound with a null list and item binding.
                if (viewmodel != null) {
                    // read viewmodel.itemBinding
                    viewmodelItemBinding = viewmodel.itemBinding;
                    // read viewmodel.observableList
                    viewmodelObservableList = viewmodel.observableList;
                }
            // Swaps the object observed as local field 0 for the current list, so a replaced list
            // no longer marks this binding dirty.
            updateRegistration(0, viewmodelObservableList);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.editname
                    viewmodelEditname = viewmodel.editname;
                }
            updateRegistration(2, viewmodelEditname);


                if (viewmodelEditname != null) {
                    // read viewmodel.editname.get()
                    viewmodelEditnameGet = viewmodelEditname.get();
                }
        }
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        TextViewBindingAdapter.setText(this.editTextName, viewmodelEditnameGet);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.include.setToolbarViewModel(viewmodel);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Runs only on 0x20, which invalidateAll sets, so the linear layout manager and vertical
        // line manager are applied on a full invalidation, not on each data change.
        BindingRecyclerViewAdapters.setLayoutManager(this.markRecyclerView, LayoutManagers.linear());
        ViewAdapter.setLineManager(this.markRecyclerView, LineManagers.vertical());
    }
    if ((dirtyFlags & 0x39L) != 0) {

        BindingRecyclerViewAdapters.setAdapter(this.markRecyclerView, viewmodelItemBinding, viewmodelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    // Runs after this binding's own updates, so the toolbar binds with the viewmodel it was just
    // given.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.observableList
      flag 1 (0x2L): include
      flag 2 (0x4L): viewmodel.editname
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): adapter
      flag 5 (0x20L): null
    flag mapping end*/
}
