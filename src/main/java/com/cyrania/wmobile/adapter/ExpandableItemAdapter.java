/*
 * Binds a two-level expandable list. Top rows are fields, showing a bitmap drawn from their
 * boundary coordinates, a crop name and an area; tapping one expands or collapses its child rows.
 * Child rows are farming records, showing their date, texts and a first-image thumbnail. Tapping a
 * child row packs its image URLs, remarks and optional video URLs into a Bundle and opens
 * ImageActivity, which hands them to pager adapters such as SwitchImageAdapter and VideoAdapter.
 * refresh() posts to a handler so the redraw runs on the handler's thread.
 */
package com.cyrania.wmobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.ui.activity.ImageActivity;
import com.cyrania.wmobile.util.DrawView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids that items must report; the constructor maps each one to its row layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    Handler handler;
    public Context context;

    public ExpandableItemAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.context=context;
        addItemType(TYPE_LEVEL_0, R.layout.activity_farming_operation_item0);
        addItemType(TYPE_LEVEL_1, R.layout.activity_farming_operation_item1);

        // A no-argument Handler binds to the constructing thread's looper, so build the adapter on
        // the main thread. Then refresh() can be called from any thread and notifyDataSetChanged
        // still runs there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Level 0 items are cast to FieldEntity and level 1 items to FieldFarmingRecord,
                // so an item reporting the wrong type throws ClassCastException here.
                final FieldEntity field = (FieldEntity) item;
                List<FieldEntity.CoordinatesBean> list = field.getCoordinatess();

                Bitmap bitmap = null;
                // With no coordinates the drawable stays null, and setting it clears any image
                // left from a recycled row.
                if(list != null && field.getCoordinatess().size() > 0) {
                    DrawView drawView = new DrawView();
                    bitmap = drawView.drawRect(field.getCoordinatess());
                }

                BitmapDrawable bitmapDrawable = null;
                if(bitmap != null){
                    bitmapDrawable = new BitmapDrawable(bitmap);
                }

                // getArea must be non-null; a value of 12.5 displays as "12.5亩".
                holder.setText(R.id.farming_operation_user_item0_title, field.getName())
                        .setText(R.id.farming_operation_user_item0_title2, cropName(field.getPlantCategoryId()))
                        .setText(R.id.farming_operation_user_item0_title3, field.getArea().toString()+"亩")
                        .setImageDrawable(R.id.map_image, bitmapDrawable)
                        .setImageResource(R.id.farming_operation_user_item0_iv, field.isExpanded() ? R.mipmap.down_arrow : R.mipmap.right_arrow);
                holder.itemView.setOnClickListener(view -> {
                            // The position is read at click time, not bind time, because expanding
                            // or collapsing shifts every row below.
                            int pos = holder.getAdapterPosition();
                            if (field.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                );
                break;
            case TYPE_LEVEL_1:
                final FieldFarmingRecord record = (FieldFarmingRecord) item;
                // Parsing then formatting normalises the date and drops any trailing text such as
                // a time, since parse reads only the leading pattern. If parsing fails, the date
                // shows as empty.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date="";
                try {
                    date = sdf.format(sdf.parse(record.getOperDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.farming_operation_user_item1_title1, record.getPeriodName())
                        .setText(R.id.farming_operation_user_item1_title2, record.getOperStepName())
                        .setText(R.id.farming_operation_user_item1_title3, record.getRemark())
                        .setText(R.id.farming_operation_user_item1_time, date);
                // Only the first comma-separated URL is shown as the thumbnail; getUrls must not
                // return null. Loading into the row's ImageView shows the placeholder meanwhile and
                // drops a pending load when the row is bound to another record.
                Glide.with(context)
                        .load(record.getUrls().split(",")[0])
                        .apply(new RequestOptions().placeholder(R.drawable.check_report))
                        .into((ImageView) holder.getView(R.id.farming_operation_user_item1_iv));

                holder.itemView.setOnClickListener(view -> {
                    // Each image URL is paired with the same remark, so textList always matches
                    // imageList in length, as SwitchImageAdapter indexes captions by page.
                    String[] strings = record.getUrls().split(",");
                    ArrayList<String> imageList = new ArrayList<>();
                    ArrayList<String> videoUrlList = new ArrayList<String>();
                    ArrayList<String> textList = new ArrayList<>();
                    for (String string : strings){
                        imageList.add(string);
                        textList.add(record.getRemark());
                    }
                    Bundle bundle = new Bundle();
                    // The video keys are only added when a video URL exists, so the receiver must
                    // handle their absence.
                    if(!StringUtils.isEmpty(record.getVideoUrl())){
                        for (String string : record.getVideoUrl().split(",")){
                            videoUrlList.add(string);
                        }
                        bundle.putStringArrayList("videoList",videoUrlList);
                        // One thumbnail string serves every video page.
                        bundle.putString("videoUrlThumbImageView",record.getVurls());
                    }
                    bundle.putStringArrayList("textList", textList);
                    bundle.putStringArrayList("imageList",imageList);
                    bundle.putString("title",context.getString(R.string.menu_string2));
                    Intent intent = new Intent(context, ImageActivity.class);
                    intent.putExtras(bundle);
                    // The context should be an Activity, because starting an activity from a
                    // non-activity context without FLAG_ACTIVITY_NEW_TASK fails.
                    context.startActivity(intent);
                });
                break;
        }
    }
    /**
     * Maps a plant category code to its display name; unknown or missing codes show as empty.
     */
    private String cropName(String plantCategoryId){
        if (plantCategoryId == null) {
            return "";
        }
        switch (plantCategoryId){
            case "DADOU":
                return "大豆";
            case "YUMI":
                return "玉米";
            case "SHUIDAO":
                return "水稻";
            default:
                return "";
        }
    }


    public void refresh() {
        // The empty message only triggers handleMessage, which redraws all rows.
        handler.sendMessage(new Message());
    }

}
