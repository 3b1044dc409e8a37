/*
 * Backs a paged list of fields (plots or areas). The refresh and load-more commands set the page
 * index and the refresh flag, then call requestData, which asks AppApiserviceManager for one page.
 * The result callback either replaces or appends item view models in observableList and collects
 * the raw entities in entityArrayList for the all-fields map. It then signals whether more pages
 * exist and flips the uc booleans so the view can stop its refresh or load-more animation.
 * IsRefresh is shared between the commands and the callback, so it must be set before each
 * request.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.ui.activity.AllFieldMapActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseEntity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * description 地块/区域(田间档案)列表视图模型类
 */

public class FieldListActivityViewModel extends ToolbarViewModel {

    public ObservableField<String> selectView = new ObservableField<>();// 标识选择的是哪个控件，以便设置该控件的背景
    /**
     * Starts at 1. Refresh resets it to 1, load-more adds one, and the callback subtracts one when
     * a load-more gets a null result.
     */
    public int index = 1;//当前页的索引
    /**
     * Nothing in this class assigns it, so it keeps the int default of 0 unless the owner sets it
     * before a request.
     */
    public int limit;//每页多少条数据
    /**
     * Read inside the response callback: true clears the list and rebuilds entityArrayList, false
     * appends to both.
     */
    private boolean IsRefresh = true;// 是否是刷新数据
    public SingleLiveEvent<FieldItemViewModel> deleteItemLiveData = new SingleLiveEvent<>();// 根据什么条件删除item

    /*显示无数据提示*/
    public ObservableInt noDataTextViewVisibility = new ObservableInt();
    /*显示是否是站点用户*/
    public ObservableInt isStationUserVisibility = new ObservableInt();
    /**
     * Sent as the user filter on every getFieldList call; it is read when the request is made.
     */
    public ObservableField<String> userId = new ObservableField<>();

