// Stand-in for TwinklingRefreshLayout: a FrameLayout whose pull down / pull up (or startRefresh / startLoadMore) runs the listener.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * The listener runs at once and no header is shown; the library shows its header while
     * refreshing, until finishRefreshing.
     */
    public void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!enableLoadmore || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || getChildCount() == 0) {
            return false;
        }
        float dy = ev.getY() - downY;
        View child = getChildAt(0);
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return dy > slop && !child.canScrollVertically(-1)
                || dy < -slop && enableLoadmore && !child.canScrollVertically(1);
    }

    /** A drag of a fifth of the height, down at the top or up at the bottom, starts a refresh or a load. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the release is acted on, so the content never follows the finger, unlike the
        // library, which drags the content along with the pull.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > getHeight() / 5f) {
                startRefresh();
            } else if (-dy > getHeight() / 5f) {
                startLoadMore();
            }
        }
        return true;
    }
}
