/*
 * Shows one of four refreshable lists, picked by the integer type extra, and asks the view model
 * to load that list's data. initParam reads the title, fieldId and type extras into fields that
 * initData then uses, so initData depends on initParam having run first. Events from the view
 * model's uc holder are applied to all four refresh layouts at once, whichever one is visible. The
 * no-data event hides every list and shows the empty view instead.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.databinding.ActivityMessageBinding;
import com.cyrania.wmobile.ui.viewmodel.MessageActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MessageActivity  extends BaseActivity<ActivityMessageBinding, MessageActivityViewModel> {

    private int type;
    private String title;
    private String fieldId;
    @Override
    public void initParam() {
        title = getIntent().getStringExtra("title");
        fieldId = getIntent().getStringExtra("fieldId");
        // A missing extra gives 0, which selects a list only if one of the four type constants has
        // that value.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        viewModel.initToolbar(title);
        viewModel.type = type;
        // All four layouts are hidden first, so after the branch below exactly one is visible, or
        // none for an unknown type.
        binding.twinklingRefreshLayout.setVisibility(View.GONE);
        binding.twinklingRefreshLayout2.setVisibility(View.GONE);
        binding.twinklingRefreshLayout3.setVisibility(View.GONE);
        binding.twinklingRefreshLayout4.setVisibility(View.GONE);
        // A null or empty fieldId is replaced by the literal N, so this method always sets the
        // view model's fieldId before any request.
        if (!StringUtils.isEmpty(fieldId)) {
            viewModel.fieldId.set(fieldId);
        } else {
            viewModel.fieldId.set("N");
        }
        // Only the first matching branch runs. For example, a type equal to Constants.INFO shows
        // the second layout and calls requestInfoData. A type matching none of the four shows no
        // list and sends no request.
        if(type == Constants.MESSAGE){
            binding.twinklingRefreshLayout.setVisibility(View.VISIBLE);
            viewModel.requestMsgData();
        }else if(type == Constants.INFO){
            binding.twinklingRefreshLayout2.setVisibility(View.VISIBLE);
            viewModel.requestInfoData();
        }else if(type == Constants.SITE) {
            binding.twinklingRefreshLayout3.setVisibility(View.VISIBLE);
            viewModel.requestSiteData();
        }else if(type == Constants.SITE2) {
            binding.twinklingRefreshLayout4.setVisibility(View.VISIBLE);
            viewModel.requestSite2Data();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initViewObservable() {

        // Finishing is applied to every layout rather than only the visible one, so these handlers
        // don't need to know the type.
        viewModel.uc.finishRefreshing.observe(this, v -> {
            binding.twinklingRefreshLayout.finishRefreshing();
            binding.twinklingRefreshLayout2.finishRefreshing();
            binding.twinklingRefreshLayout3.finishRefreshing();
            binding.twinklingRefreshLayout4.finishRefreshing();
        });
        viewModel.uc.finishLoadmore.observe(this, v -> {
            binding.twinklingRefreshLayout.finishLoadmore();
            binding.twinklingRefreshLayout2.finishLoadmore();
            binding.twinklingRefreshLayout3.finishLoadmore();
            binding.twinklingRefreshLayout4.finishLoadmore();
        });
        // noMoreData and hasMoreData switch load-more off or on for all four layouts, and the last
        // event received decides the state.
        viewModel.uc.noMoreData.observe(this, v -> {
            binding.twinklingRefreshLayout.setEnableLoadmore(false);
            binding.twinklingRefreshLayout2.setEnableLoadmore(false);
            binding.twinklingRefreshLayout3.setEnableLoadmore(false);
            binding.twinklingRefreshLayout4.setEnableLoadmore(false);
        });
        viewModel.uc.hasMoreData.observe(this, v -> {
            binding.twinklingRefreshLayout.setEnableLoadmore(true);
            binding.twinklingRefreshLayout2.setEnableLoadmore(true);
            binding.twinklingRefreshLayout3.setEnableLoadmore(true);
            binding.twinklingRefreshLayout4.setEnableLoadmore(true);
        });
        // Nothing in this class makes the lists visible again after this event.
        viewModel.uc.noDataView.observe(this, v -> {
            binding.twinklingRefreshLayout.setVisibility(View.GONE);
            binding.twinklingRefreshLayout2.setVisibility(View.GONE);
            binding.twinklingRefreshLayout3.setVisibility(View.GONE);
            binding.twinklingRefreshLayout4.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        });
    }
}
