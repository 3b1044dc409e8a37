/*
 * Binds a main-screen view model and a shared RecyclerView adapter to the views of an inflated
 * layout. It first resolves 30 views into fields. Setters and observable callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, reads only the affected view-model members and re-attaches observers to
 * them. It then pushes the results to five RecyclerView lists, four visibility toggles, seven
 * click handlers and a refresh layout's refresh and load-more commands. Every read and write of
 * mDirtyFlags happens under the instance lock, so bits set from any thread are merged into one
 * mask.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Concrete binding whose inherited fields come from the base class constructor. The private
 * mboundView fields hold the views that only this class drives.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 18 to 29 of the bindings array, so those views are found by id.
        // Slots 0 to 17 get no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrania.wmobile.R.id.waveHeader, 18);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.toolbar_main, 19);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.location_icon, 20);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.location_msg, 21);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.img_menu, 22);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.msg_layout, 23);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.marquee_view, 24);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.qxfxView, 25);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.lineChart1, 26);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.chartPager, 27);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.dot_horizontal, 28);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.nav_view, 29);
    }
    /**
     * Each mboundViewN is the view resolved into bindings slot N. Only executeBindings touches
     * them, after the constructor has cleared their tags.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView9;
    /**
     * Bits 0x1 to 0x100 stand for the nine observables in registration order 0 to 8. 0x200 is the
     * view model, 0x400 is the adapter and 0x800 is a full rebind. Starting at all ones makes
     * hasPendingBindings report true until the constructor's invalidateAll narrows the mask to
     * 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array and covers slots 0 to 29. Each slot is later cast
        // to a fixed widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching cases 0 to 8 in onFieldChange and
        // the ids given to updateRegistration. The slot-to-argument order must stay in step with
        // the base constructor's parameter list, or the casts will fail.
        super(bindingComponent, root, 9
            , (android.support.v4.view.ViewPager) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ViewFlipper) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.design.widget.NavigationView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            , (com.scwang.wave.MultiWaveHeader) bindings[18]
            );
        // Slot 0 is the DrawerLayout root held by the base class. Each view resolved below has its
        // tag set to null once its field is assigned.
        this.idDrawerLayout.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.support.v7.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.support.v7.widget.RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.support.v7.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 6 is the refresh layout inherited from the base class. It is cleared like the
        // mboundView fields.
        this.twinklingRefreshLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests touches all
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any other bits, which is harmless. Every mask tested in
                // executeBindings includes 0x800, so this one bit reruns every section and also
                // the one-time layout-manager setup.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, the all-ones start value included, means a pass is still owed. Only
            // executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable was not consumed. A
     * value of the wrong type throws ClassCastException from the cast, while null is accepted and
     * clears the field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.MainActivityViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            // Unknown ids leave all state and dirty bits untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.MainActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x200 is part of every data mask but not the 0x800-only setup block. A new view
            // model therefore re-reads all commands, lists and visibility values without redoing
            // layout managers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // The dirty bit is set under the lock before the rebind is requested, so the pass that
        // follows is sure to see it.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x400 appears only in the five list masks 0xe02, 0xe04, 0xe20, 0xe40 and 0xe80. With
            // 0x400 alone, 0x400 & 0xa00 is 0, so click commands and visibility are skipped, and
            // only the five setAdapter calls run again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration, so callbacks route to the
     * handler for that slot. Ids outside 0 to 8 fall through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelJbchView((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelObservableList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewmodelObservableHomeWeatherHeaderList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.WeatherHomeHeaderItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewmodelSnzxView((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelNsjlView((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelObservableFarmingList((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppFarmingRecordViewModel>) object, fieldId);
            case 6 :
                return onChangeViewmodelObservableList2((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2>) object, fieldId);
            case 7 :
                return onChangeViewmodelObservableListAdvise((android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewmodelZsView((android.databinding.ObservableInt) object, fieldId);
        }
        // False reports that no dirty bit was set for this callback.
        return false;
    }
    /**
     * Each handler below accepts only the whole-object field id BR._all and ignores other field
     * ids. A true result reports that the bit was set. Slot 0 sets 0x1, which reaches only the
     * 0xa01 section and the visibility of mboundView11.
     */
    private boolean onChangeViewmodelJbchView(android.databinding.ObservableInt ViewmodelJbchView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0xe02 sections, which re-register the list and reset the adapter on
     * mboundView15.
     */
    private boolean onChangeViewmodelObservableList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel> ViewmodelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0xe04 sections, which drive the list in mboundView1.
     */
    private boolean onChangeViewmodelObservableHomeWeatherHeaderList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.WeatherHomeHeaderItemViewModel> ViewmodelObservableHomeWeatherHeaderList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0xa08 sections, which set the visibility of mboundView8.
     */
    private boolean onChangeViewmodelSnzxView(android.databinding.ObservableInt ViewmodelSnzxView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the 0xa10 sections, which set the visibility of mboundView16.
     */
    private boolean onChangeViewmodelNsjlView(android.databinding.ObservableInt ViewmodelNsjlView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the 0xe20 sections, which drive the list in mboundView17.
     */
    private boolean onChangeViewmodelObservableFarmingList(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppFarmingRecordViewModel> ViewmodelObservableFarmingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only the 0xe40 sections, which drive the list in mboundView12.
     */
    private boolean onChangeViewmodelObservableList2(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppPlantGrowthItemViewModel2> ViewmodelObservableList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only the 0xe80 sections, which drive the list in mboundView9.
     */
    private boolean onChangeViewmodelObservableListAdvise(android.databinding.ObservableList<com.cyrania.wmobile.ui.viewmodel.AppItemViewModel> ViewmodelObservableListAdvise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches only the 0xb00 sections, which set the visibility of mboundView14.
     */
    private boolean onChangeViewmodelZsView(android.databinding.ObservableInt ViewmodelZsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads values from the view model and renews observer
     * registrations. The second writes those values to views. Each step in both phases is guarded
     * by the mask of the bits that can change its inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A bit set by a setter or
            // callback after this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running mid-pass cannot mix an old and a new
        // value within one pass.
        com.cyrania.wmobile.ui.viewmodel.MainActivityViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelSite2ClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFarmingClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelRemoteSensingClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFieldClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelSiteClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelTudiClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelInfoClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBinding = null;
        android.databinding.ObservableList viewmodelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemFarmingBinding = null;
        android.databinding.ObservableList viewmodelObservableFarmingList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBindingAdvise = null;
        android.databinding.ObservableList viewmodelObservableListAdvise = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBinding2 = null;
        android.databinding.ObservableList viewmodelObservableList2 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemHomeWeatherHeaderBinding = null;
        android.databinding.ObservableList viewmodelObservableHomeWeatherHeaderList = null;
        android.databinding.ObservableInt viewmodelJbchView = null;
        android.databinding.ObservableInt viewmodelSnzxView = null;
        android.databinding.ObservableInt viewmodelNsjlView = null;
        android.databinding.ObservableInt viewmodelZsView = null;
        int viewmodelJbchViewGet = 0;
        int viewmodelSnzxViewGet = 0;
        int viewmodelNsjlViewGet = 0;
        int viewmodelZsViewGet = 0;

        // 0xfff covers all twelve bits. Every later guard tests a subset of it, so a zero snapshot
        // makes the whole pass a no-op.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Commands are read only on a view-model change or a full rebind. With a null view
            // model they stay null, and null is what reaches the click and refresh adapters.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.remoteSensingClickCommand
                    viewmodelRemoteSensingClickCommand = viewmodel.remoteSensingClickCommand;
                    // read viewmodel.fieldClickCommand
                    viewmodelFieldClickCommand = viewmodel.fieldClickCommand;
                    // read viewmodel.site2ClickCommand
                    viewmodelSite2ClickCommand = viewmodel.site2ClickCommand;
                    // read viewmodel.infoClickCommand
                    viewmodelInfoClickCommand = viewmodel.infoClickCommand;
                    // read viewmodel.farmingClickCommand
                    viewmodelFarmingClickCommand = viewmodel.farmingClickCommand;
                    // read viewmodel.onLoadMoreCommand
                    viewmodelOnLoadMoreCommand = viewmodel.onLoadMoreCommand;
                    // read viewmodel.onRefreshCommand
                    viewmodelOnRefreshCommand = viewmodel.onRefreshCommand;
                    // read viewmodel.tudiClickCommand
                    viewmodelTudiClickCommand = viewmodel.tudiClickCommand;
                    // read viewmodel.siteClickCommand
                    viewmodelSiteClickCommand = viewmodel.siteClickCommand;
                }
            }
            // With a null view model or a null jbchView, the value stays 0, which is View.VISIBLE.
            // So mboundView11 is shown in that case.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.jbchView
                    viewmodelJbchView = viewmodel.jbchView;
                }
                // Attaches the slot-0 listener to whatever jbchView is current, so a replaced
                // object is watched and its callbacks arrive as localFieldId 0.
                updateRegistration(0, viewmodelJbchView);


                // The registration happens before the read, so a change made right after this read
                // still sets bit 0x1 for another pass.
                if (viewmodelJbchView != null) {
                    // read viewmodel.jbchView.get()
                    viewmodelJbchViewGet = viewmodelJbchView.get();
                }
            }
            // The list masks also carry 0x400 even though the lists come from the view model. An
            // adapter change therefore reloads these locals, which the setAdapter call needs as
            // arguments.
            if ((dirtyFlags & 0xe02L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemBinding
                    viewmodelItemBinding = viewmodel.itemBinding;
                    // read viewmodel.observableList
                    viewmodelObservableList = viewmodel.observableList;
                }
                // Registering in slot 1 makes later list changes come back through onFieldChange
                // case 1 as bit 0x2.
                updateRegistration(1, viewmodelObservableList);
            }
            if ((dirtyFlags & 0xe04L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.observableHomeWeatherHeaderList
                    viewmodelObservableHomeWeatherHeaderList = viewmodel.observableHomeWeatherHeaderList;
                    // read viewmodel.itemHomeWeatherHeaderBinding
                    viewmodelItemHomeWeatherHeaderBinding = viewmodel.itemHomeWeatherHeaderBinding;
                }
                // Slot 2 routes changes to this header list back as bit 0x4.
                updateRegistration(2, viewmodelObservableHomeWeatherHeaderList);
            }
            // Read and register in the same way as jbchView, but in slot 3. A missing object
            // likewise leaves 0.
            if ((dirtyFlags & 0xa08L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.snzxView
                    viewmodelSnzxView = viewmodel.snzxView;
                }
                updateRegistration(3, viewmodelSnzxView);


                if (viewmodelSnzxView != null) {
                    // read viewmodel.snzxView.get()
                    viewmodelSnzxViewGet = viewmodelSnzxView.get();
                }
            }
            // Slot 4 works the same way, feeding the visibility of mboundView16.
            if ((dirtyFlags & 0xa10L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.nsjlView
                    viewmodelNsjlView = viewmodel.nsjlView;
                }
                updateRegistration(4, viewmodelNsjlView);


                if (viewmodelNsjlView != null) {
                    // read viewmodel.nsjlView.get()
                    viewmodelNsjlViewGet = viewmodelNsjlView.get();
                }
            }
            // Slot 5 follows the list pattern for the farming records shown in mboundView17.
            if ((dirtyFlags & 0xe20L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemFarmingBinding
                    viewmodelItemFarmingBinding = viewmodel.itemFarmingBinding;
                    // read viewmodel.observableFarmingList
                    viewmodelObservableFarmingList = viewmodel.observableFarmingList;
                }
                updateRegistration(5, viewmodelObservableFarmingList);
            }
            if ((dirtyFlags & 0xe80L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemBindingAdvise
                    viewmodelItemBindingAdvise = viewmodel.itemBindingAdvise;
                    // read viewmodel.observableListAdvise
                    viewmodelObservableListAdvise = viewmodel.observableListAdvise;
                }
                // The advise list sits in slot 7 while its guard is 0xe80. The slot number and the
                // bit are linked only through onFieldChange.
                updateRegistration(7, viewmodelObservableListAdvise);
            }
            if ((dirtyFlags & 0xe40L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.observableList2
                    viewmodelObservableList2 = viewmodel.observableList2;
                    // read viewmodel.itemBinding2
                    viewmodelItemBinding2 = viewmodel.itemBinding2;
                }
                // The slot is 6 and the bit is 0x40, although this section runs after slot 7.
                // Registration order here does not affect routing.
                updateRegistration(6, viewmodelObservableList2);
            }
            // 0xb00 is 0x800, 0x200 and 0x100, so only a full rebind, a new view model or a zsView
            // change re-reads it.
            if ((dirtyFlags & 0xb00L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.zsView
                    viewmodelZsView = viewmodel.zsView;
                }
                updateRegistration(8, viewmodelZsView);


                if (viewmodelZsView != null) {
                    // read viewmodel.zsView.get()
                    viewmodelZsViewGet = viewmodelZsView.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
            // This setup runs only when 0x800 is set, that is, from invalidateAll. mboundView1
            // gets a five-column grid with horizontal lines, while mboundView12, 15, 17 and 9 get
            // linear layouts with vertical lines.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView12, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView12, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView15, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView15, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView17, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView17, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView9, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // The same adapter object is passed to all five lists. With a null adapter argument, each
        // call is left to build its own. Example: a header-list change sets 0x4, so 0x4 & 0xe04 is
        // nonzero and only this call reruns among the view updates.
        if ((dirtyFlags & 0xe04L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewmodelItemHomeWeatherHeaderBinding, viewmodelObservableHomeWeatherHeaderList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Seven layouts receive their click commands here. Any command that was not read stays
        // null and is passed as is.
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewmodelSite2ClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewmodelSiteClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewmodelTudiClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewmodelFieldClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelFarmingClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewmodelRemoteSensingClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewmodelInfoClickCommand, false);
            // The refresh and load-more commands always travel together, since both are read under
            // the same 0xa00 guard.
            me.goldze.mvvmhabit.binding.viewadapter.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewmodelOnRefreshCommand, viewmodelOnLoadMoreCommand);
        }
        // The int is passed straight to setVisibility, so jbchView holds View visibility codes.
        // Example: setting it to 8 sets bit 0x1, the 0xa01 guard matches, and mboundView11 becomes
        // GONE.
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(viewmodelJbchViewGet);
        }
        // mboundView12 shows observableList2 through itemBinding2.
        if ((dirtyFlags & 0xe40L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewmodelItemBinding2, viewmodelObservableList2, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // zsView drives mboundView14. An absent value leaves 0, so the view is visible.
        if ((dirtyFlags & 0xb00L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(viewmodelZsViewGet);
        }
        // mboundView15 shows observableList, the other plant-growth list.
        if ((dirtyFlags & 0xe02L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView15, viewmodelItemBinding, viewmodelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // nsjlView drives mboundView16 through the 0x10 bit.
        if ((dirtyFlags & 0xa10L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(viewmodelNsjlViewGet);
        }
        // mboundView17 lists the farming records through itemFarmingBinding.
        if ((dirtyFlags & 0xe20L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView17, viewmodelItemFarmingBinding, viewmodelObservableFarmingList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // snzxView drives mboundView8. Its guard 0xa08 matches the read section above.
        if ((dirtyFlags & 0xa08L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(viewmodelSnzxViewGet);
        }
        // mboundView9 shows the advise list. Its guard 0xe80 includes the adapter bit, so a new
        // adapter resets it too.
        if ((dirtyFlags & 0xe80L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewmodelItemBindingAdvise, viewmodelObservableListAdvise, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
