// Stands in for MPAndroidChart's YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        INSIDE_CHART
    }

    /**
     * Starts null; MPAndroidChart's YAxis starts OUTSIDE_CHART.
     */
    private YAxisLabelPosition position;

    public YAxisLabelPosition getPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }
}
