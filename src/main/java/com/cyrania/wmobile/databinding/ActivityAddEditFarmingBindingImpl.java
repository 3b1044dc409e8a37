/*
 * Binds an add/edit farming-operation screen to an AddEditFarmingActivityViewModel and an optional
 * RecyclerView adapter, and includes one toolbar layout. Setters and observable callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits, re-reads only the viewmodel members whose bits are set, moves its listeners onto them and
 * pushes their values into the views. The two EditTexts also work the other way: their inverse
 * listeners copy typed text back into viewmodel.count and viewmodel.added. Which bit belongs to
 * which source is fixed by the flag mapping at the end, and every mask test in executeBindings
 * depends on it.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityAddEditFarmingBindingImpl extends ActivityAddEditFarmingBinding {

    /**
     * Describes the single included layout. The toolbar is included under the root view at index
     * 0, and mapBindings stores its binding in slot 15 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but carry no binding expressions. mapBindings places them in slots
     * 16 to 19 so the constructor can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array. Slots 0 to 14 hold bound views, slot 15 holds the
        // toolbar include and slots 16 to 19 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.farming_oper_step_radiogroup, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.surface, 19);
    }
    /**
     * Each mboundViewN holds slot N of the bindings array. For example, mboundView10 is the
     * EditText two-way bound to viewmodel.count, and mboundView5 is the one bound to
     * viewmodel.added.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.Spinner mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.Spinner mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Spinner mboundView7;
    @NonNull
    private final android.widget.Spinner mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView10's text changes. The viewmodel is first copied into a local so
        // that a setViewmodel on another thread cannot replace it between the null check and the
        // write. If either the viewmodel or its count field is null, the typed text is dropped and
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.count.get()
            //         is viewmodel.count.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // localize variables for thread safety
            com.cyrania.wmobile.ui.viewmodel.AddEditFarmingActivityViewModel viewmodel = mViewmodel;
            // viewmodel.count != null
            boolean viewmodelCountJavaLangObjectNull = false;
            // viewmodel.count
            android.databinding.ObservableField<java.lang.String> viewmodelCount = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelCount = viewmodel.count;

                viewmodelCountJavaLangObjectNull = (viewmodelCount) != (null);
                if (viewmodelCountJavaLangObjectNull) {




                    viewmodelCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as the count listener, but for mboundView5 and viewmodel.added. If
     * set() notifies its callbacks, the write comes back through onFieldChange as bit 0x100, and
     * the next executeBindings sets mboundView5's text again from the stored value.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.added.get()
            //         is viewmodel.added.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // localize variables for thread safety
            com.cyrania.wmobile.ui.viewmodel.AddEditFarmingActivityViewModel viewmodel = mViewmodel;
            // viewmodel.added != null
            boolean viewmodelAddedJavaLangObjectNull = false;
            // viewmodel.added
            android.databinding.ObservableField<java.lang.String> viewmodelAdded = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelAdded = viewmodel.added;

                viewmodelAddedJavaLangObjectNull = (viewmodelAdded) != (null);
                if (viewmodelAddedJavaLangObjectNull) {




                    viewmodelAdded.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root and fills the 20-slot array using
     * the include and id tables above; the private constructor then unpacks that array.
     */
    public ActivityAddEditFarmingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditFarmingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable sources this binding tracks, matching the local field ids
        // 0 to 11 used by updateRegistration and onFieldChange. Slots 15 to 19, plus slots 4 and
        // 14, become the superclass's named fields.
        super(bindingComponent, root, 12
            , (android.widget.ScrollView) bindings[16]
            , (com.cyrania.wmobile.util.RadioGroupUtils) bindings[17]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[18]
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.view.SurfaceView) bindings[19]
            );
        // Each bound view is cast from its slot and then has its tag cleared once it has been
        // located in the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Spinner) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Spinner) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Spinner) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Spinner) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recordVideoBtn.setTag(null);
        this.saveBtn.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then replaces the
        // all-ones starting value of mDirtyFlags with the setup bit alone, so the first
        // executeBindings runs every block, including the one-time setup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4000 is set here. That is enough because every mask in
                // executeBindings contains 0x4000; for example, 0x5200 is 0x4000|0x1000|0x200. So
                // this single bit makes every read and write block run on the next pass.
                mDirtyFlags = 0x4000L;
        }
        // The toolbar keeps its dirty state in its own binding, so it has to be invalidated
        // separately. Only then is the rebind requested for both.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while this binding's own flags are read. The included toolbar
        // binding is asked separately, because its changes never set bits here unless it notifies
        // as local field 6.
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
        // Any other id than those of viewmodel and adapter returns false, so the caller knows the
        // variable belongs to a different layout.
        boolean variableSet = true;
        // setViewmodel and setAdapter perform the casts, so a value of the wrong type for a known
        // id throws ClassCastException here instead of returning false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.AddEditFarmingActivityViewModel) variable);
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
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.AddEditFarmingActivityViewModel Viewmodel) {
        // The field is written before the lock is taken. Bit 0x1000 appears in every viewmodel
        // mask in executeBindings, so a new viewmodel re-reads and rebinds all viewmodel-derived
        // views and the toolbar. The 0x4000 setup block does not run again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x2000 appears only in masks 0x7001 and 0x7800. A new adapter therefore re-attaches
        // only the image and video RecyclerViews (mboundView1 and mboundView3); spinners, texts,
        // visibilities and click commands are left alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that the included toolbar binding uses the same
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for this
        // observable, and it selects bit 1 << localFieldId. Case 4 (count), for example, leads to
        // 0x10. An id outside 0 to 11 returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObservableImageList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FarmingOperationImageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelSpinnerList4((android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue>) object, fieldId);
            case 2 :
                return onChangeViewmodelSpinnerList3((android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue>) object, fieldId);
            case 3 :
                return onChangeViewmodelCountVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSpinnerList2((android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue>) object, fieldId);
            case 6 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelSeedDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelAdded((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelSpinnerList1((android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue>) object, fieldId);
            case 10 :
                return onChangeViewmodelFarmingTypeVisibility((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewmodelObservableVideoList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelObservableImageList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FarmingOperationImageItemViewModel> ViewmodelObservableImageList, int fieldId) {
        // Like every onChange method below, this sets its source's single bit only when fieldId is
        // BR._all and then returns true. Any other fieldId returns false and leaves mDirtyFlags
        // unchanged. Here bit 0x1 matches only mask 0x7001, which re-attaches mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x5002, so a change to spinnerList4 re-reads the spinner4 members
     * and rebinds only spinner mboundView13.
     */
    private boolean onChangeViewmodelSpinnerList4(android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> ViewmodelSpinnerList4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches mask 0x5004, which rebinds spinner mboundView11 with spinnerList3,
     * spinner3Key and its selection command.
     */
    private boolean onChangeViewmodelSpinnerList3(android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> ViewmodelSpinnerList3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x5008. The new countVisibility.get() value is read and passed to
     * mboundView9.setVisibility; no other view is touched.
     */
    private boolean onChangeViewmodelCountVisibility(android.databinding.ObservableInt ViewmodelCountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches mask 0x5010, which reads count.get() again and writes it into mboundView10,
     * the EditText whose inverse listener filled the field.
     */
    private boolean onChangeViewmodelCount(android.databinding.ObservableField<java.lang.String> ViewmodelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches mask 0x5020, which rebinds spinner mboundView8 with spinnerList2 and its
     * key and command.
     */
    private boolean onChangeViewmodelSpinnerList2(android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> ViewmodelSpinnerList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the one bit missing from mask 0x7fbf, so a toolbar-only change reads nothing
     * from the viewmodel. It is handled only by executeBindingsOn(include) at the end of
     * executeBindings.
     */
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches mask 0x5080, which sets mboundView6's text from seedDate.get().
     */
    private boolean onChangeViewmodelSeedDate(android.databinding.ObservableField<java.lang.String> ViewmodelSeedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches mask 0x5100, which sets mboundView5's text from added.get().
     */
    private boolean onChangeViewmodelAdded(android.databinding.ObservableField<java.lang.String> ViewmodelAdded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches mask 0x5200, which rebinds spinner mboundView7 with spinnerList1,
     * spinner1Key and its selection command.
     */
    private boolean onChangeViewmodelSpinnerList1(android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> ViewmodelSpinnerList1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 matches mask 0x5400, which passes farmingTypeVisibility.get() to
     * mboundView12.setVisibility.
     */
    private boolean onChangeViewmodelFarmingTypeVisibility(android.databinding.ObservableInt ViewmodelFarmingTypeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 matches mask 0x7800, which re-attaches mboundView3 with the video list and its
     * item binding.
     */
    private boolean onChangeViewmodelObservableVideoList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel> ViewmodelObservableVideoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits in mDirtyFlags, and a later pass handles it instead of
        // this pass wiping it out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FarmingOperationImageItemViewModel> viewmodelObservableImageList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewmodelSpinnerList4 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewmodelOnSpinner4ItemSelectCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel> viewmodelVideoItemBinding = null;
        java.lang.String viewmodelCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelCount = null;
        android.databinding.ObservableInt viewmodelCountVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelSaveFarmingOperationBtnClickCommand = null;
        android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewmodelSpinnerList2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewmodelOnSpinner1ItemSelectCommand = null;
        android.databinding.ObservableField<java.lang.String> viewmodelSeedDate = null;
        android.databinding.ObservableField<java.lang.String> viewmodelAdded = null;
        com.cyrania.wmobile.ui.viewmodel.AddEditFarmingActivityViewModel viewmodel = mViewmodel;
        android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewmodelSpinnerList3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelShowFarmingOperationDateClickCommand = null;
        java.lang.String viewmodelAddedGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelSelectVideoClickCommand = null;
        int viewmodelFarmingTypeVisibilityGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.cyrania.wmobile.ui.viewmodel.FarmingOperationImageItemViewModel> viewmodelImageItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelSelectPicClickCommand = null;
        java.lang.String viewmodelSeedDateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewmodelOnSpinner3ItemSelectCommand = null;
        android.databinding.ObservableList<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewmodelSpinnerList1 = null;
        java.lang.String viewmodelSpinner1Key = null;
        android.databinding.ObservableInt viewmodelFarmingTypeVisibility = null;
        java.lang.String viewmodelSpinner3Key = null;
        int viewmodelCountVisibilityGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewmodelOnSpinner2ItemSelectCommand = null;
        android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.FarmingOperationVideoItemViewModel> viewmodelObservableVideoList = null;
        java.lang.String viewmodelSpinner2Key = null;
        java.lang.String viewmodelSpinner4Key = null;

        // 0x7fbf is every bit from 0 to 14 except 0x40, so the viewmodel reads are skipped when
        // only the toolbar changed.
        if ((dirtyFlags & 0x7fbfL) != 0) {


            // Each read block combines one source bit with 0x1000 (viewmodel) and 0x4000 (setup).
            // Example: spinnerList1 notifies, so the snapshot is 0x200. Then 0x200 & 0x5200 is
            // non-zero and the spinner1 members are re-read, while 0x200 & 0x5002 is 0 and
            // spinner4 is skipped.
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onSpinner1ItemSelectCommand
                        viewmodelOnSpinner1ItemSelectCommand = viewmodel.onSpinner1ItemSelectCommand;
                        // read viewmodel.spinner1Key
                        viewmodelSpinner1Key = viewmodel.spinner1Key;
                        // read viewmodel.spinnerList1
                        viewmodelSpinnerList1 = viewmodel.spinnerList1;
                    }
                    // updateRegistration moves the listener for local id 9 onto the list read now
                    // and drops any listener left on a list held by the previous viewmodel. With a
                    // null viewmodel the list is null, and the registration is cleared.
                    updateRegistration(9, viewmodelSpinnerList1);
            }
            // 0x7001 includes the adapter bit 0x2000 because the adapter write below also needs
            // the image list and item binding. Without this, a new adapter would be attached with
            // null values for both.
            if ((dirtyFlags & 0x7001L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.observableImageList
                        viewmodelObservableImageList = viewmodel.observableImageList;
                        // read viewmodel.imageItemBinding
                        viewmodelImageItemBinding = viewmodel.imageItemBinding;
                    }
                    updateRegistration(0, viewmodelObservableImageList);


            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.spinnerList4
                        viewmodelSpinnerList4 = viewmodel.spinnerList4;
                        // read viewmodel.onSpinner4ItemSelectCommand
                        viewmodelOnSpinner4ItemSelectCommand = viewmodel.onSpinner4ItemSelectCommand;
                        // read viewmodel.spinner4Key
                        viewmodelSpinner4Key = viewmodel.spinner4Key;
                    }
                    updateRegistration(1, viewmodelSpinnerList4);
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onSpinner2ItemSelectCommand
                        viewmodelOnSpinner2ItemSelectCommand = viewmodel.onSpinner2ItemSelectCommand;
                        // read viewmodel.spinnerList2
                        viewmodelSpinnerList2 = viewmodel.spinnerList2;
                        // read viewmodel.spinner2Key
                        viewmodelSpinner2Key = viewmodel.spinner2Key;
                    }
                    updateRegistration(5, viewmodelSpinnerList2);
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.spinnerList3
                        viewmodelSpinnerList3 = viewmodel.spinnerList3;
                        // read viewmodel.onSpinner3ItemSelectCommand
                        viewmodelOnSpinner3ItemSelectCommand = viewmodel.onSpinner3ItemSelectCommand;
                        // read viewmodel.spinner3Key
                        viewmodelSpinner3Key = viewmodel.spinner3Key;
                    }
                    updateRegistration(2, viewmodelSpinnerList3);
            }
            // countVisibility is an ObservableInt, so get() returns a primitive. When the
            // viewmodel or the field is null, viewmodelCountVisibilityGet stays 0.
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.countVisibility
                        viewmodelCountVisibility = viewmodel.countVisibility;
                    }
                    updateRegistration(3, viewmodelCountVisibility);


                    if (viewmodelCountVisibility != null) {
                        // read viewmodel.countVisibility.get()
                        viewmodelCountVisibilityGet = viewmodelCountVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.count
                        viewmodelCount = viewmodel.count;
                    }
                    updateRegistration(4, viewmodelCount);


                    if (viewmodelCount != null) {
                        // read viewmodel.count.get()
                        viewmodelCountGet = viewmodelCount.get();
                    }
            }
            // The four click commands are plain fields with no updateRegistration call. They are
            // read only when the viewmodel is replaced or at setup, so assigning a new command to
            // an existing viewmodel does not reach the views.
            if ((dirtyFlags & 0x5000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.saveFarmingOperationBtnClickCommand
                        viewmodelSaveFarmingOperationBtnClickCommand = viewmodel.saveFarmingOperationBtnClickCommand;
                        // read viewmodel.showFarmingOperationDateClickCommand
                        viewmodelShowFarmingOperationDateClickCommand = viewmodel.showFarmingOperationDateClickCommand;
                        // read viewmodel.selectVideoClickCommand
                        viewmodelSelectVideoClickCommand = viewmodel.selectVideoClickCommand;
                        // read viewmodel.selectPicClickCommand
                        viewmodelSelectPicClickCommand = viewmodel.selectPicClickCommand;
                    }
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.seedDate
                        viewmodelSeedDate = viewmodel.seedDate;
                    }
                    updateRegistration(7, viewmodelSeedDate);


                    if (viewmodelSeedDate != null) {
                        // read viewmodel.seedDate.get()
                        viewmodelSeedDateGet = viewmodelSeedDate.get();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.added
                        viewmodelAdded = viewmodel.added;
                    }
                    updateRegistration(8, viewmodelAdded);


                    if (viewmodelAdded != null) {
                        // read viewmodel.added.get()
                        viewmodelAddedGet = viewmodelAdded.get();
                    }
            }
            // 0x7800 includes the adapter bit for the same reason as 0x7001: a new adapter needs
            // the video list and its item binding read again.
            if ((dirtyFlags & 0x7800L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.videoItemBinding
                        viewmodelVideoItemBinding = viewmodel.videoItemBinding;
                        // read viewmodel.observableVideoList
                        viewmodelObservableVideoList = viewmodel.observableVideoList;
                    }
                    updateRegistration(11, viewmodelObservableVideoList);


            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.farmingTypeVisibility
                        viewmodelFarmingTypeVisibility = viewmodel.farmingTypeVisibility;
                    }
                    updateRegistration(10, viewmodelFarmingTypeVisibility);


                    if (viewmodelFarmingTypeVisibility != null) {
                        // read viewmodel.farmingTypeVisibility.get()
                        viewmodelFarmingTypeVisibilityGet = viewmodelFarmingTypeVisibility.get();
                    }
            }
        }
        // This uses the same mask as the command read block. The toolbar binding receives the
        // whole viewmodel here, so it gets a new one only when the viewmodel or setup bit is set.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.include.setToolbarViewModel(viewmodel);
            ViewAdapter.onClickCommand(this.mboundView2, viewmodelSelectPicClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewmodelShowFarmingOperationDateClickCommand, false);
            ViewAdapter.onClickCommand(this.recordVideoBtn, viewmodelSelectVideoClickCommand, false);
            ViewAdapter.onClickCommand(this.saveBtn, viewmodelSaveFarmingOperationBtnClickCommand, false);
        }
        // Only invalidateAll sets 0x4000, so the grid layout managers, line managers and text
        // watchers are installed once per invalidation, not on every change. Each watcher feeds
        // one of the inverse listeners above, which completes the two-way text binding.
        if ((dirtyFlags & 0x4000L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(100));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, LineManagers.horizontal());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(100));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, LineManagers.horizontal());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7001L) != 0) {

            // The same adapter object from setAdapter is passed to both RecyclerViews. Passing
            // null for ItemIds and ViewHolderFactory leaves those choices to
            // BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewmodelImageItemBinding, viewmodelObservableImageList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            // After a keystroke, the inverse listener has already stored this text in count, so
            // the value written back matches what the EditText holds.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelCountGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // Spinner mboundView11 is bound from values read together in the 0x5004 block:
            // spinnerList3, the current spinner3Key and the command for item selection.
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.mboundView11, viewmodelSpinnerList3, viewmodelSpinner3Key, 0, 0, viewmodelOnSpinner3ItemSelectCommand);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            // The int from farmingTypeVisibility goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE. With a null viewmodel it is 0, which is
            // View.VISIBLE.
            this.mboundView12.setVisibility(viewmodelFarmingTypeVisibilityGet);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // Spinner mboundView13 is bound from the 0x5002 read block: spinnerList4, spinner4Key
            // and its selection command.
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.mboundView13, viewmodelSpinnerList4, viewmodelSpinner4Key, 0, 0, viewmodelOnSpinner4ItemSelectCommand);
        }
        if ((dirtyFlags & 0x7800L) != 0) {

            // This mirrors the image block, but binds mboundView3 to the video list and video item
            // binding with the same shared adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewmodelVideoItemBinding, viewmodelObservableVideoList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelAddedGet);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            // mboundView6 only displays seedDate. Taps on it run
            // showFarmingOperationDateClickCommand, which was bound in the 0x5000 block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelSeedDateGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            // Spinner mboundView7 takes the spinner1 members. spinnerList1 is the only one of the
            // three that is observed, as local id 9.
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.mboundView7, viewmodelSpinnerList1, viewmodelSpinner1Key, 0, 0, viewmodelOnSpinner1ItemSelectCommand);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.mboundView8, viewmodelSpinnerList2, viewmodelSpinner2Key, 0, 0, viewmodelOnSpinner2ItemSelectCommand);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // mboundView9 uses countVisibility in the same way mboundView12 uses
            // farmingTypeVisibility; a null field leaves 0, which is View.VISIBLE.
            this.mboundView9.setVisibility(viewmodelCountVisibilityGet);
        }
        // This is called on every pass, whatever the mask results, so a toolbar change flagged
        // only by 0x40 still reaches the included binding after its toolbarViewModel has been set
        // above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.observableImageList
        flag 1 (0x2L): viewmodel.spinnerList4
        flag 2 (0x4L): viewmodel.spinnerList3
        flag 3 (0x8L): viewmodel.countVisibility
        flag 4 (0x10L): viewmodel.count
        flag 5 (0x20L): viewmodel.spinnerList2
        flag 6 (0x40L): include
        flag 7 (0x80L): viewmodel.seedDate
        flag 8 (0x100L): viewmodel.added
        flag 9 (0x200L): viewmodel.spinnerList1
        flag 10 (0x400L): viewmodel.farmingTypeVisibility
        flag 11 (0x800L): viewmodel.observableVideoList
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): adapter
        flag 14 (0x4000L): null
    flag mapping end*/
}
