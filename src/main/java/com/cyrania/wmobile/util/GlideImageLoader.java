/*
 * Lets the banner widget load each slide into its ImageView through Glide, passing the path object
 * straight to Glide as the image source.
 */
package com.cyrania.wmobile.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner加载图片类
 */
public class GlideImageLoader extends ImageLoader {

    /**
     * 用来展示ImageView
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

}