    //给RecyclerView添加ObservableList
    public ItemBinding<FieldItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_field_item);
    public ObservableList<FieldItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Stays null until the first response with records. A refresh rebuilds it, and load-more pages
     * are added to it, so it holds every loaded page for the map screen.
     */
    public ArrayList<FieldEntity> entityArrayList; // 地块，区域数据实体
    public UIChangeObservable uc = new UIChangeObservable();

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //刷新、加载更多
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        /**
         * These two flags are flipped rather than set to true, so every response changes their
         * value and notifies observers again; setting true twice would not.
         */
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        /*callback*/
        public ObservableBoolean addFieldObservable = new ObservableBoolean(false);//加地块/区域live data
        /**
         * Called once per response with records, chosen by comparing the total page count with the
         * current page.
         */
        public SingleLiveEvent noMoreData = new SingleLiveEvent();//地块/区域无更多数据
        public SingleLiveEvent hasMoreData = new SingleLiveEvent();//地块/区域有更多数据
    }

    public FieldListActivityViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The no-data text starts visible and is hidden only when a response brings at least one
        // record.
        noDataTextViewVisibility.set(View.VISIBLE);
    }

    /**
     * 初始化Toolbar
     */
    public void initToolbar() {
        setTitleText(getApplication().getString(R.string.field_message));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.VISIBLE);
        setRightIcon(getApplication().getResources().getDrawable(R.mipmap.allmap));
    }

    /**
     * 添加地块图标的点击事件
     */
    public BindingCommand addFieldBtnClickCommand = new BindingCommand(() -> {
        // Flipping the value means every click changes it and notifies the view, even on repeated
        // clicks.
        uc.addFieldObservable.set(!uc.addFieldObservable.get());
    });

    public int getItemPosition(FieldItemViewModel item) {
        // Returns -1 when the item is not in the list.
        return observableList.indexOf(item);
    }

    public void deleteItem(FieldItemViewModel item) {
        // Only the bound list shrinks; the matching entity stays in entityArrayList, so the map
        // screen still receives it.
        observableList.remove(item);
    }

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        index = 1; //重置当前页为1
        IsRefresh = true;
        requestData();
    });
    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        // The page is advanced before the request. If the request fails, the index is stepped
        // back; if it returns no records, the index stays advanced.
        index++; //加载下一页
        // Tells the callback to append this page instead of clearing the list.
        IsRefresh = false;
        requestData();
    });



    /**
     * 请求地块列表数据
     */
    public void requestData() {
        // Runs once per getFieldList response and reads IsRefresh and index as they are when the
        // response arrives.
        ApiDisposableObserver getFieldListObserver = new ApiDisposableObserver<BaseEntity<List<FieldEntity>>>() {
            @Override
            public void onResult(BaseEntity<List<FieldEntity>> result,String message) {
                // A null response, a null record list or an empty record list skips all list
                // changes, so on refresh the previous items stay on screen.
                if (result != null && result.getRecords() != null && result.getRecords().size() > 0) {
                    if (IsRefresh) {//如果是刷新数据就清空viewModel
                        observableList.clear();
                    }
                    // Both branches apply the same test. For example, pages 3 and current 2 gives
                    // hasMoreData, while pages 3 and current 3 gives noMoreData.
                    if ("20".equals(SPUtils.getInstance().getString("is_station_user"))) {
                        if (result.getPages() > result.getCurrent()) {
                            uc.hasMoreData.call();
                        } else {
                            uc.noMoreData.call();
                        }
                    } else if (result.getPages() > result.getCurrent()) {
                        uc.hasMoreData.call();
                    } else {
                        uc.noMoreData.call();
                    }

                    //添加数据
                    if (IsRefresh || entityArrayList == null) {
                        // A refresh needs a fresh entity list; a load-more creates one only if no
                        // earlier page was kept.
                        entityArrayList = new ArrayList<>();
                    }
                    entityArrayList.addAll(result.getRecords());
                    noDataTextViewVisibility.set(View.GONE);

                    for (FieldEntity entity : result.getRecords()) {//遍历需要观察的集合，把每一个字段加入到相应的实体进行绑定
                        // The ring is read as space-separated points, each holding comma-separated
                        // parts. For example, "1,2 3,4" gives two coordinate beans, (1,2) and
                        // (3,4). A point with fewer than two parts is skipped, and a third part is
                        // ignored.
                        if (entity.getLinearRing() != null && !"".equals(entity.getLinearRing()) && !"null".equals(entity.getLinearRing())) {
                            String[] linearRings = entity.getLinearRing().split(" ");
                            if (linearRings.length > 0) {
                                ArrayList<FieldEntity.CoordinatesBean> list = new ArrayList<>();
                                for (String point : linearRings) {
                                    String[] coordinates = point.split(",");
                                    if (coordinates.length >= 2) {
                                        list.add(new FieldEntity.CoordinatesBean(coordinates[0], coordinates[1]));
                                    }
                                }
                                entity.setCoordinatess(list);
                            }
                        }
                        // Every record gets an item, whether or not it had usable coordinates.
                        observableList.add(new FieldItemViewModel(FieldListActivityViewModel.this, entity));
                    }
                } else if (result == null && !IsRefresh) {
                    // Stepping back on a null load-more result makes the next load-more ask for
                    // the same page again.
                    index--;
                }
                // Runs after every response, including empty and null ones, so the loading
                // animations always end.
                uc.finishRefreshing.set(!uc.finishRefreshing.get()); //触发自动结束下拉刷新
                uc.finishLoadmore.set(!uc.finishLoadmore.get()); //触发自动结束上拉加载更多

            }
        };

        // index, limit and userId are read at this moment, which is why the commands update them
        // before calling requestData.
        AppApiserviceManager.getInstance().getFieldList(getFieldListObserver, index, limit, userId.get());
    }

    /**
     * 点击显示所有地块地图
     */
    @Override
    protected void rightIconOnClick() {
        // Opens the map with every loaded page's fields, when there are any; otherwise the user is
        // asked to add a field.
        if (entityArrayList != null && entityArrayList.size() > 0) {
            Bundle bundle = new Bundle();
            // The whole accumulated list goes into the bundle under the "allmap" key as a
            // Serializable.
            bundle.putSerializable("allmap", entityArrayList);
            startActivity(AllFieldMapActivity.class, bundle);
        } else {
            ToastUtils.showShort(getApplication().getString(R.string.please_add_field));
        }


    }

}
