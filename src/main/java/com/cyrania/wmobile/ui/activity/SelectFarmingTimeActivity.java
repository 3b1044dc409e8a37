/*
 * Copies three intent extras, field, category and field_name, into the view model's observable
 * fields and then lets the view model set up the toolbar. initParam must run before initData,
 * because initData copies the fields it fills; missing extras arrive as null.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivitySelectFarmingTimeBinding;
import com.cyrania.wmobile.ui.viewmodel.SelectFarmingTimeActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SelectFarmingTimeActivity extends BaseActivity<ActivitySelectFarmingTimeBinding, SelectFarmingTimeActivityViewModel> {
   private String field , category, fieldName;
    @Override
    public void initParam() {
        field = getIntent().getStringExtra("field");
        category = getIntent().getStringExtra("category");
        fieldName = getIntent().getStringExtra("field_name");
    }

    @Override
    public void initData() {
        // The toolbar becomes the support action bar before the view model configures it.
        setSupportActionBar(binding.include.toolbar);
        viewModel.field.set(field);
        viewModel.category.set(category);
        viewModel.fieldName.set(fieldName);
        viewModel.initToolbar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_farming_time;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
}
