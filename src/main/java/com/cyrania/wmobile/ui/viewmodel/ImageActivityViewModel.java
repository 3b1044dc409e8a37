/*
 * Holds the image list screen's state: a RecyclerView item binding to layout_image_item, the list
 * of image item view models, and a single-shot event that items fill when they are clicked.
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

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ImageActivityViewModel extends ToolbarViewModel {

    /**
     * Set by ImageItemViewModel on click, so the screen reacts once to each tap.
     */
    public SingleLiveEvent<ImageItemViewModel> imageItemLiveData = new SingleLiveEvent<>();// 被点击的图片item
    public ObservableField<String> imageUrl = new ObservableField<>();

    //给RecyclerView添加ObservableList
    public ItemBinding<ImageItemViewModel> imageItemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_image_item);
    public ObservableList<ImageItemViewModel> observableImageList = new ObservableArrayList<>();

    public ImageActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化Toolbar
     */
    public void initToolbar(String title) {
        setTitleText(title);
        setLeftIconVisible(View.VISIBLE);
        // Only a back icon is shown; this screen has no right-hand toolbar action.
        setRightIconVisible(View.GONE);
    }

    public int getItemPosition(ImageItemViewModel item) {
        // Gives the clicked item's index in the bound list, or -1 if it is not present.
        return observableImageList.indexOf(item);
    }


}
