// Stands in for MPAndroidChart's LineChart: a plain line chart. It holds its data and draws each set as straight
// segments, filled to the zero line when asked, in a value range even around zero, inside the view-port offsets.
// It has no axes, labels, legend, touch, zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final AxisBase xAxis = new AxisBase();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final float[] offsets = new float[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMaxHighlightDistance(float distance) {
    }

    public void setNoDataText(String text) {
    }

    /**
     * No animation is run here; MPAndroidChart's chart animates its drawing over the given times.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this chart stays blank, since setNoDataText is ignored; MPAndroidChart's
        // chart draws its no-data text instead.
        if (data == null) {
            return;
        }
        float width = getWidth() - offsets[0] - offsets[2];
        float height = getHeight() - offsets[1] - offsets[3];
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? entries.get(entries.size() - 1).getX() : xAxis.getAxisMaximum();
            // The y range is made even around zero from the largest absolute value, and x runs
            // from zero to xMax; for y values -1 and 3 the range is 3, so the set spans -3 to 3
            // with zero at mid-height. MPAndroidChart instead fits each axis to the data's own
            // minimum and maximum unless they are set.
            float yRange = 0f;
            for (Entry entry : entries) {
                yRange = Math.max(yRange, Math.abs(entry.getY()));
            }
            float xScale = xMax > 0 ? width / xMax : 0f;
            float yScale = yRange > 0 ? height / (2 * yRange) : 0f;
            float zeroY = offsets[1] + height / 2;
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = offsets[0] + entries.get(i).getX() * xScale;
                float y = zeroY - entries.get(i).getY() * yScale;
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(offsets[0] + entries.get(entries.size() - 1).getX() * xScale, zeroY);
                fill.lineTo(offsets[0] + entries.get(0).getX() * xScale, zeroY);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            if (set.getLineWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getLineWidth());
                paint.setColor(set.getColor());
                canvas.drawPath(line, paint);
            }
        }
    }
}
