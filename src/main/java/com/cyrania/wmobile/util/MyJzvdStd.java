package com.cyrania.wmobile.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the video pages; setUp(url, title) and thumbImageView come from JzvdStd.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Code creates the player with only a context, and layouts inflate it through the attribute
     * constructor.
     */
    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
