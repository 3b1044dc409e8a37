// Stand-in for the mvvmhabit framework's MaterialDialogUtils: ready-made material-dialogs builders.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class MaterialDialogUtils {
    /** Title, message, and OK / cancel buttons. */
    public static MaterialDialog.Builder showBasicDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText("确定")
                .negativeText("取消");
    }

    /** A single-choice list (first entry pre-selected) with an OK button; getSelectedIndex() gives the choice. */
    public static MaterialDialog.Builder showSingleListDialog(Context context, String title, List<String> items) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .items(items)
                .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> true)
                .positiveText("确定");
    }
}
