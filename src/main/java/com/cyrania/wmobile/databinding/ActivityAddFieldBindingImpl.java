/*
 * Binds the add-field screen. It unpacks the inflated layout's views into fields and keeps the
 * view model's observable name, area and variety strings, its plant kind list and its commands in
 * step with three EditTexts, a radio group, a spinner and a save button. It also hands the same
 * model to the nested toolbar binding. Observable changes and setter calls set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, reads only
 * the parts of the model whose bits are set, re-registers listeners on those observables and
 * pushes the values into the views. User edits travel back through three InverseBindingListeners
 * that copy EditText text into the matching ObservableField.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.viewmodel.AddFieldActivityViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;

public class ActivityAddFieldBindingImpl extends ActivityAddFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so no view is looked up by id alone; every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Records that the LinearLayout at bindings index 1 hosts the layout_toolbar include,
        // whose binding is placed at index 8 of the 9-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final RadioGroup mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final Spinner mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final Button mboundView7;
    /**
     * Fires when mboundView2's text changes and copies the new text into viewmodel.fieldName. If
     * the model or the field is null, the edit is stored nowhere.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.fieldName.get()
            //         is viewmodel.fieldName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewmodel.fieldName
            ObservableField<String> viewmodelFieldName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            AddFieldActivityViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelFieldName = viewmodel.fieldName;

                boolean viewmodelFieldNameJavaLangObjectNull = false;
                viewmodelFieldNameJavaLangObjectNull = (viewmodelFieldName) != (null);
                if (viewmodelFieldNameJavaLangObjectNull) {




                    // Setting the field notifies this binding through registration slot 4, which
                    // sets bit 0x10 and schedules a rebind that writes the text back to
                    // mboundView2.
                    viewmodelFieldName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as above, for mboundView4 and viewmodel.fieldArea on registration slot 3.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.fieldArea.get()
            //         is viewmodel.fieldArea.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewmodel.fieldArea
            ObservableField<String> viewmodelFieldArea = null;
            // viewmodel
            AddFieldActivityViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelFieldArea = viewmodel.fieldArea;

                boolean viewmodelFieldAreaJavaLangObjectNull = false;
                viewmodelFieldAreaJavaLangObjectNull = (viewmodelFieldArea) != (null);
                if (viewmodelFieldAreaJavaLangObjectNull) {




                    viewmodelFieldArea.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip again, for mboundView6 and viewmodel.plantVariety on registration slot 2.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.plantVariety.get()
            //         is viewmodel.plantVariety.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // viewmodel
            AddFieldActivityViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.plantVariety
            ObservableField<String> viewmodelPlantVariety = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPlantVariety = viewmodel.plantVariety;

                boolean viewmodelPlantVarietyJavaLangObjectNull = false;
                viewmodelPlantVarietyJavaLangObjectNull = (viewmodelPlantVariety) != (null);
                if (viewmodelPlantVarietyJavaLangObjectNull) {




                    viewmodelPlantVariety.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per kind of pending work: 0x1 plant kind list, 0x2 toolbar, 0x4 variety, 0x8 area,
     * 0x10 name, 0x20 the viewmodel variable and 0x40 a full rebind. The starting value -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view for the tagged views and the included toolbar and fills
        // a 9-entry array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAddFieldBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 local field slots match registration ids 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (LayoutToolbarBinding) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Spinner) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view, so a later bind call on that view finds it.
        setRootTag(root);
        // Forces a first full pass, which attaches the text watchers and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated separately, since its state is not covered by this binding's
        // flags.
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
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // waits for the toolbar too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can try another binding.
        if (BR.viewmodel == variableId) {
            setViewmodel((AddFieldActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AddFieldActivityViewModel Viewmodel) {
        // Bit 0x20 is in every model-dependent mask. Swapping the model therefore refreshes all
        // values, listeners and commands, but not the text watchers, which only 0x40 installs.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewmodel variable has changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the toolbar binding observes with the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true marks the
        // change as needing a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPlantKindList((ObservableList<IKeyAndValue>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelPlantVariety((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelFieldArea((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelFieldName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPlantKindList(ObservableList<IKeyAndValue> ViewmodelPlantKindList, int fieldId) {
        // Only BR._all counts as a change. Any other fieldId returns false and leaves the flags
        // untouched, and the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(LayoutToolbarBinding ToolbarInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in no mask in executeBindings. It only keeps hasPendingBindings
                    // true until the next pass clears the flags.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlantVariety(ObservableField<String> ViewmodelPlantVariety, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFieldArea(ObservableField<String> ViewmodelFieldArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFieldName(ObservableField<String> ViewmodelFieldName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes that arrive while views
        // are being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelPlantVarietyGet = null;
        BindingCommand<IKeyAndValue> viewmodelOnPlantKindItemSelectCommand = null;
        AddFieldActivityViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelPlantVariety = null;
        ObservableList<IKeyAndValue> viewmodelPlantKindList = null;
        BindingCommand<String> viewmodelOnCheckRadioButtonCommand = null;
        BindingCommand viewmodelSaveFieldBtnClickCommand = null;
        String viewmodelPlantKind = null;
        ObservableField<String> viewmodelFieldArea = null;
        String viewmodelFieldAreaGet = null;
        String viewmodelFieldNameGet = null;
        ObservableField<String> viewmodelFieldName = null;

        // 0x7d is 0x1|0x4|0x8|0x10|0x20|0x40, which is every model-related bit. A change that sets
        // only the toolbar bit 0x2 skips all of these reads.
        if ((dirtyFlags & 0x7dL) != 0) {



                // For example, a plant kind list change sets only 0x1, so just this block and the
                // spinner update run, and the text fields keep their values.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.plantKindList
                            viewmodelPlantKindList = viewmodel.plantKindList;
                            // read viewmodel.onPlantKindItemSelectCommand
                            viewmodelOnPlantKindItemSelectCommand = viewmodel.onPlantKindItemSelectCommand;
                            // read viewmodel.plantKind
                            viewmodelPlantKind = viewmodel.plantKind;
                        }
                        // This runs even when the model is null. Passing null then drops the
                        // listener previously held in slot 0.
                        updateRegistration(0, viewmodelPlantKindList);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.plantVariety
                            viewmodelPlantVariety = viewmodel.plantVariety;
                        }
                        updateRegistration(2, viewmodelPlantVariety);


                        // A null field leaves viewmodelPlantVarietyGet null, and that null is
                        // still written to mboundView6 below.
                        if (viewmodelPlantVariety != null) {
                            // read viewmodel.plantVariety.get()
                            viewmodelPlantVarietyGet = viewmodelPlantVariety.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.fieldArea
                            viewmodelFieldArea = viewmodel.fieldArea;
                        }
                        updateRegistration(3, viewmodelFieldArea);


                        if (viewmodelFieldArea != null) {
                            // read viewmodel.fieldArea.get()
                            viewmodelFieldAreaGet = viewmodelFieldArea.get();
                        }
                }
                // The commands are plain fields, not observables, so they are re-read only when
                // the model changes or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.saveFieldBtnClickCommand
                            viewmodelSaveFieldBtnClickCommand = viewmodel.saveFieldBtnClickCommand;
                            // read viewmodel.onCheckRadioButtonCommand
                            viewmodelOnCheckRadioButtonCommand = viewmodel.onCheckRadioButtonCommand;
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.fieldName
                            viewmodelFieldName = viewmodel.fieldName;
                        }
                        updateRegistration(4, viewmodelFieldName);


                        if (viewmodelFieldName != null) {
                            // read viewmodel.fieldName.get()
                            viewmodelFieldNameGet = viewmodelFieldName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelFieldNameGet);
        }
        // The watchers are installed only on a full pass. They read mViewmodel at the moment they
        // fire, so they need no refresh after setViewmodel.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onCheckedChangedCommand(this.mboundView3, viewmodelOnCheckRadioButtonCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewmodelSaveFieldBtnClickCommand, false);
            // The toolbar receives the same model object, refreshed under the same bits as the
            // commands.
            this.toolbarInclude.setToolbarViewModel(viewmodel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewmodelFieldAreaGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands the list, the current plantKind and the selection command to the spinner
            // adapter together, so the spinner is rebound whenever any of them may have changed.
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.mboundView5, viewmodelPlantKindList, viewmodelPlantKind, 0, 0, viewmodelOnPlantKindItemSelectCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewmodelPlantVarietyGet);
        }
        // Runs the toolbar's own pending bindings after this binding's views have been updated.
        executeBindingsOn(toolbarInclude);
    }
}
