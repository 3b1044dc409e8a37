/*
 * Holds one row of the field list. The constructor formats the field's area and renders its
 * boundary coordinates into a bitmap thumbnail, or uses a stock image when there are none. It also
 * picks the crop icon and label. Clicks are routed by the parent view model's selectView string,
 * so the same row opens the details, the analysis messages or the farming-time picker depending on
 * that mode. A long press hands the row back to the parent through deleteItemLiveData.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.ui.activity.FieldDetailsActivity;
import com.cyrania.wmobile.ui.activity.MessageActivity;
import com.cyrania.wmobile.ui.activity.SelectFarmingTimeActivity;
import com.cyrania.wmobile.ui.activity.SetFieldActivity;
import com.cyrania.wmobile.util.DrawView;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FieldItemViewModel extends ItemViewModel<FieldListActivityViewModel> {
    public ObservableField<FieldEntity> entity = new ObservableField<>();
    public ObservableField<String> sowingDate = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>();
    public ObservableField<Drawable> categoryIcon = new ObservableField<>();
    public ObservableField<String> categoryString = new ObservableField<>();

    public DrawView drawView;
    public Bitmap bmp;
    public Drawable drawableImg;



    /**
     * The field must be non-null with a non-null area, which is dereferenced without a check.
     */
    public FieldItemViewModel(@NonNull FieldListActivityViewModel viewModel, FieldEntity field) {
        super(viewModel);

        entity.set(field);
        // The area becomes text before the emptiness check, so only an empty toString result skips
        // it. For example, 3.5 is shown as "3.5亩".
        if(!StringUtils.isEmpty(field.getArea().toString())) {
            area.set(field.getArea().toString() + "亩");//地块的面积
        }
        //根据坐标生成对应的图像 ,判断坐标是否为空
        if(field.getCoordinatess()!=null &&field.getCoordinatess().size()>0 ) {
            drawView = new DrawView();
            // DrawView.drawRect receives the whole coordinate list. If it returns null, the stock
            // image below is used instead.
            bmp = drawView.drawRect(field.getCoordinatess());
        }
        //通過bitmap生成我们需要图片Drawable
        if(bmp != null) {
            drawableImg = new BitmapDrawable(bmp);
        } else{
            // This local bmp shadows the field of the same name, so the field bmp stays null
            // whenever the stock image is used.
            Bitmap bmp = BitmapFactory.decodeResource(viewModel.getApplication().getResources(), R.mipmap.field_img);
            drawableImg = new BitmapDrawable(bmp);
        }
        setCategoryIconAndString(field.getPlantCategoryId());

    }

    private void setCategoryIconAndString(String id) {
        // Ids other than the three known crops, and a missing id, leave the icon and label unset.
        if (id == null) {
            return;
        }
        // The icon and the label are set together, so a known id always yields both.
        switch (id) {
            case "DADOU":
                categoryIcon.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.dadou));
                categoryString.set(viewModel.getApplication().getString(R.string.dadou));
                break;
            case "SHUIDAO":
                categoryIcon.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.shuidao));
                categoryString.set(viewModel.getApplication().getString(R.string.shuidao));
                break;
            case "YUMI":
                categoryIcon.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.yumi));
                categoryString.set(viewModel.getApplication().getString(R.string.yumi));
                break;
            default:
        }
    }


    public BindingCommand itemClickCommand = new BindingCommand(() -> {

        // selectView must hold a non-null value. A value matching none of the three modes makes
        // the click do nothing.
        if(viewModel.selectView.get().equals("field_details")){
            Bundle bundle = new Bundle();
            // A field with a boundary ring opens its details. A field without one goes to
            // SetFieldActivity; both screens receive the entity under "entity".
            if(!StringUtils.isEmpty(entity.get().getLinearRing())) {//地块不为空
                bundle.putSerializable("entity", entity.get());
                viewModel.startActivity(FieldDetailsActivity.class,bundle);
            }else{//地块为空
                bundle.putSerializable("entity", entity.get());
                viewModel.startActivity(SetFieldActivity.class,bundle);
            }

        }else

        if(viewModel.selectView.get().equals("field_analyze")){
            Bundle bundle = new Bundle();
            bundle.putString("title", viewModel.getApplication().getResources().getString(R.string.menu_string5));
            bundle.putString("fieldId",entity.get().getFieldId());
            bundle.putInt("type", Constants.SITE);
            viewModel.startActivity(MessageActivity.class,bundle);
        }else
        if(viewModel.selectView.get().equals("field_select_farmingrecord")){
            // The picker gets the name, crop id and field id as separate strings, under keys that
            // differ from the other branches.
            Bundle bundle = new Bundle();
            bundle.putString("field_name",entity.get().getName());
            bundle.putString("category",entity.get().getPlantCategoryId());
            bundle.putString("field",entity.get().getFieldId());
            viewModel.startActivity(SelectFarmingTimeActivity.class,bundle);
        }

    });
    /**
     * Posts this row itself, so the parent can tell which item was long-pressed. LiveData.setValue
     * has to be called on the main thread.
     */
    public BindingCommand itemOnlongClickCommand = new BindingCommand(() -> {
        //长按地块项的事件

       viewModel.deleteItemLiveData.setValue(this);

    });

}
