// Stand-in for MPAndroidChart's YAxis: holds the value range the chart computes from its data.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    private float axisMinimum;
    private float axisMaximum;

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Called by the chart when it gets data: the data range plus 10% space above and below. */
    public void calculate(float dataMin, float dataMax) {
        float space = Math.abs(dataMax - dataMin) * 0.1f;
        if (space == 0f) {
            space = 1f;
        }
        axisMinimum = dataMin - space;
        axisMaximum = dataMax + space;
    }
}
