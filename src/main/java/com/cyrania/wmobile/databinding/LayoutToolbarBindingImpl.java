/*
 * Concrete binding for the toolbar layout: it watches ten observable fields of ToolbarViewModel
 * and copies their values, plus the model's five click commands, into the toolbar views. Its state
 * is a 12-bit dirty mask in mDirtyFlags: bits 0x1 through 0x200 stand for the ten observable
 * slots, 0x400 for a new view model and 0x800 for a full invalidation. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask
 * under the lock, re-registers the changed observables, reads their values and updates only the
 * views whose bits are set.
 */
package com.cyrania.wmobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings collects only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x800 before
     * any binding runs. Every access is under the instance lock, so setters, change callbacks and
     * executeBindings see a consistent mask.
     */
    private long mDirtyFlags = -1L;

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree for the 7 tagged views and returns them in an array
        // indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout's tag order, not the superclass argument order: the
        // toolbar root is slot 0, ivBack 1, tvLeftText 2, tvTitle 3, tvRightText1 4, tvRightText
        // 5, ivRightIcon 6. The 10 is the count of observable slots used by updateRegistration,
        // numbered 0 to 9.
        super(bindingComponent, root, 10, (ImageView) bindings[1], (ImageView) bindings[6], (Toolbar) bindings[0], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the tags mapBindings used to locate each view; they are no longer needed once the
        // views are held in fields.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.tvLeftText.setTag(null);
        this.tvRightText.setTag(null);
        this.tvRightText1.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root, so later bind calls on the same view return this
        // instance instead of creating another.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes initial values, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough because every mask tested in executeBindings includes it, so
            // every view refreshes.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind has been requested but executeBindings has not yet taken and
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id than that of toolbarViewModel is reported as unhandled so the caller can
        // try elsewhere.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            // 0x400 is also in every view mask, so swapping the model re-reads all ten
            // observables, moves the listeners to the new model's fields and rebinds the click
            // commands. notifyPropertyChanged then tells observers of this binding that the
            // variable changed.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // maps to dirty bit 1<<n; for example, slot 6 (titleText) maps to 0x40. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelLeftText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbarViewModelLeftTextVisibleObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 4:
                return onChangeToolbarViewModelLeftIconVisibleObservable((ObservableInt) object, fieldId);
            case 5:
                return onChangeToolbarViewModelRightText1VisibleObservable((ObservableInt) object, fieldId);
            case 6:
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeToolbarViewModelRightIcon((ObservableField<Drawable>) object, fieldId);
            case 8:
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeToolbarViewModelRightText1((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLeftText(ObservableField<String> toolbarViewModelLeftText, int fieldId) {
        // ObservableField and ObservableInt report their own value changes with BR._all, so only
        // that id marks the slot dirty. Returning true tells the framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLeftTextVisibleObservable(ObservableInt toolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt toolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt toolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(ObservableInt toolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightText1VisibleObservable(ObservableInt toolbarViewModelRightText1VisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> toolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIcon(ObservableField<Drawable> toolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightText(ObservableField<String> toolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightText1(ObservableField<String> toolbarViewModelRightText1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the mask and zeroing it in one locked step means a change that arrives during
            // the rest of this method sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single model even if the setter runs
        // meanwhile.
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        String toolbarViewModelLeftTextGet = null;
        String toolbarViewModelTitleTextGet = null;
        String toolbarViewModelRightTextGet = null;
        String toolbarViewModelRightText1Get = null;
        Drawable toolbarViewModelRightIconGet = null;
        // These defaults apply when the model or an observable is null: texts and the drawable
        // become null and every visibility becomes 0, which is View.VISIBLE. With no model, all
        // views are shown but empty.
        int toolbarViewModelLeftTextVisibleObservableGet = 0;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        int toolbarViewModelRightText1VisibleObservableGet = 0;
        BindingCommand backOnClick = null;
        BindingCommand rightIconOnClick = null;
        BindingCommand leftTextOnClick = null;
        BindingCommand rightTextOnClick = null;
        BindingCommand rightText1OnClick = null;

        // 0xfff covers all twelve bits. Each block below tests its own slot bit combined with
        // 0xc00, which covers a new model or a full invalidation.
        if ((dirtyFlags & 0xfffL) != 0) {
            // A change to leftText alone sets only 0x1. Then 0x1 & 0xc01 is non-zero, so this
            // block runs, while 0x1 & 0xc02 is zero, so the left text visibility block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> toolbarViewModelLeftText = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelLeftText = toolbarViewModel.leftText;
                }
                // Moves the slot 0 listener onto the current observable and drops the one on a
                // replaced model's field; passing null only unregisters.
                updateRegistration(0, toolbarViewModelLeftText);
                if (toolbarViewModelLeftText != null) {
                    toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
                }
            }
            // The click commands are plain fields, not observables, so they are refreshed only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0 && toolbarViewModel != null) {
                rightTextOnClick = toolbarViewModel.rightTextOnClick;
                leftTextOnClick = toolbarViewModel.leftTextOnClick;
                backOnClick = toolbarViewModel.backOnClick;
                rightText1OnClick = toolbarViewModel.rightText1OnClick;
                rightIconOnClick = toolbarViewModel.rightIconOnClick;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelLeftTextVisibleObservable = toolbarViewModel.leftTextVisibleObservable;
                }
                updateRegistration(1, toolbarViewModelLeftTextVisibleObservable);
                if (toolbarViewModelLeftTextVisibleObservable != null) {
                    toolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableInt toolbarViewModelRightIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                updateRegistration(2, toolbarViewModelRightIconVisibleObservable);
                if (toolbarViewModelRightIconVisibleObservable != null) {
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableInt toolbarViewModelRightTextVisibleObservable = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(3, toolbarViewModelRightTextVisibleObservable);
                if (toolbarViewModelRightTextVisibleObservable != null) {
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                }
                updateRegistration(4, toolbarViewModelLeftIconVisibleObservable);
                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableInt toolbarViewModelRightText1VisibleObservable = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightText1VisibleObservable = toolbarViewModel.rightText1VisibleObservable;
                }
                updateRegistration(5, toolbarViewModelRightText1VisibleObservable);
                if (toolbarViewModelRightText1VisibleObservable != null) {
                    toolbarViewModelRightText1VisibleObservableGet = toolbarViewModelRightText1VisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> toolbarViewModelTitleText = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(6, toolbarViewModelTitleText);
                if (toolbarViewModelTitleText != null) {
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<Drawable> toolbarViewModelRightIcon = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
                updateRegistration(7, toolbarViewModelRightIcon);
                if (toolbarViewModelRightIcon != null) {
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, slot 8's bit; it breaks the 0xcNN pattern only
            // because that bit lies above 0xff.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> toolbarViewModelRightText = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(8, toolbarViewModelRightText);
                if (toolbarViewModelRightText != null) {
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
            // Likewise, 0xe00 is 0x800 | 0x400 | 0x200, the mask for slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> toolbarViewModelRightText1 = null;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightText1 = toolbarViewModel.rightText1;
                }
                updateRegistration(9, toolbarViewModelRightText1);
                if (toolbarViewModelRightText1 != null) {
                    toolbarViewModelRightText1Get = toolbarViewModelRightText1.get();
                }
            }
        }
        // The view updates test the same masks as the reads above, so a view is written only when
        // its value was read in this pass; otherwise the zero default would overwrite it.
        if ((dirtyFlags & 0xc10L) != 0) {
            // leftIconVisibleObservable drives ivBack's visibility, so it must hold a View
            // visibility constant.
            this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // With a null model, all five commands passed here are null.
            ViewAdapter.onClickCommand(this.ivBack, backOnClick, false);
            ViewAdapter.onClickCommand(this.ivRightIcon, rightIconOnClick, false);
            ViewAdapter.onClickCommand(this.tvLeftText, leftTextOnClick, false);
            ViewAdapter.onClickCommand(this.tvRightText, rightTextOnClick, false);
            ViewAdapter.onClickCommand(this.tvRightText1, rightText1OnClick, false);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Goes through the library's ImageViewBindingAdapter with the drawable as read, null
            // included.
            ImageViewBindingAdapter.setImageDrawable(this.ivRightIcon, toolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftText, toolbarViewModelLeftTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.tvLeftText.setVisibility(toolbarViewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightText1, toolbarViewModelRightText1Get);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.tvRightText1.setVisibility(toolbarViewModelRightText1VisibleObservableGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // tvTitle gets titleText through TextViewBindingAdapter, which receives null when the
            // model or the field is absent.
            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
}
