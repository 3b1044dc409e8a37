/*
 * Backs the "mine" screen. onCreate fills the version label and the stored phone number, and three
 * bound commands open the field list, open the about-us page or log out. Logging out removes the
 * four stored session keys, discards the API manager instance and exits the app.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.ui.activity.FieldListActivity;
import com.cyrania.wmobile.ui.activity.WebViewActivity;
import com.cyrania.wmobile.util.CommonUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MineActivityViewModel extends ToolbarViewModel {
    public ObservableField<String> customVersion = new ObservableField<>();
    public ObservableField<String> userphone = new ObservableField<>();


    public BindingCommand fieldClickCommand=new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // SelectUserItemViewModel sends a user-chosen operaType under this same key, so the value
        // decides which mode the field list opens in.
        bundle.putString("field_second_view_select", "field_details");
        startActivity(FieldListActivity.class, bundle);
    });
    public BindingCommand aboutUsClickCommand=new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The page address is the configured base URL plus the about-us path, passed as a
        // serializable string.
        bundle.putSerializable("aboutus",Constants.BASEURL + "/html/aboutus.html");
        startActivity(WebViewActivity.class, bundle);
    });

    public BindingCommand loginoutClickCommand=new BindingCommand<>(() -> {
        SPUtils.getInstance().remove("userphone");
        SPUtils.getInstance().remove("username");
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("is_station_user");
        // The instance is discarded after the stored keys are gone, so a later getInstance call
        // cannot reuse the one that served this session.
        AppApiserviceManager.destoryInstance();
        AppManager.getAppManager().AppExit();
    });

    public MineActivityViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // For example, a version number of 1.2.0 is shown as "v1.2.0".
        customVersion.set("v" + CommonUtils.getVersionNumber());
        userphone.set(SPUtils.getInstance().getString("userphone"));
    }

    public void initToolbar() {
        setTitleText(getApplication().getString(R.string.mine_title));
        setLeftIconVisible(View.GONE);
        setRightIconVisible(View.GONE);
    }
}
