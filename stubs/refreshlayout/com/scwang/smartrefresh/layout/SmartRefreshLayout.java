// Stand-in for SmartRefreshLayout 1.x: a FrameLayout whose pull down (or autoRefresh) shows its header and runs the listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener listener;
    private View header;
    private View content;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MaterialHeader) {
                header = getChildAt(i);
                header.setVisibility(GONE);
            } else {
                content = getChildAt(i);
            }
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (header != null) {
            header.setVisibility(VISIBLE);
            header.bringToFront();
        }
        if (listener != null) {
            // onRefresh runs at once inside autoRefresh with no pull animation first; the library
            // animates the header into view before calling it.
            listener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The header is hidden at once; the library's finishRefresh animates it away.
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !content.canScrollVertically(-1);
    }

    /** A downward drag of a fifth of the height starts a refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY > getHeight() / 5f) {
            autoRefresh();
        }
        return true;
    }
}
