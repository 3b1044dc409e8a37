/*
 * Binds activity_web_view, whose only data work is handing its WebviewViewModel to the nested
 * toolbar binding. setViewmodel and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, passes the viewmodel on when bit 0x2
 * or 0x4 is set, and then runs the toolbar binding. The toolbar binding is the single observed
 * local field.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.WebviewViewModel;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots. Slot 0 is the root LinearLayout, which includes layout_toolbar in slot 1; the
    // web view and content container, found by id, fill slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.x5webview, 2);
    sViewsWithIds.put(R.id.content, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the toolbar binding, matching case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[1]
        , (com.cyrania.wmobile.util.X5WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 over any earlier bits. 0x4 is in the 0x6 mask, so the next pass re-sends the
        // viewmodel to the toolbar.
        mDirtyFlags = 0x4L;
    }
    toolbarInclude.invalidateAll();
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
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewmodel id is accepted; any other id returns false.
    if (BR.viewmodel == variableId) {
      setViewmodel((com.cyrania.wmobile.ui.viewmodel.WebviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable WebviewViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Example: with only 0x2 set, 0x2 & 0x6 is nonzero, so the next pass hands the new
      // viewmodel, or null, to the toolbar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding ToolbarInclude, int fieldId) {
    // Sets 0x1 only for BR._all. 0x1 is outside the 0x6 mask, so no local view changes, and the
    // toolbar's own pass at the end of executeBindings handles it.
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a change that arrives during this pass set new bits for a
      // later pass.
      mDirtyFlags = 0;
    }
    com.cyrania.wmobile.ui.viewmodel.WebviewViewModel viewmodel = mViewmodel;
    if ((dirtyFlags & 0x6L) != 0) {

        this.toolbarInclude.setToolbarViewModel(viewmodel);
    }
    // Runs after setToolbarViewModel, so the toolbar binds with the viewmodel it was just given.
    executeBindingsOn(toolbarInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarInclude
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
