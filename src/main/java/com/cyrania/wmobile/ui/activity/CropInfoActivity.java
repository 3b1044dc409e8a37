/*
 * Reads a FieldEntity from the "entity" extra in initParam. In initData it binds the toolbar and
 * hands the activity and that entity to the view model's toolbar setup. The entity must be read
 * before initData runs, and it is null if the extra is absent.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityCropInfoBinding;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.ui.viewmodel.CropInfoActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 描述： 作物品种信息
 */
public class CropInfoActivity extends BaseActivity<ActivityCropInfoBinding,CropInfoActivityViewModel> {

    private FieldEntity fieldEntity;

    @Override
    public void initParam() {
        fieldEntity = (FieldEntity) getIntent().getSerializableExtra("entity");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_crop_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        //窗口初始化 绑定toolbar
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar(this,fieldEntity);

    }
}
