// Stands in for MPAndroidChart's AxisBase. The stand-in chart draws no axis lines, labels or grid; it uses the
// maximum only.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class AxisBase extends ComponentBase {
    private float axisMaximum = Float.NaN;
    private int axisLineColor = Color.GRAY;

    /** NaN until set: the chart then scales to its data. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
