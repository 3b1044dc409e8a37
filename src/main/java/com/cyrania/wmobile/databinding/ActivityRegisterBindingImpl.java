/*
 * Keeps a registration screen and a RegisterActivityViewModel in step, in both directions. Five
 * ObservableField<String> values are pushed into EditTexts, and five InverseBindingListeners copy
 * user edits back into those same fields. A button, a checkbox and two text views receive the
 * viewmodel's click or check commands, and the toolbar include receives the same viewmodel. A new
 * viewmodel, an observed field firing, or invalidateAll only changes bits in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears that mask and updates
 * just the views whose bits are set.
 */
package com.cyrania.wmobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrania.wmobile.BR;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array mapBindings fills has 13 slots. setIncludes says the root view (slot 0)
        // contains a layout_toolbar include, and that include's binding lands in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.cyrania.wmobile.R.layout.layout_toolbar});
        // These views are found by their resource id rather than by a binding tag. usernameLbl
        // goes to slot 11 and usernameText to slot 12, and both are handed to the base-class
        // constructor without being bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrania.wmobile.R.id.usernameLbl, 11);
        sViewsWithIds.put(com.cyrania.wmobile.R.id.usernameText, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The digit in each name is the view's index in the bindings array. Slots 4
     * (registerSendCode), 10 (include), 11 and 12 are stored by the base class instead of here.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of mboundView1 once setTextWatcher has attached it, which happens only
        // in a full rebind. mViewmodel is read at call time, so a later setViewmodel needs no new
        // listener.
        @Override
        public void onChange() {
            // Inverse of viewmodel.username.get()
            //         is viewmodel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.username
            android.databinding.ObservableField<java.lang.String> viewmodelUsername = null;
            // viewmodel.username != null
            boolean viewmodelUsernameJavaLangObjectNull = false;
            // viewmodel
            com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel viewmodel = mViewmodel;



            // If the viewmodel or its username field is null, the typed text stays in the view and
            // the model is left unchanged.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelUsername = viewmodel.username;

                viewmodelUsernameJavaLangObjectNull = (viewmodelUsername) != (null);
                if (viewmodelUsernameJavaLangObjectNull) {



                    // set notifies observers. That reaches onChangeViewmodelUsername, which ORs in
                    // 0x1 and schedules a pass that writes this same text back to mboundView1.
                    viewmodelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the username listener, writing mboundView2's text into viewmodel.phone; the
     * write leads to dirty bit 0x10.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone.get()
            //         is viewmodel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phone != null
            boolean viewmodelPhoneJavaLangObjectNull = false;
            // viewmodel.phone
            android.databinding.ObservableField<java.lang.String> viewmodelPhone = null;
            // viewmodel
            com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhone = viewmodel.phone;

                viewmodelPhoneJavaLangObjectNull = (viewmodelPhone) != (null);
                if (viewmodelPhoneJavaLangObjectNull) {



                    viewmodelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into viewmodel.valideCode; the write leads to dirty bit 0x20.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.valideCode.get()
            //         is viewmodel.valideCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.valideCode != null
            boolean viewmodelValideCodeJavaLangObjectNull = false;
            // viewmodel.valideCode
            android.databinding.ObservableField<java.lang.String> viewmodelValideCode = null;
            // viewmodel
            com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelValideCode = viewmodel.valideCode;

                viewmodelValideCodeJavaLangObjectNull = (viewmodelValideCode) != (null);
                if (viewmodelValideCodeJavaLangObjectNull) {



                    viewmodelValideCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into viewmodel.passwd; the write leads to dirty bit 0x4.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.passwd.get()
            //         is viewmodel.passwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel viewmodel = mViewmodel;
            // viewmodel.passwd != null
            boolean viewmodelPasswdJavaLangObjectNull = false;
            // viewmodel.passwd
            android.databinding.ObservableField<java.lang.String> viewmodelPasswd = null;




            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPasswd = viewmodel.passwd;

                viewmodelPasswdJavaLangObjectNull = (viewmodelPasswd) != (null);
                if (viewmodelPasswdJavaLangObjectNull) {



                    viewmodelPasswd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into viewmodel.repasswd; the write leads to dirty bit 0x2.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.repasswd.get()
            //         is viewmodel.repasswd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel viewmodel = mViewmodel;
            // viewmodel.repasswd != null
            boolean viewmodelRepasswdJavaLangObjectNull = false;
            // viewmodel.repasswd
            android.databinding.ObservableField<java.lang.String> viewmodelRepasswd = null;




            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRepasswd = viewmodel.repasswd;

                viewmodelRepasswdJavaLangObjectNull = (viewmodelRepasswd) != (null);
                if (viewmodelRepasswdJavaLangObjectNull) {



                    viewmodelRepasswd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills the 13-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to a fixed type, so the slot
     * numbers here, in the static block and in the layout must agree.
     */
    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, numbered 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.cyrania.wmobile.databinding.LayoutToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.registerSendCode.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass it schedules finds all of
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x80 alone. That is
                // enough because every mask in executeBindings includes 0x80: the pass updates
                // every view, and it is the only kind of pass that attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding is fully invalidated as well, so it redraws along with this one.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a bit set here or unapplied work in the toolbar binding. Bit
            // 0x8 counts here even though no branch in executeBindings tests it.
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
        // The cast below throws ClassCastException if an object of another type is passed under
        // BR.viewmodel.
        boolean variableSet = true;
        // Any other id than that of viewmodel is reported as not handled.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel Viewmodel) {
        // The field is assigned before the flag, so the pass that follows reads the new instance.
        // 0x40 is in every mask of executeBindings, so a new or null viewmodel re-reads all five
        // text fields, re-registers their observers, re-applies the four commands and updates the
        // toolbar. It does not re-attach the text watchers, which needs 0x80.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include uses the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, not the order of
        // the view fields. Each dirty bit is 1 << slot: for example, slot 4 (phone) sets 0x10.
        // Slot 3 is the toolbar binding, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelRepasswd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPasswd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInclude((com.cyrania.wmobile.databinding.LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelValideCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUsername(android.databinding.ObservableField<java.lang.String> ViewmodelUsername, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. A notification for any
        // other property id is ignored and reported as unhandled; the other field handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRepasswd(android.databinding.ObservableField<java.lang.String> ViewmodelRepasswd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswd(android.databinding.ObservableField<java.lang.String> ViewmodelPasswd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.cyrania.wmobile.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x8, which makes hasPendingBindings true. No mask in executeBindings
                    // tests this bit; the toolbar is refreshed by executeBindingsOn at the end of
                    // every pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(android.databinding.ObservableField<java.lang.String> ViewmodelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelValideCode(android.databinding.ObservableField<java.lang.String> ViewmodelValideCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear use the same lock as the setters. A change that arrives
            // during this pass therefore sets a fresh bit and triggers another pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUsernameGet = null;
        java.lang.String viewmodelRepasswdGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand commitBtnCommand = null;
        java.lang.String viewmodelPasswdGet = null;
        java.lang.String viewmodelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand sendCodeClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewmodelUsername = null;
        com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel viewmodel = mViewmodel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> checkBox = null;
        android.databinding.ObservableField<java.lang.String> viewmodelRepasswd = null;
        android.databinding.ObservableField<java.lang.String> viewmodelPasswd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickProtocol = null;
        android.databinding.ObservableField<java.lang.String> viewmodelPhone = null;
        java.lang.String viewmodelValideCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelValideCode = null;

        // 0xf7 is every bit except 0x8. A change that touches only the toolbar skips all reads and
        // only reaches executeBindingsOn.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xc1 is the username bit plus the viewmodel bit plus the full-rebind bit. Example:
            // an edit in the phone box sets only 0x10, so of these blocks only the 0xd0 one runs
            // and only mboundView2 gets setText below; the other locals stay null but are never
            // applied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.username
                        viewmodelUsername = viewmodel.username;
                    }
                    // Registers slot 0 against the field the viewmodel holds now, so a replaced
                    // ObservableField is watched instead of the old one.
                    updateRegistration(0, viewmodelUsername);


                    // With a null viewmodel or field, viewmodelUsernameGet stays null and null is
                    // what setText receives.
                    if (viewmodelUsername != null) {
                        // read viewmodel.username.get()
                        viewmodelUsernameGet = viewmodelUsername.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.repasswd
                        viewmodelRepasswd = viewmodel.repasswd;
                    }
                    updateRegistration(1, viewmodelRepasswd);


                    if (viewmodelRepasswd != null) {
                        // read viewmodel.repasswd.get()
                        viewmodelRepasswdGet = viewmodelRepasswd.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.passwd
                        viewmodelPasswd = viewmodel.passwd;
                    }
                    updateRegistration(2, viewmodelPasswd);


                    if (viewmodelPasswd != null) {
                        // read viewmodel.passwd.get()
                        viewmodelPasswdGet = viewmodelPasswd.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.phone;
                    }
                    updateRegistration(4, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.get()
                        viewmodelPhoneGet = viewmodelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.valideCode
                        viewmodelValideCode = viewmodel.valideCode;
                    }
                    updateRegistration(5, viewmodelValideCode);


                    if (viewmodelValideCode != null) {
                        // read viewmodel.valideCode.get()
                        viewmodelValideCodeGet = viewmodelValideCode.get();
                    }
            }

            // The four commands are plain fields, not observables. They are re-read only when the
            // viewmodel is replaced or on a full rebind, so reassigning one inside the same
            // viewmodel does not reach the views.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.checkBox
                        checkBox = viewmodel.checkBox;
                        // read viewmodel.commitBtnCommand
                        commitBtnCommand = viewmodel.commitBtnCommand;
                        // read viewmodel.clickProtocol
                        clickProtocol = viewmodel.clickProtocol;
                        // read viewmodel.sendCodeClickCommand
                        sendCodeClickCommand = viewmodel.sendCodeClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passed even when null, so clearing the viewmodel also clears it from the toolbar.
            this.include.setToolbarViewModel(viewmodel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, commitBtnCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView8, checkBox);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, clickProtocol, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.registerSendCode, sendCodeClickCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelUsernameGet);
        }
        // Only a full rebind attaches the watchers. The constructor's invalidateAll guarantees
        // this happens once, and later viewmodel swaps keep the same listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);

        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelValideCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelPasswdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelRepasswdGet);
        }
        // Runs the toolbar's pending bindings after its viewmodel was set above, so it sees the
        // new value in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.username
        flag 1 (0x2L): viewmodel.repasswd
        flag 2 (0x4L): viewmodel.passwd
        flag 3 (0x8L): include
        flag 4 (0x10L): viewmodel.phone
        flag 5 (0x20L): viewmodel.valideCode
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
