/*
 * Keeps one forecast day in step with its WeatherHomeHeaderItemViewModel, tracking three
 * observable strings separately. mDate, mTempDay and windLevelDay each have a listener slot (0, 1,
 * 2) and a dirty bit (0x1, 0x2, 0x4). Replacing the view model sets 0x8 and invalidateAll sets
 * 0x10. executeBindings takes and clears the bits under the lock and tests each view group against
 * its own mask. A change to one string therefore rewrites only its text view, while the two icons
 * are reread only on 0x8 or 0x10.
 */
package com.cyrania.wmobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

/**
 * Binds one forecast day of the home header: weekday, day icon, temperature range, wind
 * direction icon and wind level.
 */
public class LayoutWeatherHomeHeaderitemBindingImpl extends LayoutWeatherHomeHeaderitemBinding  {

    /**
     * Both tables are null: no included layouts and no views looked up by id, so all six views
     * come from binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutWeatherHomeHeaderitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: every index cast in the private constructor is below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutWeatherHomeHeaderitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per onFieldChange case.
        super(bindingComponent, root, 3
            );
        // Slot 1 is the date text, 2 the day icon, 3 the temperature text, 4 the wind icon and 5
        // the wind level text, as executeBindings uses them; slot 0 is the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first bind, which with no view model yet writes null to both icons and all
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c) contains it; assigning also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one from setViewmodel before the scheduled bind has run, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are reported as not set, so callers setting variables by id can tell this
        // layout lacks them.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.WeatherHomeHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.WeatherHomeHeaderItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model re-registers all three fields and rereads
            // both icons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // reports no change and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMTempDay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelWindLevelDay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMDate(android.databinding.ObservableField<java.lang.String> ViewmodelMDate, int fieldId) {
        // Reacts only to BR._all, which ObservableField.set sends; 0x1 is the mDate bit tested by
        // mask 0x19.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMTempDay(android.databinding.ObservableField<java.lang.String> ViewmodelMTempDay, int fieldId) {
        // 0x2 is the mTempDay bit tested by mask 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWindLevelDay(android.databinding.ObservableField<java.lang.String> ViewmodelWindLevelDay, int fieldId) {
        // 0x4 is the windLevelDay bit tested by mask 0x1c.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a change during this bind set
            // fresh bits and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrania.wmobile.ui.viewmodel.WeatherHomeHeaderItemViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelIconDay = null;
        android.graphics.drawable.Drawable viewmodelWindIcon = null;
        android.databinding.ObservableField<java.lang.String> viewmodelMDate = null;
        java.lang.String viewmodelMDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelMTempDay = null;
        java.lang.String viewmodelMTempDayGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelWindLevelDay = null;
        java.lang.String viewmodelWindLevelDayGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands and drawables are plain fields: they are read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    // A null view model leaves both drawables null, which then clears the two
                    // icons.
                    if (viewmodel != null) {
                        // read viewmodel.iconDay
                        viewmodelIconDay = viewmodel.iconDay;
                        // read viewmodel.windIcon
                        viewmodelWindIcon = viewmodel.windIcon;
                    }
            }
            // 0x19 is mDate's own bit plus the view model and invalidate bits; the same pattern
            // with 0x2 and 0x4 gives 0x1a and 0x1c below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mDate
                        viewmodelMDate = viewmodel.mDate;
                    }
                    // Moves the slot 0 listener to the current mDate field, so an old view model's
                    // field stops triggering rebinds; null just drops it.
                    updateRegistration(0, viewmodelMDate);


                    if (viewmodelMDate != null) {
                        // read viewmodel.mDate.get()
                        viewmodelMDateGet = viewmodelMDate.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mTempDay
                        viewmodelMTempDay = viewmodel.mTempDay;
                    }
                    // Slot 1 follows mTempDay the same way.
                    updateRegistration(1, viewmodelMTempDay);


                    if (viewmodelMTempDay != null) {
                        // read viewmodel.mTempDay.get()
                        viewmodelMTempDayGet = viewmodelMTempDay.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.windLevelDay
                        viewmodelWindLevelDay = viewmodel.windLevelDay;
                    }
                    // Slot 2 follows windLevelDay the same way.
                    updateRegistration(2, viewmodelWindLevelDay);


                    if (viewmodelWindLevelDay != null) {
                        // read viewmodel.windLevelDay.get()
                        viewmodelWindLevelDayGet = viewmodelWindLevelDay.get();
                    }
            }
        }
        // Example: after only mTempDay changes, dirtyFlags is 0x2, and 0x2 & 0x18 is 0, so both
        // icons are left as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelIconDay);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewmodelWindIcon);
        }
        // Continuing the example, 0x2 & 0x19 is 0, so the date text is skipped as well.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelMDateGet);
        }
        // Only this test passes for 0x2 (0x2 & 0x1a is 0x2), so the temperature text alone is
        // rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelMTempDayGet);
        }
        // Skipped branches leave their locals null but never write them, so untouched views keep
        // their current text.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelWindLevelDayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mDate
        flag 1 (0x2L): viewmodel.mTempDay
        flag 2 (0x4L): viewmodel.windLevelDay
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
