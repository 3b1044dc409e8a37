/*
 * Hosts the activity_mine layout, bound to a MineActivityViewModel through the viewmodel variable.
 * Its only set-up step is asking the view model to configure the toolbar.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityMineBinding;
import com.cyrania.wmobile.ui.viewmodel.MineActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MineActivity extends BaseActivity<ActivityMineBinding, MineActivityViewModel> {


    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
}
