// Stand-in for Tencent X5's TbsReaderView: an empty FrameLayout; with no X5 core it can open no file (preOpen false).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    /**
     * Never invoked in this stub, unlike X5's reader.
     */
    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    public boolean preOpen(String fileType, boolean isLoadFromNet) {
        return false;
    }

    /** Nothing can be shown without the reader core (preOpen said so). */
    public void openFile(Bundle params) {
    }

    public void onStop() {
        removeAllViews();
    }
}
