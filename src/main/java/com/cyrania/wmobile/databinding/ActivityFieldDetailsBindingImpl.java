/*
 * Binds one viewmodel to a details screen: a name, category and area, four weather readings, six
 * soil readings, plant-growth, pest-prediction and crop entries, a suggestion intro, an image and
 * several clickable rows, plus an included toolbar binding. Each observable the viewmodel exposes
 * gets a local id from 0 to 17, and a change in it sets bit 1<<id in a dirty mask. Bit 18 marks a
 * new viewmodel and bit 19 marks invalidate-all. executeBindings takes and clears that mask,
 * re-reads only the observables whose bits are set, and pushes the results into the matching
 * views. After that it runs the toolbar binding's own pass.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;

/**
 * The view fields are filled once in the constructor and never reassigned. Only the dirty mask and
 * the viewmodel reference change afterwards.
 */
public class ActivityFieldDetailsBindingImpl extends ActivityFieldDetailsBinding {

    /**
     * Describes 37 binding slots. The root view in slot 0 includes layout_toolbar, and that
     * toolbar's binding lands in slot 33, which the constructor hands to the base class as the
     * include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {33},
            new int[] {R.layout.layout_toolbar});
        // The three views found by resource id go into slots 34 to 36. Slots 0 to 32 hold the
        // views located by tag, and each mboundViewN field below holds slot N.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 34);
        sViewsWithIds.put(R.id.webview, 35);
        sViewsWithIds.put(R.id.lineChart, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the entity name, set only from the section guarded by mask 0xc0100.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Clickable row wired to fieldPlantgrowthClick. Its children in slots 11 and 13 show the
     * plant-growth image and release date.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Gets viewmodel.drawableImg directly. That is a plain field, so it refreshes only when the
     * viewmodel is replaced or everything is invalidated.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Clickable row for fieldSoilDetailsClick. Slots 21 to 26 inside it show the six soil readings
     * in the order N, P, K, Y, PH, SI.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Clickable row for fieldCropDetailsClick. Slots 28 to 31 show the crop image, time, period
     * name and remark.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Clickable container for fieldSuggetClick2. It has no text of its own here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * This view takes both the fieldSuggetClick command and a visibility from fieldSuggestView, so
     * it is driven by two different dirty bits.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 37-element array, with tag-located views at
     * their slot numbers and id views at 34 to 36. The private constructor then only casts and
     * stores entries from that array.
     */
    public ActivityFieldDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityFieldDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 tells the base class how many local observable ids (0 to 17) this binding may
        // register. It must match the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[34]
            , (LayoutToolbarBinding) bindings[33]
            , (com.github.mikephil.charting.charts.LineChart) bindings[36]
            , (android.webkit.WebView) bindings[35]
            );
        // Each cast assumes the layout puts that exact view type in that slot. A layout edit that
        // reorders or retypes views would throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so the view's tag
        // is free for other use afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // The field starts as all ones. This call overwrites it with bit 19 and schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR. Bit 19 alone is enough because every section mask in
        // executeBindings includes 0x80000, so pending single-field bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Invalidates the toolbar binding as well, so its views are also fully refreshed on the
        // next pass.
        include.invalidateAll();
        // Schedules executeBindings instead of running it now. Several invalidations before the
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock executeBindings uses to take and clear the mask, so a pass
        // in progress cannot leave a half-cleared value visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id. The viewmodel id is the only id this layout knows; any other id
     * returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // The cast throws ClassCastException if the object for viewmodel is not a
            // FieldDetailsActivityViewModel. A null value is accepted and makes every view show
            // its empty default.
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.FieldDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.FieldDetailsActivityViewModel Viewmodel) {
        // executeBindings copies this field into a local once per pass, so a viewmodel swapped
        // mid-pass is picked up on the following pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 18. Every section mask of the form 0xc...., 0xd.... or 0xe.... contains it, so a
            // new viewmodel refreshes every view and moves every observable registration to the
            // new viewmodel's fields.
            mDirtyFlags |= 0x40000L;
        }
        // Tells any observers of this binding that viewmodel changed.
        notifyPropertyChanged(BR.viewmodel);
        // Only schedules the pass. The views still show the old values until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Lets LiveData-style bindings follow the owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar binding on the same owner. Without it, toolbar values tied
        // to a lifecycle would not update.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable. Each case casts
        // to the type registered under it, so ids and types here must stay in step with
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCropImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCropRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCropPeriodName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCropTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelCategoryString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelFieldPestpredictionPreDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldEntity>) object, fieldId);
            case 9 :
                return onChangeViewmodelFieldSuggetEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldSuggest>) object, fieldId);
            case 10 :
                return onChangeViewmodelSoilDetailsEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.SoilDetails>) object, fieldId);
            case 11 :
                return onChangeViewmodelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelFieldPlantgrowthEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPlantgrowth>) object, fieldId);
            case 14 :
                return onChangeViewmodelGrade((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
            case 16 :
                return onChangeViewmodelFieldSuggestView((android.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewmodelFieldWeatherEntity((android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldWeather>) object, fieldId);
        }
        // An id with no registration here reports no change, so no rebind is requested.
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so that is the only property id acted on. Id 0
     * maps to bit 0x1, which the 0xc0001 mask turns into a new image URL on slot 28. Any other
     * property id returns false and leaves the mask untouched.
     */
    private boolean onChangeViewmodelCropImageUrl(android.databinding.ObservableField<java.lang.String> ViewmodelCropImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 0x2. Mask 0xc0002 then re-reads cropRemark and sets the text of slot 31.
     */
    private boolean onChangeViewmodelCropRemark(android.databinding.ObservableField<java.lang.String> ViewmodelCropRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets bit 0x4. That refreshes cropPeriodName on slot 30 through mask 0xc0004.
     */
    private boolean onChangeViewmodelCropPeriodName(android.databinding.ObservableField<java.lang.String> ViewmodelCropPeriodName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets bit 0x8. For example, cropTime.set on an otherwise clean binding gives a pass mask
     * of 0x8, and only the 0xc0008 read and apply sections run, updating slot 29 alone.
     */
    private boolean onChangeViewmodelCropTime(android.databinding.ObservableField<java.lang.String> ViewmodelCropTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets bit 0x10, which drives the category text in slot 2.
     */
    private boolean onChangeViewmodelCategoryString(android.databinding.ObservableField<java.lang.String> ViewmodelCategoryString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets bit 0x20, which drives the type text in slot 16.
     */
    private boolean onChangeViewmodelType(android.databinding.ObservableField<java.lang.String> ViewmodelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets bit 0x40, which drives the description text in slot 18.
     */
    private boolean onChangeViewmodelDescription(android.databinding.ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets bit 0x80, which drives the pest-prediction date text in slot 19.
     */
    private boolean onChangeViewmodelFieldPestpredictionPreDate(android.databinding.ObservableField<java.lang.String> ViewmodelFieldPestpredictionPreDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets bit 0x100. Only set replacing the whole entity notifies here; changing a property
     * inside the held entity does not, so the name in slot 1 would stay stale.
     */
    private boolean onChangeViewmodelEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldEntity> ViewmodelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets bit 0x200, which re-reads the suggestion entity and puts its intro in slot 5.
     */
    private boolean onChangeViewmodelFieldSuggetEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldSuggest> ViewmodelFieldSuggetEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 0x400. One bit covers all six soil readings, so any soil change rewrites
     * slots 21 to 26 together.
     */
    private boolean onChangeViewmodelSoilDetailsEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.SoilDetails> ViewmodelSoilDetailsEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets bit 0x800, which drives slot 12's text from content.
     */
    private boolean onChangeViewmodelContent(android.databinding.ObservableField<java.lang.String> ViewmodelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets bit 0x1000 (1<<12 = 4096), which drives the area text in slot 3.
     */
    private boolean onChangeViewmodelArea(android.databinding.ObservableField<java.lang.String> ViewmodelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets bit 0x2000. That refreshes both the plant-growth image (slot 11) and the release
     * date (slot 13) from one entity read.
     */
    private boolean onChangeViewmodelFieldPlantgrowthEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPlantgrowth> ViewmodelFieldPlantgrowthEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 0x4000, which drives the grade text in slot 17.
     */
    private boolean onChangeViewmodelGrade(android.databinding.ObservableField<java.lang.String> ViewmodelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets bit 0x8000. No section mask in executeBindings contains it, so a toolbar change
     * alone leads only to the executeBindingsOn(include) call at the end of the pass.
     */
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 sets bit 0x10000, checked by mask 0xd0000. That updates only the visibility of slot 4.
     */
    private boolean onChangeViewmodelFieldSuggestView(android.databinding.ObservableInt ViewmodelFieldSuggestView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets bit 0x20000, checked by mask 0xe0000. That rewrites the four weather texts in
     * slots 6 to 9.
     */
    private boolean onChangeViewmodelFieldWeatherEntity(android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldWeather> ViewmodelFieldWeatherEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the values for every dirty section into locals, then it
     * applies each local to its views under the same mask. Each apply block therefore sees only
     * values read in this pass.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, and all view work happens outside it. A
        // change arriving mid-pass sets fresh bits and schedules another pass instead of being
        // lost or blocking.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is written only by the read section whose mask equals that of the apply
        // section using it. The null defaults reach a view only when the viewmodel, an observable
        // or an entity in the chain is null.
        java.lang.String viewmodelCropImageUrlGet = null;
        java.lang.String viewmodelCropRemarkGet = null;
        java.lang.String viewmodelCropPeriodNameGet = null;
        java.lang.String viewmodelCropTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFieldCropDetailsClick = null;
        java.lang.String viewmodelTypeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFieldPestpredictionClick = null;
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelCategoryStringGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFieldPlantgrowthClick = null;
        java.lang.String viewmodelFieldPestpredictionPreDateGet = null;
        com.cyrania.wmobile.entity.FieldEntity viewmodelEntityGet = null;
        java.lang.String viewmodelEntityGetName = null;
        com.cyrania.wmobile.entity.FieldSuggest viewmodelFieldSuggetEntityGet = null;
        java.lang.String viewmodelFieldSuggetEntityGetIntro = null;
        com.cyrania.wmobile.entity.SoilDetails viewmodelSoilDetailsEntityGet = null;
        com.cyrania.wmobile.entity.SoilDetails.SomeValueBean viewmodelSoilDetailsEntityGetSomeValue = null;
        java.lang.String viewmodelSoilDetailsEntityGetSomeValueGetN = null;
        java.lang.String viewmodelSoilDetailsEntityGetSomeValueGetP = null;
        java.lang.String viewmodelSoilDetailsEntityGetSomeValueGetK = null;
        java.lang.String viewmodelSoilDetailsEntityGetSomeValueGetY = null;
        java.lang.String viewmodelSoilDetailsEntityGetSomeValueGetPH = null;
        java.lang.String viewmodelSoilDetailsEntityGetSomeValueGetSI = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFieldSoilDetailsClick = null;
        java.lang.String viewmodelContentGet = null;
        java.lang.String viewmodelAreaGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFieldSuggetClick2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelFieldSuggetClick = null;
        com.cyrania.wmobile.entity.FieldPlantgrowth viewmodelFieldPlantgrowthEntityGet = null;
        java.lang.String viewmodelFieldPlantgrowthEntityGetImgurl = null;
        java.lang.String viewmodelFieldPlantgrowthEntityGetReleaseDate = null;
        java.lang.String viewmodelGradeGet = null;
        // Read once, so every section in this pass works against the same viewmodel even if
        // setViewmodel runs concurrently.
        com.cyrania.wmobile.ui.viewmodel.FieldDetailsActivityViewModel viewmodel = mViewmodel;
        // Defaults to 0, which is View.VISIBLE. With no viewmodel or a null fieldSuggestView, slot
        // 4 is shown.
        int viewmodelFieldSuggestViewGet = 0;
        android.graphics.drawable.Drawable viewmodelDrawableImg = null;
        com.cyrania.wmobile.entity.FieldWeather viewmodelFieldWeatherEntityGet = null;
        java.lang.String viewmodelFieldWeatherEntityGetAirTemp = null;
        java.lang.String viewmodelFieldWeatherEntityGetAirHum = null;
        java.lang.String viewmodelFieldWeatherEntityGetRainFall = null;
        java.lang.String viewmodelFieldWeatherEntityGetWindSpeed = null;

        // 0xf7fff has bits 0 to 14 and 16 to 19 set but not bit 15. When only the toolbar bit is
        // dirty, every read is skipped.
        if ((dirtyFlags & 0xf7fffL) != 0) {

                // 0xc0001 means cropImageUrl changed (bit 0), a new viewmodel was set (bit 18), or
                // everything was invalidated (bit 19). Every section below uses the same pattern
                // with its own low bit.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelCropImageUrl = null;
                        if (viewmodel != null) {
                            viewmodelCropImageUrl = viewmodel.cropImageUrl;
                        }
                        // Registers a listener on this observable under id 0 and drops any
                        // listener on a previous one. Passing null when the viewmodel is null
                        // removes the old registration, so a dropped viewmodel stops triggering
                        // rebinds.
                        updateRegistration(0, viewmodelCropImageUrl);

                        if (viewmodelCropImageUrl != null) {
                            // read ViewmodelCropImageUrl
                            viewmodelCropImageUrlGet = viewmodelCropImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelCropRemark = null;
                        if (viewmodel != null) {
                            viewmodelCropRemark = viewmodel.cropRemark;
                        }
                        updateRegistration(1, viewmodelCropRemark);

                        if (viewmodelCropRemark != null) {
                            // read ViewmodelCropRemark
                            viewmodelCropRemarkGet = viewmodelCropRemark.get();
                        }
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelCropPeriodName = null;
                        if (viewmodel != null) {
                            viewmodelCropPeriodName = viewmodel.cropPeriodName;
                        }
                        updateRegistration(2, viewmodelCropPeriodName);

                        if (viewmodelCropPeriodName != null) {
                            // read ViewmodelCropPeriodName
                            viewmodelCropPeriodNameGet = viewmodelCropPeriodName.get();
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelCropTime = null;
                        if (viewmodel != null) {
                            viewmodelCropTime = viewmodel.cropTime;
                        }
                        updateRegistration(3, viewmodelCropTime);

                        if (viewmodelCropTime != null) {
                            // read ViewmodelCropTime
                            viewmodelCropTimeGet = viewmodelCropTime.get();
                        }
                }
                // These commands and the drawable are plain fields, not observables, so nothing
                // registers for them. They are re-read only on bit 18 or 19, and reassigning them
                // on a live viewmodel shows nothing until setViewmodel or invalidateAll is called.
                if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fieldCropDetailsClick
                        viewmodelFieldCropDetailsClick = viewmodel.fieldCropDetailsClick;
                        // read viewmodel.fieldSoilDetailsClick
                        viewmodelFieldSoilDetailsClick = viewmodel.fieldSoilDetailsClick;
                        // read viewmodel.drawableImg
                        viewmodelDrawableImg = viewmodel.drawableImg;
                        // read viewmodel.fieldSuggetClick2
                        viewmodelFieldSuggetClick2 = viewmodel.fieldSuggetClick2;
                        // read viewmodel.fieldSuggetClick
                        viewmodelFieldSuggetClick = viewmodel.fieldSuggetClick;
                        // read viewmodel.fieldPestpredictionClick
                        viewmodelFieldPestpredictionClick = viewmodel.fieldPestpredictionClick;
                        // read viewmodel.fieldPlantgrowthClick
                        viewmodelFieldPlantgrowthClick = viewmodel.fieldPlantgrowthClick;
                    }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelCategoryString = null;
                        if (viewmodel != null) {
                            viewmodelCategoryString = viewmodel.categoryString;
                        }
                        updateRegistration(4, viewmodelCategoryString);

                        if (viewmodelCategoryString != null) {
                            // read ViewmodelCategoryString
                            viewmodelCategoryStringGet = viewmodelCategoryString.get();
                        }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelType = null;
                        if (viewmodel != null) {
                            viewmodelType = viewmodel.type;
                        }
                        updateRegistration(5, viewmodelType);

                        if (viewmodelType != null) {
                            // read ViewmodelType
                            viewmodelTypeGet = viewmodelType.get();
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
                        if (viewmodel != null) {
                            viewmodelDescription = viewmodel.description;
                        }
                        updateRegistration(6, viewmodelDescription);

                        if (viewmodelDescription != null) {
                            // read ViewmodelDescription
                            viewmodelDescriptionGet = viewmodelDescription.get();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelFieldPestpredictionPreDate = null;
                        if (viewmodel != null) {
                            viewmodelFieldPestpredictionPreDate = viewmodel.fieldPestpredictionPreDate;
                        }
                        updateRegistration(7, viewmodelFieldPestpredictionPreDate);

                        if (viewmodelFieldPestpredictionPreDate != null) {
                            // read ViewmodelFieldPestpredictionPreDate
                            viewmodelFieldPestpredictionPreDateGet = viewmodelFieldPestpredictionPreDate.get();
                        }
                }
                // Registering on the entity observable catches replacement of the whole entity.
                // The name is then taken from whatever entity is current.
                if ((dirtyFlags & 0xc0100L) != 0) {
                        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldEntity> viewmodelEntity = null;
                        if (viewmodel != null) {
                            viewmodelEntity = viewmodel.entity;
                        }
                        updateRegistration(8, viewmodelEntity);

                        if (viewmodelEntity != null) {
                            // read ViewmodelEntity
                            viewmodelEntityGet = viewmodelEntity.get();
                        }


                        // A null entity leaves the name null, so slot 1 is set with null instead
                        // of throwing.
                        if (viewmodelEntityGet != null) {
                            // read viewmodelEntity.getName()
                            viewmodelEntityGetName = viewmodelEntityGet.getName();
                        }
                }
                // Only getIntro is read from the suggestion entity. Other properties of it are not
                // shown by this binding.
                if ((dirtyFlags & 0xc0200L) != 0) {
                        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldSuggest> viewmodelFieldSuggetEntity = null;
                        if (viewmodel != null) {
                            viewmodelFieldSuggetEntity = viewmodel.fieldSuggetEntity;
                        }
                        updateRegistration(9, viewmodelFieldSuggetEntity);

                        if (viewmodelFieldSuggetEntity != null) {
                            // read ViewmodelFieldSuggetEntity
                            viewmodelFieldSuggetEntityGet = viewmodelFieldSuggetEntity.get();
                        }


                        if (viewmodelFieldSuggetEntityGet != null) {
                            // read viewmodelFieldSuggetEntity.getIntro()
                            viewmodelFieldSuggetEntityGetIntro = viewmodelFieldSuggetEntityGet.getIntro();
                        }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                        android.databinding.ObservableField<com.cyrania.wmobile.entity.SoilDetails> viewmodelSoilDetailsEntity = null;
                        if (viewmodel != null) {
                            viewmodelSoilDetailsEntity = viewmodel.soilDetailsEntity;
                        }
                        updateRegistration(10, viewmodelSoilDetailsEntity);

                        if (viewmodelSoilDetailsEntity != null) {
                            // read ViewmodelSoilDetailsEntity
                            viewmodelSoilDetailsEntityGet = viewmodelSoilDetailsEntity.get();
                        }


                        // Goes two levels down: observable, then entity, then its SomeValueBean. A
                        // null at any link leaves all six readings null together.
                        if (viewmodelSoilDetailsEntityGet != null) {
                            // read viewmodelSoilDetailsEntity.getSomeValue()
                            viewmodelSoilDetailsEntityGetSomeValue = viewmodelSoilDetailsEntityGet.getSomeValue();
                        }


                        // All six getters are read from the same bean in one go, so the six soil
                        // views always show values from a single bean.
                        if (viewmodelSoilDetailsEntityGetSomeValue != null) {
                            // read viewmodelSoilDetailsEntityGetSomeValue.getY()
                            viewmodelSoilDetailsEntityGetSomeValueGetY = viewmodelSoilDetailsEntityGetSomeValue.getY();
                            // read viewmodelSoilDetailsEntityGetSomeValue.getSI()
                            viewmodelSoilDetailsEntityGetSomeValueGetSI = viewmodelSoilDetailsEntityGetSomeValue.getSI();
                            // read viewmodelSoilDetailsEntityGetSomeValue.getP()
                            viewmodelSoilDetailsEntityGetSomeValueGetP = viewmodelSoilDetailsEntityGetSomeValue.getP();
                            // read viewmodelSoilDetailsEntityGetSomeValue.getK()
                            viewmodelSoilDetailsEntityGetSomeValueGetK = viewmodelSoilDetailsEntityGetSomeValue.getK();
                            // read viewmodelSoilDetailsEntityGetSomeValue.getPH()
                            viewmodelSoilDetailsEntityGetSomeValueGetPH = viewmodelSoilDetailsEntityGetSomeValue.getPH();
                            // read viewmodelSoilDetailsEntityGetSomeValue.getN()
                            viewmodelSoilDetailsEntityGetSomeValueGetN = viewmodelSoilDetailsEntityGetSomeValue.getN();
                        }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelContent = null;
                        if (viewmodel != null) {
                            viewmodelContent = viewmodel.content;
                        }
                        updateRegistration(11, viewmodelContent);

                        if (viewmodelContent != null) {
                            // read ViewmodelContent
                            viewmodelContentGet = viewmodelContent.get();
                        }
                }
                if ((dirtyFlags & 0xc1000L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelArea = null;
                        if (viewmodel != null) {
                            viewmodelArea = viewmodel.area;
                        }
                        updateRegistration(12, viewmodelArea);

                        if (viewmodelArea != null) {
                            // read ViewmodelArea
                            viewmodelAreaGet = viewmodelArea.get();
                        }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldPlantgrowth> viewmodelFieldPlantgrowthEntity = null;
                        if (viewmodel != null) {
                            viewmodelFieldPlantgrowthEntity = viewmodel.fieldPlantgrowthEntity;
                        }
                        updateRegistration(13, viewmodelFieldPlantgrowthEntity);

                        if (viewmodelFieldPlantgrowthEntity != null) {
                            // read ViewmodelFieldPlantgrowthEntity
                            viewmodelFieldPlantgrowthEntityGet = viewmodelFieldPlantgrowthEntity.get();
                        }


                        // The image URL and release date come from the same entity read. A null
                        // entity clears both together.
                        if (viewmodelFieldPlantgrowthEntityGet != null) {
                            // read viewmodelFieldPlantgrowthEntity.getImgurl()
                            viewmodelFieldPlantgrowthEntityGetImgurl = viewmodelFieldPlantgrowthEntityGet.getImgurl();
                            // read viewmodelFieldPlantgrowthEntity.getReleaseDate()
                            viewmodelFieldPlantgrowthEntityGetReleaseDate = viewmodelFieldPlantgrowthEntityGet.getReleaseDate();
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewmodelGrade = null;
                        if (viewmodel != null) {
                            viewmodelGrade = viewmodel.grade;
                        }
                        updateRegistration(14, viewmodelGrade);

                        if (viewmodelGrade != null) {
                            // read ViewmodelGrade
                            viewmodelGradeGet = viewmodelGrade.get();
                        }
                }
                // Only bits 16, 18 and 19 count here (mask 0xd0000). The ObservableInt value is
                // used unchanged as a View visibility constant in slot 4.
                if ((dirtyFlags & 0xd0000L) != 0) {
                        android.databinding.ObservableInt viewmodelFieldSuggestView = null;
                        if (viewmodel != null) {
                            viewmodelFieldSuggestView = viewmodel.fieldSuggestView;
                        }
                        updateRegistration(16, viewmodelFieldSuggestView);

                        if (viewmodelFieldSuggestView != null) {
                            // read ViewmodelFieldSuggestView
                            viewmodelFieldSuggestViewGet = viewmodelFieldSuggestView.get();
                        }
                }
                // Mask 0xe0000 covers bits 17, 18 and 19. The four weather values are read
                // together from one entity.
                if ((dirtyFlags & 0xe0000L) != 0) {
                        android.databinding.ObservableField<com.cyrania.wmobile.entity.FieldWeather> viewmodelFieldWeatherEntity = null;
                        if (viewmodel != null) {
                            viewmodelFieldWeatherEntity = viewmodel.fieldWeatherEntity;
                        }
                        updateRegistration(17, viewmodelFieldWeatherEntity);

                        if (viewmodelFieldWeatherEntity != null) {
                            // read ViewmodelFieldWeatherEntity
                            viewmodelFieldWeatherEntityGet = viewmodelFieldWeatherEntity.get();
                        }


                        if (viewmodelFieldWeatherEntityGet != null) {
                            // read viewmodelFieldWeatherEntity.getAirTemp()
                            viewmodelFieldWeatherEntityGetAirTemp = viewmodelFieldWeatherEntityGet.getAirTemp();
                            // read viewmodelFieldWeatherEntity.getAirHum()
                            viewmodelFieldWeatherEntityGetAirHum = viewmodelFieldWeatherEntityGet.getAirHum();
                            // read viewmodelFieldWeatherEntity.getRainFall()
                            viewmodelFieldWeatherEntityGetRainFall = viewmodelFieldWeatherEntityGet.getRainFall();
                            // read viewmodelFieldWeatherEntity.getWindSpeed()
                            viewmodelFieldWeatherEntityGetWindSpeed = viewmodelFieldWeatherEntityGet.getWindSpeed();
                        }
                }
        }
        // Runs only on a new viewmodel or full invalidation. It hands the whole viewmodel to the
        // toolbar binding and reattaches all six click commands and the drawable. Null values are
        // passed when there is no viewmodel.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // The toolbar receives the same viewmodel object, so it is rebound only when this
            // binding's viewmodel changes, not when its observables change.
            this.include.setToolbarViewModel(viewmodel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewmodelFieldPlantgrowthClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewmodelFieldPestpredictionClick, false);
            this.mboundView15.setImageDrawable(viewmodelDrawableImg);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewmodelFieldSoilDetailsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, viewmodelFieldCropDetailsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView32, viewmodelFieldSuggetClick2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelFieldSuggetClick, false);
        }
        // Each apply block below repeats the mask of its read section, so a view is touched only
        // when the value it shows may have changed.
        if ((dirtyFlags & 0xc0100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelEntityGetName);
        }
        // Both image and date use the 0xc2000 mask because they come from one plant-growth entity.
        if ((dirtyFlags & 0xc2000L) != 0) {

            // The third argument is passed as 0 for both image slots, 11 and 28.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView11, viewmodelFieldPlantgrowthEntityGetImgurl, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelFieldPlantgrowthEntityGetReleaseDate);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelContentGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewmodelTypeGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelGradeGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewmodelFieldPestpredictionPreDateGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCategoryStringGet);
        }
        // All six soil texts share the 0xc0400 mask and are always written together, even if only
        // one reading differs.
        if ((dirtyFlags & 0xc0400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewmodelSoilDetailsEntityGetSomeValueGetN);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewmodelSoilDetailsEntityGetSomeValueGetP);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewmodelSoilDetailsEntityGetSomeValueGetK);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewmodelSoilDetailsEntityGetSomeValueGetY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewmodelSoilDetailsEntityGetSomeValueGetPH);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewmodelSoilDetailsEntityGetSomeValueGetSI);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView28, viewmodelCropImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewmodelCropTimeGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAreaGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewmodelCropPeriodNameGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewmodelCropRemarkGet);
        }
        // Visibility is applied through its own 0xd0000 mask, separately from the click command
        // set on the same view in the 0xc0000 block.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.mboundView4.setVisibility(viewmodelFieldSuggestViewGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelFieldSuggetEntityGetIntro);
        }
        // Weather texts follow bit 17. A new FieldWeather set on the observable rewrites all four,
        // slots 6 to 9.
        if ((dirtyFlags & 0xe0000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelFieldWeatherEntityGetAirTemp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelFieldWeatherEntityGetAirHum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelFieldWeatherEntityGetRainFall);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelFieldWeatherEntityGetWindSpeed);
        }
        // Runs last on every pass, after this binding's own views. The toolbar binding's pending
        // work is carried out whether or not any bit of this binding was set.
        executeBindingsOn(include);
    }
}
