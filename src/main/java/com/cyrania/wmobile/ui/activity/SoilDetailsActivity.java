/*
 * Shows the details of one soil record passed in the launching Intent under the key "entity".
 * initParam stores it in a field, and initData reads that field to set the toolbar, show the
 * analysis text when there is one, and add one item view model per examination entry to the view
 * model's list.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivitySoilDetailsBinding;
import com.cyrania.wmobile.entity.SoilDetails;
import com.cyrania.wmobile.ui.viewmodel.SoilDetailsActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.SoilDetailsItemViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;

public class SoilDetailsActivity extends BaseActivity<ActivitySoilDetailsBinding, SoilDetailsActivityViewModel> {
    private SoilDetails soilDetails;
    private ArrayList<SoilDetails.SoilExamineBean> soilExamineBeans;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_soil_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        soilDetails = (SoilDetails) getIntent().getSerializableExtra("entity");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();

        // Without the extra, only the toolbar is set up, because every later step dereferences
        // soilDetails.
        if (soilDetails == null)
            return;

        // The cast assumes getSoilExamine returns an ArrayList; any other List type would throw
        // ClassCastException here.
        soilExamineBeans = (ArrayList<SoilDetails.SoilExamineBean>) soilDetails.getSoilExamine();


        //分析结果
        if (!StringUtils.isEmpty(soilDetails.getSomeValue().getAnalyze())) {
            viewModel.analyze.set(soilDetails.getSomeValue().getAnalyze());
            viewModel.analyzeView.set(View.VISIBLE);
        }

        if (soilExamineBeans != null && soilExamineBeans.size() > 0) {
            for (SoilDetails.SoilExamineBean soilExamineBean : soilExamineBeans) {
                // Each entry gets its own item view model, and entries are added in their list
                // order.
                SoilDetailsItemViewModel soilDetailsItemViewModel = new SoilDetailsItemViewModel(viewModel, soilExamineBean);
                viewModel.observableList.add(soilDetailsItemViewModel);
            }
        }
    }
}
