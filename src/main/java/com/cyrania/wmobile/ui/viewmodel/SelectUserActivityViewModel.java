/*
 * Pages through the server's user list for a picker. requestData fetches page index with ten users
 * per page. onRefreshCommand resets to page 1 and replaces the list, while onLoadMoreCommand
 * requests the next page and appends it. The reply handler compares pages with current to fire
 * hasMoreData or noMoreData, and it toggles both finish flags so the view can end its refresh or
 * load state. operaType is read by each item to decide where a tap goes.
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
import com.cyrania.wmobile.entity.User;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseEntity;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectUserActivityViewModel extends ToolbarViewModel {
    /**
     * A 1-based page number, sent with every request.
     */
    private int index = 1;
    private final int PAGESIZE = 10;
    /**
     * Tells the reply handler whether to replace the list or append to it; each command sets it
     * before its request.
     */
    private boolean IsRefresh = true;
    public ObservableField<String> operaType = new ObservableField<>();
    public ItemBinding<SelectUserItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.select_user_item);
    public ObservableList<SelectUserItemViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        //刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        public SingleLiveEvent noMoreData = new SingleLiveEvent();
        public SingleLiveEvent hasMoreData = new SingleLiveEvent();
    }

    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        index = 1;
        IsRefresh = true;
        requestData();
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        // Advances the page before the request; a failed load steps it back.
        index ++ ;
        IsRefresh = false;
        requestData();
    });

    public SelectUserActivityViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        requestData();
    }
    public void requestData(){
        ApiDisposableObserver<BaseEntity<List<User>>> userListObserver = new ApiDisposableObserver<BaseEntity<List<User>>>() {
            @Override
            public void onResult(BaseEntity<List<User>> result, String errorMsg) {
                if(result != null) {
                    // An empty page leaves the list and both more-data events untouched, and it
                    // does not step index back; only a null result does that.
                    if(result.getRecords() != null && result.getRecords().size() > 0){
                        if (IsRefresh) {
                            observableList.clear();
                        }
                        // For example, pages 3 with current 2 fires hasMoreData, and current 3
                        // fires noMoreData.
                        if (result.getPages() > result.getCurrent()) {
                            uc.hasMoreData.call();
                        } else {
                            uc.noMoreData.call();
                        }
                        for(User user: result.getRecords()){
                            observableList.add(new SelectUserItemViewModel(SelectUserActivityViewModel.this, user));
                        }
                    }
                } else if (!IsRefresh) {
                    index--;
                }
                // Both flags are flipped on every reply, whichever command started it, because
                // ObservableBoolean notifies only when its value changes.
                uc.finishRefreshing.set(!uc.finishRefreshing.get());
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
            }
        };
        AppApiserviceManager.getInstance().getUserList(userListObserver, index, PAGESIZE);
    }

    public void initToolbar() {
        setTitleText(getApplication().getString(R.string.select_user));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        requestData();
    }
}
