// Stand-in for PopupLayout: shows the given view in a plain Dialog at the asked position.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class PopupLayout {

    public static final int POSITION_CENTER = Gravity.CENTER;

    private final Dialog dialog;
    private final View content;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private PopupLayout(Context context, View content) {
        this.content = content;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
    }

    public static PopupLayout init(Context context, View view) {
        return new PopupLayout(context, view);
    }

    /** Rounds the popup's corners (on a white background). */
    public void setUseRadius(boolean useRadius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(useRadius ? 12 * content.getResources().getDisplayMetrics().density : 0);
        content.setBackground(background);
    }

    /** The popup height: in dp when dpMode is true, in pixels otherwise. */
    public void setHeight(int height, boolean dpMode) {
        this.height = dpMode ? (int) (height * content.getResources().getDisplayMetrics().density + 0.5f) : height;
    }

    /** position is one of the POSITION_ constants (a Gravity value). */
    public void show(int position) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(position);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        dialog.show();
    }
}
