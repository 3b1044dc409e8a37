/*
 * Screen for adding a field, bound to AddFieldActivityViewModel through BR.viewmodel. initParam
 * reads an optional user id from the "field_select_byuser" extra, and initData passes it to the
 * view model before setting up the toolbar.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityAddFieldBinding;
import com.cyrania.wmobile.ui.viewmodel.AddFieldActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AddFieldActivity extends BaseActivity<ActivityAddFieldBinding, AddFieldActivityViewModel> {
    private String mUserId;
    @Override
    public void initParam() {
        mUserId = getIntent().getStringExtra("field_select_byuser");
    }
    @Override
    public void initData() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        // A missing or empty extra leaves the view model's userId unchanged.
        if (!StringUtils.isEmpty(mUserId))  viewModel.userId.set(mUserId);
        viewModel.initToolbar();
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_field;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
}
