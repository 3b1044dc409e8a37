// Stand-in for MPAndroidChart's LineChart: keeps the data and settings and draws each set as a plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View implements LineDataProvider {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground = true;
    private float xMin;
    private float xMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public LineData getData() {
        return data;
    }

    /** Stores the data and works out the ranges; like the library, it does not redraw by itself. */
    public void setData(LineData data) {
        this.data = data;
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    /** No animation here: the chart is simply drawn again. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = 16 * density;
        float left = getPaddingLeft() + pad, top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad, bottom = getHeight() - getPaddingBottom() - pad;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            // Entries are joined by straight segments with no circles at the points;
            // MPAndroidChart's LineDataSet draws circles by default and can draw cubic curves.
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toX(e.getX(), left, right), py = toY(e.getY(), top, bottom);
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
                Path fill = new Path(line);
                fill.lineTo(toX(set.getEntryForIndex(set.getEntryCount() - 1).getX(), left, right), toY(fillY, top, bottom));
                fill.lineTo(toX(set.getEntryForIndex(0).getX(), left, right), toY(fillY, top, bottom));
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);
        }
        // Only the x labels are drawn here: no legend, description, y-axis labels or grid lines,
        // all of which MPAndroidChart draws by default.
        if (xAxis.isEnabled() && xAxis.getLabelCount() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? getHeight() - 4 * density : 12 * density;
            int count = xAxis.getLabelCount();
            // Labels start at xMin with an even step of at least the granularity: x from 0 to 10
            // with 6 labels and granularity 1 gives step 2. MPAndroidChart rounds its label
            // interval to a significant value instead.
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / Math.max(1, count - 1));
            if (step <= 0f) {
                step = 1f;
            }
            for (float x = xMin; x <= xMax; x += step) {
                String text = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(x) : String.valueOf(x);
                canvas.drawText(text, toX(x, left, right), labelY, paint);
            }
        }
    }

    private float toX(float x, float left, float right) {
        return xMax == xMin ? (left + right) / 2f : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float toY(float y, float top, float bottom) {
        // Every set is scaled against the left axis here, while MPAndroidChart uses the axis each
        // set depends on.
        float min = axisLeft.getAxisMinimum(), max = axisLeft.getAxisMaximum();
        return bottom - (y - min) / (max - min) * (bottom - top);
    }
}
