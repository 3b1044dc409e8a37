// Stand-in for MultiWaveHeader: a View that fills one still wave with the start-to-close colour gradient.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class MultiWaveHeader extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String waves;
    private int waveHeight = 50;
    private int startColor = 0xFF00BBFF;
    private int closeColor = 0xFF00FF88;

    public MultiWaveHeader(Context context) {
        super(context);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A header behind its siblings: it takes their height rather than asking for the screen's. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 0);
    }

    /**
     * The wave string is stored but onDraw never reads it, so one still sine is always drawn; the
     * library builds several moving waves from it.
     */
    public void setWaves(String waves) {
        this.waves = waves;
        invalidate();
    }

    /** The wave height in dp. */
    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setCloseColor(int closeColor) {
        this.closeColor = closeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float amplitude = Math.min(h, waveHeight * getResources().getDisplayMetrics().density) / 2f;
        float base = h - amplitude;
        Path path = new Path();
        path.moveTo(0, 0);
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, base + amplitude * (float) Math.sin(2 * Math.PI * x / w));
        }
        path.lineTo(w, 0);
        path.close();
        paint.setShader(new LinearGradient(0, 0, w, h, startColor, closeColor, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
    }
}
