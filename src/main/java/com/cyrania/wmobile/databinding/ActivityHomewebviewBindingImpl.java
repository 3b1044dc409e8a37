/*
 * Concrete binding for activity_homewebview with no observed data: it locates its three views,
 * keeps the viewmodel reference and goes through the dirty-flag cycle without writing any values
 * to the views. The refresh layout is the root in slot 0, and the header and WebView are found by
 * id in slots 1 and 2.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.HomeWebViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityHomewebviewBindingImpl extends ActivityHomewebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.homeWeb, 2);
  }

  public ActivityHomewebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array, and sIncludes is null because the layout has no
    // include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityHomewebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observable slots, which is why onFieldChange simply returns false.
    super(bindingComponent, root, 0
        , (MaterialHeader) bindings[1]
        , (WebView) bindings[2]
        , (SmartRefreshLayout) bindings[0]
        );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks full invalidation; after construction, hasPendingBindings reports true
        // until the first executeBindings clears it.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids than that of viewmodel return false.
    if (BR.viewmodel == variableId) {
      setViewmodel((com.cyrania.wmobile.ui.viewmodel.HomeWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only the reference is stored here; no flag is set, no change is notified and no rebind is
   * requested.
   */
  public void setViewmodel(@Nullable HomeWebViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and zeroed under the lock so that hasPendingBindings turns false; no
    // expression in this binding reads them afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
  flag mapping end*/
}
