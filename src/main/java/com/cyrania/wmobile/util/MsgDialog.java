/*
 * Builds a notice dialog entirely in code: a vertical layout with an optional image, a bold title,
 * the intro, and a right-aligned row of two buttons. The constructor only builds the content, so
 * the caller must still show it. Closing just dismisses. The details button passes content and
 * title to WebViewActivity, then dismisses.
 */
package com.cyrania.wmobile.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.ui.activity.WebViewActivity;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 消息弹框: a notice's image, title and intro; "查看详情" opens its content in WebViewActivity.
 */
public class MsgDialog extends Dialog {

    public MsgDialog(Context context, String imgurls, String title, String intro, String content) {
        super(context);
        // Window features must be requested before setContentView, so dropping the title bar comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is 16 dp in pixels: with density 2, pad is 32 px, and the title gets pad / 2 = 16
        // px above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        // imgurls may hold several addresses separated by commas; the first is shown.
        if (!StringUtils.isEmpty(imgurls)) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Glide loads asynchronously, so the dialog can show before the image arrives;
            // adjustViewBounds keeps the image's aspect ratio at full width.
            Glide.with(context).load(imgurls.split(",")[0]).into(image);
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(titleView);
        TextView introView = new TextView(context);
        introView.setText(intro);
        root.addView(introView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> dismiss());
        buttons.addView(close);
        Button details = new Button(context);
        details.setText("查看详情");
        details.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            // The content goes under Constants.MESSAGEENTITY and the title under Constants.TITLE,
            // so WebViewActivity must read those same keys.
            intent.putExtra(Constants.MESSAGEENTITY, content);
            intent.putExtra(Constants.TITLE, title);
            context.startActivity(intent);
            dismiss();
        });
        buttons.addView(details);
        root.addView(buttons);
        setContentView(root);
    }
}
