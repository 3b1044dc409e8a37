/*
 * Backs a field-marking screen that offers search. It holds POI search results, an editable name,
 * the list of result rows and a SingleLiveEvent carrying a row view model, on top of the toolbar.
 * Toolbar taps do not act directly: the back, save and clear hooks each flip a boolean in uc, and
 * whatever observes those fields performs the saving or clearing. initToolbar shows the back icon
 * and both right texts with their resource labels.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.SearchResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 测绘田块界面
 */
public class WebMarkActivityViewModel extends ToolbarViewModel {
    //poi检索出来的结果
    public ObservableList<SearchResult.POIS> poisObservableList = new ObservableArrayList<>();
    public ObservableField<String> editname = new ObservableField<>();
    /**
     * Carries a chosen row view model to an observer as a one-off event.
     */
    public SingleLiveEvent<MarkSearchResultItemViewModel> itemLiveData = new SingleLiveEvent<>();
    /**
     * Search result rows bind through variable BR.viewmodel in mark_search_result_item_layout.
     */
    public ItemBinding<MarkSearchResultItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.mark_search_result_item_layout);
    public ObservableList<MarkSearchResultItemViewModel> observableList = new ObservableArrayList<>();
    //封装一个UI改变的监听
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each field works as a toggle rather than a state. ObservableBoolean notifies only when set()
     * changes the value, so flipping guarantees a notification on every tap, whereas setting true
     * each time would notify only on the first.
     */
    public class UIChangeObservable {
        //Save位置信息
        public ObservableBoolean backSaveLocationObservable = new ObservableBoolean(false);
        //Save位置信息
        public ObservableBoolean rightTextSaveLocationObservable = new ObservableBoolean(false);
        //Clear位置信息
        public ObservableBoolean rightText1ClearLocationObservable = new ObservableBoolean(false);
    }

    public WebMarkActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Looks the row up with indexOf, returning its position in observableList or -1 when it is not
     * present.
     */
    public int getItemPosition(MarkSearchResultItemViewModel item) {
        return observableList.indexOf(item);
    }

    public void initToolbar() {
        /*
         *默认值
         */
        setTitleText(getApplication().getString(R.string.setfield));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);
        setRightText1Visible(View.VISIBLE);
        setRightText(getApplication().getString(R.string.save_setfield_value));
        setRightText1(getApplication().getString(R.string.clear_setfield_value));
    }

    //点击返回时不直接关闭，而是通知界面处理保存位置信息
    @Override
    protected void leftIconOnClick() {
        // First tap turns false to true and the second turns true to false; each is a change, so
        // observers fire every time. This override does not call finish(), so closing is left to
        // whoever observes the flag.
        uc.backSaveLocationObservable.set(!uc.backSaveLocationObservable.get());
    }

    /**
     * 点击保存按钮时通知界面保存位置信息
     */
    @Override
    protected void rightTextOnClick() {
        uc.rightTextSaveLocationObservable.set(!uc.rightTextSaveLocationObservable.get());
    }

    @Override
    protected void rightText1OnClick() {
        // Same toggle pattern for the clear text, flipping its own flag so the save and clear taps
        // stay distinguishable.
        uc.rightText1ClearLocationObservable.set(!uc.rightText1ClearLocationObservable.get());
    }
}
