/*
 * Draws recording progress as a green bar scaled to the view width by totalTime. The bar reaches
 * the last break point, or in START that point plus the time since setCurrentState. setTotalTime
 * must come first, because with no total nothing is drawn.
 */
package com.cyrania.wmobile.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * 录制进度条: the recorded sections as a bar over the total time, a white mark at the end of each
 * section and a mark at the first point (the shortest video). While recording the bar grows.
 */
public class SectionProgressBar extends View {

    public enum State {
        START, PAUSE
    }

    private final Paint paint = new Paint();
    private final LinkedList<Long> breakPoints = new LinkedList<>();
    private State state = State.PAUSE;
    private double speed = 1;
    private long totalTime;
    private long firstPointTime;
    private long startedAt;
    /**
     * This is 4 px until setTotalTime replaces it with 2 dp.
     */
    private float markWidth = 4;

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProceedingSpeed(double speed) {
        this.speed = speed;
    }

    public void setTotalTime(Context context, long totalTime) {
        this.totalTime = totalTime;
        markWidth = 2 * context.getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setFirstPointTime(long firstPointTime) {
        this.firstPointTime = firstPointTime;
        invalidate();
    }

    public void setCurrentState(State state) {
        this.state = state;
        // The clock restarts on every state change, pause included. While paused the bar shows
        // only the last break point, so progress not saved with addBreakPointTime is not drawn.
        startedAt = System.currentTimeMillis();
        invalidate();
    }

    /**
     * @param time end of the section just recorded, counted from the start of the video
     */
    public void addBreakPointTime(long time) {
        breakPoints.add(time);
        invalidate();
    }

    public void removeLastBreakPoint() {
        if (!breakPoints.isEmpty()) {
            breakPoints.removeLast();
        }
        invalidate();
    }

    public boolean isRecorded() {
        return !breakPoints.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalTime <= 0) {
            return;
        }
        // Example: a width of 1000 px and a totalTime of 10000 ms give 0.1 px per ms, so a break
        // point at 3000 ms sits at x = 300.
        float perMs = (float) getWidth() / totalTime;
        long recorded = breakPoints.isEmpty() ? 0 : breakPoints.getLast();
        if (state == State.START) {
            // Elapsed time is divided by speed: at speed 2, 4000 ms of recording add 2000 ms, and
            // the sum is capped at totalTime. postInvalidateOnAnimation redraws every frame while
            // in START.
            recorded = Math.min(totalTime, recorded + (long) ((System.currentTimeMillis() - startedAt) / speed));
            postInvalidateOnAnimation();
        }
        paint.setColor(Color.rgb(0x2B, 0xB6, 0x73));
        canvas.drawRect(0, 0, recorded * perMs, getHeight(), paint);
        paint.setColor(Color.WHITE);
        for (long point : breakPoints) {
            // Each mark ends at its point and extends markWidth to the left.
            canvas.drawRect(point * perMs - markWidth, 0, point * perMs, getHeight(), paint);
        }
        // The yellow mark sits to the right of firstPointTime and disappears once the bar reaches
        // it.
        if (recorded < firstPointTime) {
            paint.setColor(Color.YELLOW);
            canvas.drawRect(firstPointTime * perMs, 0, firstPointTime * perMs + markWidth, getHeight(), paint);
        }
    }
}
