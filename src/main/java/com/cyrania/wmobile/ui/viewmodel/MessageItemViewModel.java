/*
 * Wraps one Notice as a row in the message list. The constructor stores the notice, loads the
 * system-message icon and shows the right-hand icon only when the status is 2. Clicking the row
 * sends an update for the notice id through the shared API manager. Only after the server replies
 * does the row hide that icon and open the web view, passing the returned string under
 * "messageentity".
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.Notice;
import com.cyrania.wmobile.ui.activity.WebViewActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class MessageItemViewModel extends ItemViewModel<MessageActivityViewModel> {
    public Drawable drawableImg;

    public ObservableField<Notice> entity = new ObservableField<>();
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    public MessageItemViewModel(@NonNull MessageActivityViewModel viewModel, Notice entity) {
        super(viewModel);
        this.entity.set(entity);
        // Every row loads the same mipmap, whatever its notice holds.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.system_message);
        // Any other status, for example 0 or 1, keeps the icon hidden, matching the field's
        // initial GONE.
        if (entity.getStatus() == 2){
            rightIconVisibleObservable.set(View.VISIBLE);
        }
        else {
            rightIconVisibleObservable.set(View.GONE);
        }
    }

    /**
     * 消息点击事件--更新消息状态再跳转
     */
    public BindingCommand itemClickCommand =new BindingCommand<>(() -> {
        MessageItemViewModel item = MessageItemViewModel.this;
        ApiDisposableObserver<String> updateNoticeObserver = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String result, String errorMsg) {
                item.rightIconVisibleObservable.set(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putString("messageentity", result);
                item.viewModel.startActivity(WebViewActivity.class, bundle);
            }
        };
        AppApiserviceManager.getInstance().updateNotice(updateNoticeObserver, item.entity.get().getNoticeId());
    });
}
