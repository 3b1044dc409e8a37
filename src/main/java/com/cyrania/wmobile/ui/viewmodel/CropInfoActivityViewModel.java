/*
 * Backs the crop information screen. initToolbar sets up the toolbar and header fields from a
 * FieldEntity, then requests the field's crop list and turns each returned CropInfo into a
 * CropInfoItemViewModel row. The stored context is shared state: setCategoryName reads it, and
 * each child row passes it on when building its farming-record rows. For that reason initToolbar
 * assigns it first.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.CropInfo;
import com.cyrania.wmobile.entity.FieldEntity;

import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CropInfoActivityViewModel extends ToolbarViewModel {
    /**
     * Set by initToolbar; it is null until then.
     */
    public Context context;
    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> type = new ObservableField<>();

    /**
     * Each row is bound to the layout's viewmodel variable in layout_cropinfo_item.
     */
    public ItemBinding<CropInfoItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_cropinfo_item);
    public ObservableList<CropInfoItemViewModel> observableList = new ObservableArrayList<>();

    public CropInfoActivityViewModel(@NonNull Application application) {
        super(application);

    }

    public void initToolbar(Context context,FieldEntity entity) {
        this.context = context;
        // This must come after the context assignment, because the category lookup calls
        // context.getString.
        setCategoryName(entity.getPlantCategoryId());

        this.type.set(entity.getPlantVarietyId());

        setTitleText(getApplication().getString(R.string.crop_info));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        ApiDisposableObserver<List<CropInfo>> cropListObserver = new ApiDisposableObserver<List<CropInfo>>() {

            // Rows are appended to observableList without clearing it. A null or empty result adds
            // nothing.
            @Override
            public void onResult(List<CropInfo> dataList, String msg) {
                if (dataList != null && dataList.size() > 0) {
                    for (CropInfo cropInfo : dataList) {
                        observableList.add(new CropInfoItemViewModel(CropInfoActivityViewModel.this, cropInfo));
                    }
                }
            }
        };

        // No request is made when the category id is empty. The list then stays as it is, and only
        // the header fields change.
        if (!StringUtils.isEmpty(entity.getPlantCategoryId())) {
            AppApiserviceManager.getInstance().getFieldCropList(cropListObserver, entity.getPlantCategoryId(), entity.getFieldId());
        }
    }

    /**
     * Maps a category code to a display name. Unknown or missing codes leave name unchanged.
     */
    private void setCategoryName(String categoryId) {
        // The null guard is required because a switch on a null String throws
        // NullPointerException.
        if (categoryId == null) {
            return;
        }
        switch (categoryId) {
            case "YUMI":
                name.set(context.getString(R.string.yumi));
                break;
            case "SHUIDAO":
                name.set(context.getString(R.string.shuidao));
                break;
            case "DADOU":
                name.set(context.getString(R.string.dadou));
                break;
            default:
        }
    }
}
