/*
 * Backs the map screen where a field's boundary is marked. The toolbar gets a back icon and two
 * right-hand texts, one to save and one to clear. Each tap flips a flag in uc, so an observer of
 * uc carries out the save or the clear. save reads fieldId, area and coordinatess, which must be
 * filled beforehand; it sends them as a FieldEntity update and closes the screen once the server
 * replies. Search rows report clicks through itemLiveData.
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
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.SearchResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SetFieldActivityViewModel extends ToolbarViewModel {
    public String fieldId;
    public String coordinatess;
    public String area;
    /**
     * Holds raw POIS results separately from observableList, which backs the list view.
     */
    public ObservableList<SearchResult.POIS> poisObservableList = new ObservableArrayList<>();
    public ObservableField<String> editname = new ObservableField<>();
    public SingleLiveEvent<SearchResultItemViewModel> itemLiveData = new SingleLiveEvent<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<SearchResultItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.search_result_item_layout);
    public ObservableList<SearchResultItemViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();
    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //保存标注位置
        public ObservableBoolean backSaveLocationObservable = new ObservableBoolean(false);
        //保存标注位置
        public ObservableBoolean rightTextSaveLocationObservable = new ObservableBoolean(false);
        //清空标注位置
        public ObservableBoolean rightText1ClearLocationObservable = new ObservableBoolean(false);
    }
    public SetFieldActivityViewModel(@NonNull Application application) {
        super(application);

    }

    public void initToolbar() {
        //初始化标题
        setTitleText(getApplication().getString(R.string.setfield));
        //初始化左侧按钮
        setLeftIconVisible(View.VISIBLE);
        //初始化右侧按钮
        setRightIconVisible(View.GONE);
        //初始化右侧text
        setRightTextVisible(View.VISIBLE);
        setRightText1Visible(View.VISIBLE);
        //初始化右侧text显示文字
        setRightText(getApplication().getString(R.string.save_setfield_value));
        setRightText1(getApplication().getString(R.string.clear_setfield_value));
    }

    /**
     * Each of these handlers flips its flag, so repeated taps still notify observers. Observers
     * must treat any change as the signal, not the value true.
     */
    @Override
    protected void leftIconOnClick(){
        //保存标注位置，之后返回
        uc.backSaveLocationObservable.set(!uc.backSaveLocationObservable.get());
    }

    @Override
    protected void rightTextOnClick(){
        //保存标注位置
        uc.rightTextSaveLocationObservable.set(!uc.rightTextSaveLocationObservable.get());
    }

    @Override
    protected void rightText1OnClick(){
        //清空标注位置
        uc.rightText1ClearLocationObservable.set(!uc.rightText1ClearLocationObservable.get());
    }

    public void save(){
        FieldEntity entity = new FieldEntity();
        entity.setFieldId(fieldId);
        // area must be a numeric string. Double.valueOf throws NumberFormatException for text such
        // as "" and NullPointerException for null.
        entity.setArea(Double.valueOf(area));
        // When coordinatess is null or empty, the linear ring is left unset and only the id and
        // area are sent.
        if(!StringUtils.isEmpty(coordinatess)){
            entity.setLinearRing(coordinatess);
        }

        ApiDisposableObserver updateFieldObserver = new ApiDisposableObserver() {
            @Override
            public void onResult(Object result, String errorMsg) {
                // The screen closes once the server replies.
                finish();
            }
        };
        AppApiserviceManager.getInstance().updateField(updateFieldObserver, entity);
    }

    public int getItemPosition(SearchResultItemViewModel item) {
        //用viewModel取到其在数据集合中的位置
        return observableList.indexOf(item);
    }
}
