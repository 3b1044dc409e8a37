/*
 * Backs a paged list screen showing one of four kinds of content, chosen by the public type field:
 * notices, bulletins, plant-growth records or pest-prediction records, each with its own
 * observable list and item layout. The refresh and load-more commands set the page index and the
 * IsRefresh flag, then dispatch on type to one request method. That method's callback replaces or
 * appends to its list and reports the outcome through the single-shot events in uc. type, and
 * fieldId for the two record kinds, should be set before the first command runs, since the
 * requests read them when sent.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.AppItemEntity;
import com.cyrania.wmobile.entity.FieldPestprediction;
import com.cyrania.wmobile.entity.FieldPlantgrowth;
import com.cyrania.wmobile.entity.Notice;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseEntity;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageActivityViewModel extends ToolbarViewModel {

    /**
     * Compared with Constants.MESSAGE, INFO, SITE and SITE2; any other value makes both commands
     * do nothing. The home screen sends INFO, SITE or SITE2 in its bundle.
     */
    public int type;//类型

    /**
     * Page to request, starting at 1 and shared by all four loaders, though requestMsgData does
     * not send it.
     */
    private int index = 1;//页数
    /**
     * True for a refresh, so the callback clears the list before adding; false for load-more, so
     * results are appended.
     */
    private boolean IsRefresh = true;

    /**
     * Sent as the last argument of the plant-growth and pest-prediction requests; not used for
     * notices or bulletins.
     */
    public ObservableField<String> fieldId = new ObservableField<>();
    /**
     * 给RecyclerView添加ObservableList
     */
    public ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_message_item);

    /**
     * Notice rows, filled by requestMsgData.
     */
    public ObservableList<MessageItemViewModel> observableList = new ObservableArrayList<>();


    public ItemBinding<AppItemViewModelMore> itemBindingAdvise = ItemBinding.of(BR.viewmodel, R.layout.layout_app_item_more);
    public ObservableList<AppItemViewModelMore> observableListAdvise = new ObservableArrayList<>();

    public ItemBinding<AppPlantGrowthItemViewModelMore> siteItemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_app_plantgrowthitem_more);
    public ObservableList<AppPlantGrowthItemViewModelMore> siteObservableList = new ObservableArrayList<>();

    public ItemBinding<AppPlantGrowthItemViewModel2More> siteItemBinding2 = ItemBinding.of(BR.viewmodel, R.layout.layout_app_plantgrowthitem2_more);
    public ObservableList<AppPlantGrowthItemViewModel2More> siteObservableList2 = new ObservableArrayList<>();




    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * noDataView is sent for a null or empty response, and in that case finishRefreshing and
     * finishLoadmore are not sent. hasMoreData and noMoreData follow the pages/current comparison.
     */
    public class UIChangeObservable{
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();
        public SingleLiveEvent noMoreData = new SingleLiveEvent();
        public SingleLiveEvent hasMoreData = new SingleLiveEvent();
        public SingleLiveEvent noDataView = new SingleLiveEvent();
    }

    public MessageActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(String title){
        setTitleText(title);
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
    }

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh always returns to page 1 and tells the callback to replace the list.
            index = 1;
            IsRefresh = true;
            if (type == Constants.MESSAGE) {
                requestMsgData();
            }else if (type == Constants.INFO) {
                requestInfoData();
            }else if (type == Constants.SITE) {
                requestSiteData();
            }else if (type == Constants.SITE2) {
                requestSite2Data();
            }

        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request, stepped back if it fails, and not rolled
            // back if it comes back empty.
            index++;
            IsRefresh = false;
            if (type == Constants.MESSAGE) {
                requestMsgData();
            }else if (type == Constants.INFO) {
                requestInfoData();
            }else if (type == Constants.SITE) {
                requestSiteData();
            }else if (type == Constants.SITE2) {
                requestSite2Data();
            }
        }
    });



    /**
     * Fetches the whole notice list in one call; a refresh replaces the rows, and a load-more adds
     * the returned notices after the existing ones.
     */
    public void requestMsgData(){

        ApiDisposableObserver<List<Notice>> noticeObserver = new ApiDisposableObserver<List<Notice>>() {
            @Override
            public void onResult(List<Notice> notices, String message) {
                if (notices != null && notices.size() > 0) {
                        if (IsRefresh) {
                            observableList.clear();
                        }
                        // The notice request has no paging, so noMoreData is sent on every
                        // non-empty response.
                        uc.noMoreData.call();
                        for (Notice notice : notices) {
                            observableList.add(new MessageItemViewModel(MessageActivityViewModel.this, notice));
                        }
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                    
                }else{
                    uc.noDataView.call();
                }
            }
        };
        AppApiserviceManager.getInstance().requestSendMsg(noticeObserver);
    }

    public void requestInfoData(){
        ApiDisposableObserver<BaseEntity<List<AppItemEntity>>> bulletinObserver = new ApiDisposableObserver<BaseEntity<List<AppItemEntity>>>() {
            @Override
            public void onResult(BaseEntity<List<AppItemEntity>>  result, String message) {

                if (result != null && result.getRecords() != null && result.getRecords().size() > 0) {
                    if (IsRefresh) {
                        observableListAdvise.clear();
                    }

                    // pages greater than current means another page exists: pages 3 with current 2
                    // sends hasMoreData, while pages 3 with current 3 sends noMoreData.
                    if (result.getPages() > result.getCurrent() ) {
                        uc.hasMoreData.call();
                    }else{
                        uc.noMoreData.call();
                    }
                    for (AppItemEntity bulletin : result.getRecords()) {
                        observableListAdvise.add(new AppItemViewModelMore(MessageActivityViewModel.this,bulletin));
                    }

                    uc.finishRefreshing.call();
                    uc.finishLoadmore.call();
                }else{
                    // Worked through: a load-more from page 2 sets index to 3; if the result is
                    // null, index returns to 2, so the next load-more requests page 3 again. On a
                    // refresh index stays at 1.
                    if (result == null && !IsRefresh) {
                        index--;
                    }
                    uc.noDataView.call();
                }

            }
        };
        AppApiserviceManager.getInstance().getBulletines(bulletinObserver,index,Constants.LIMIT_10);
    }

    /**
     * Same flow as requestInfoData, filling siteObservableList and passing fieldId with the page
     * request.
     */
    public void requestSiteData(){
        ApiDisposableObserver<BaseEntity<List<FieldPlantgrowth>>> plantgrowthObserver = new ApiDisposableObserver<BaseEntity<List<FieldPlantgrowth>>>() {
            @Override
            public void onResult(BaseEntity<List<FieldPlantgrowth>> result, String message) {
                if (result != null && result.getRecords() != null && result.getRecords().size() > 0) {
                    if (IsRefresh) {
                        siteObservableList.clear();
                    }


                    if (result.getPages() > result.getCurrent() ) {
                        uc.hasMoreData.call();
                    }else{
                        uc.noMoreData.call();
                    }
                    for (FieldPlantgrowth plantgrowth : result.getRecords()) {
                        siteObservableList.add(new AppPlantGrowthItemViewModelMore(MessageActivityViewModel.this,plantgrowth));
                    }
                    uc.finishRefreshing.call();
                    uc.finishLoadmore.call();
                }else{
                    if (result == null && !IsRefresh) {
                        index--;
                    }
                    uc.noDataView.call();
                }
            }
        };
        AppApiserviceManager.getInstance().getFieldPlantgrowthList(plantgrowthObserver,index,Constants.LIMIT_10,fieldId.get());
    }

    /**
     * Same flow again for pest predictions, filling siteObservableList2 and passing fieldId.
     */
    public void requestSite2Data(){
        ApiDisposableObserver<BaseEntity<List<FieldPestprediction>>> pestpredictionObserver = new ApiDisposableObserver<BaseEntity<List<FieldPestprediction>>>() {
            @Override
            public void onResult(BaseEntity<List<FieldPestprediction>>  result, String message) {

                if (result != null && result.getRecords() != null && result.getRecords().size() > 0) {
                    if (IsRefresh) {
                        siteObservableList2.clear();
                    }


                    if (result.getPages() > result.getCurrent() ) {
                        uc.hasMoreData.call();
                    }else{
                        uc.noMoreData.call();
                    }
                    for (FieldPestprediction pestprediction : result.getRecords()) {
                        siteObservableList2.add(new AppPlantGrowthItemViewModel2More(MessageActivityViewModel.this,pestprediction));
                    }
                    uc.finishRefreshing.call();
                    uc.finishLoadmore.call();
                }else{
                    if (result == null && !IsRefresh) {
                        index--;
                    }
                    uc.noDataView.call();
                }

            }
        };
        AppApiserviceManager.getInstance().getPesList(pestpredictionObserver,index,Constants.LIMIT_10,fieldId.get());
    }


}
