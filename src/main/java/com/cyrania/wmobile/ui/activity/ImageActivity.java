/*
 * Shows a swipeable set of images with optional captions and a thumbnail strip, plus a video tab
 * when videos are passed in. initParam copies every intent extra into fields; initData relies on
 * those fields and builds the image list, caption list and the view model's observableImageList
 * from the first non-empty source in priority order: pest predictions, plant-growth records, a
 * single image, then a plain image list. The image and caption lists go to the pager adapter. Two
 * tab labels switch between the picture and video layouts, and initViewObservable moves the pager
 * when the view model posts a thumbnail.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.adapter.SwitchImageAdapter;
import com.cyrania.wmobile.adapter.VideoAdapter;
import com.cyrania.wmobile.databinding.ActivityImageBinding;
import com.cyrania.wmobile.entity.FieldPestprediction;
import com.cyrania.wmobile.entity.FieldPlantgrowth;
import com.cyrania.wmobile.ui.viewmodel.ImageActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.ImageItemViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ImageActivity extends BaseActivity<ActivityImageBinding, ImageActivityViewModel> {
    private String title;
    private SwitchImageAdapter adapter;
    private VideoAdapter videoAdapter;
    //植保预报
    private ArrayList<FieldPestprediction> fieldPestpredictionEntitys;
    //长势照片
    private ArrayList<FieldPlantgrowth> fieldPlantgrowths;
    //图片地址
    private String imageUrl;
    private String videoUrlThumbImageView;
    private String content;
    private ArrayList<String> imageList;
    private ArrayList<String> videoList;
    private ArrayList<String> textList;

    @Override
    public void initParam() {
        // Any of these extras can be absent, in which case the Intent getters return null, so
        // every field below may be null.
        fieldPlantgrowths = getIntent().getParcelableArrayListExtra("FieldPlantgrowthEntitys");
        fieldPestpredictionEntitys = getIntent().getParcelableArrayListExtra("fieldPestpredictionEntitys");
        imageUrl = getIntent().getStringExtra("image");
        content = getIntent().getStringExtra("content");
        imageList = getIntent().getStringArrayListExtra("imageList");
        videoList = getIntent().getStringArrayListExtra("videoList");
        textList = getIntent().getStringArrayListExtra("textList");
        title = getIntent().getStringExtra("title");
        videoUrlThumbImageView = getIntent().getStringExtra("videoUrlThumbImageView");

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {

        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar(title);
        // The video tab strip becomes visible only when at least one video URL was passed;
        // otherwise it keeps its layout default.
        if (videoList != null && videoList.size() > 0) {
            binding.tableLayout.setVisibility(View.VISIBLE);
            videoAdapter = new VideoAdapter(this, binding.continer2, videoList, videoUrlThumbImageView);
            binding.continer2.setAdapter(videoAdapter);
        }
        // Each label's listener restyles both labels and swaps both layouts, so only one of
        // picLayout and videoLayout is visible after a click.
        binding.picText.setOnClickListener(v -> {
            binding.picText.setTextColor(getResources().getColor(R.color.blue));
            binding.video.setTextColor(getResources().getColor(R.color.gray));
            binding.picText.setBackground(getResources().getDrawable(R.drawable.btnbg_lucency_select));
            binding.video.setBackground(getResources().getDrawable(R.drawable.btnbg_lucency_normal));
            binding.picLayout.setVisibility(View.VISIBLE);
            binding.videoLayout.setVisibility(View.GONE);
        });
        binding.video.setOnClickListener(v -> {
            binding.video.setTextColor(getResources().getColor(R.color.blue));
            binding.picText.setTextColor(getResources().getColor(R.color.gray));
            binding.picText.setBackground(getResources().getDrawable(R.drawable.btnbg_lucency_normal));
            binding.video.setBackground(getResources().getDrawable(R.drawable.btnbg_lucency_select));
            binding.picLayout.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.VISIBLE);
        });

        // Null lists are replaced with empty ones so the add calls below cannot throw.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        if (textList == null) {
            textList = new ArrayList<>();
        }

        // Only the first matching branch runs, so pest predictions win over growth records even
        // when both are passed; each record appends one caption, one URL and one thumbnail item.
        if (fieldPestpredictionEntitys != null && fieldPestpredictionEntitys.size() > 0) {
            for (FieldPestprediction fieldPestprediction : fieldPestpredictionEntitys) {
                textList.add(fieldPestprediction.getContent());
                imageList.add(fieldPestprediction.getImgurl());
                // The thumbnail label is the date text before its first space, so "A B" becomes
                // "A"; a value without a space is kept whole.
                viewModel.observableImageList.add(new ImageItemViewModel(viewModel, fieldPestprediction.getImgurl(), fieldPestprediction.getPreDate().split(" ")[0]));
            }
        } else if (fieldPlantgrowths != null && fieldPlantgrowths.size() > 0) {
            for (FieldPlantgrowth fieldPlantgrowth : fieldPlantgrowths) {
                textList.add(fieldPlantgrowth.getContent());
                imageList.add(fieldPlantgrowth.getImgurl());
                viewModel.observableImageList.add(new ImageItemViewModel(viewModel, fieldPlantgrowth.getImgurl(), fieldPlantgrowth.getReleaseDate().split(" ")[0]));
            }
        } else if (imageUrl != null) {
            imageList.add(imageUrl);
            textList.add(content);
            binding.imageList.setVisibility(View.GONE);
            viewModel.observableImageList.add(new ImageItemViewModel(viewModel, imageUrl, ""));
        } else if (imageList.size() > 0) {
            for (String image : imageList) {
                viewModel.observableImageList.add(new ImageItemViewModel(viewModel, image, ""));
            }
        }

        // An empty caption list is handed to the adapter as null rather than as an empty list.
        if (textList != null && textList.size() > 0) {
            adapter = new SwitchImageAdapter(this, binding.continer, imageList, textList);
        } else {
            adapter = new SwitchImageAdapter(this, binding.continer, imageList,null);
        }
        binding.continer.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        // getItemPosition turns the posted item into a page index, and the pager jumps to it.
        viewModel.imageItemLiveData.observe(this, imageItem -> binding.continer.setCurrentItem(viewModel.getItemPosition(imageItem)));
    }
}
