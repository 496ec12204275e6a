/*
 * Lays children out left to right and starts a new row when the next child plus its margins would
 * pass the inner width. onMeasure measures each visible child and sums row heights while tracking
 * the widest row. onLayout groups the children into rows again, stored in lines, lineHeights and
 * lineWidths, then places each row start-aligned, centred, or right-aligned with its order
 * reversed, according to direction. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.syretec.qiujuzhang.business.core.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import com.syretec.qiujuzhang.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 自动换行布局
 */
public class FlowLayout extends ViewGroup {
    private static final String TAG = "FlowLayout";

    /**
     * Rebuilt on every onLayout; index i of lines, lineHeights and lineWidths describes the same
     * row.
     */
    protected List<List<View>> lines = new ArrayList<>();
    protected List<Integer> lineHeights = new ArrayList<>();
    protected List<Integer> lineWidths = new ArrayList<>();
    private List<View> currentLine = new ArrayList<>();

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    private static final int DIRECTION_AUTO = -1;
    private static final int DIRECTION_CENTER = 0;
    private static final int DIRECTION_REVERSE = 1;
    /**
     * Starts as the flow_direction attribute, then may be swapped under a right-to-left locale.
     */
    private int direction;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            direction = a.getInt(R.styleable.FlowLayout_flow_direction, DIRECTION_AUTO);

            // 判断语言
            int directionFromLocale = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
            // Under a right-to-left locale, AUTO becomes REVERSE and any explicit value, CENTER or
            // REVERSE, becomes AUTO.
            if (directionFromLocale == View.LAYOUT_DIRECTION_RTL) {
                if (direction == DIRECTION_AUTO) {
                    direction = DIRECTION_REVERSE;
                } else {
                    direction = DIRECTION_AUTO;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout can run many times, so all row data from the previous pass is dropped first.
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        //得到ViewGroup的宽
        int width = getWidth();

        int lineHeight = 0;
        int lineWidth = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            //当view不可见时无须占用空间
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            //获取child的MaginLayoutParams
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            //child的宽度
            int childWidth = child.getMeasuredWidth();
            //child的高度
            int childHeight = child.getMeasuredHeight();
            //如果需要换行
            if (childWidth + lineWidth + layoutParams.leftMargin + layoutParams.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                //保存当前行的高度和宽度
                lineHeights.add(lineHeight);
                lines.add(currentLine);
                lineWidths.add(lineWidth);
                //重置行宽和行高
                lineWidth = 0;
                lineHeight = childHeight + layoutParams.topMargin + layoutParams.bottomMargin;
                //重置currentLine
                currentLine = new ArrayList<>();
            }
            lineWidth += childWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + layoutParams.topMargin + layoutParams.bottomMargin);
            currentLine.add(child);
        }
        //保存最后一行的wight和height
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);

        //开始布局
        int left = getPaddingLeft();
        int top = getPaddingTop();
        //获取总行数
        int lineNum = lines.size();

        for (int i = 0; i < lineNum; i++) {
            //当前行views,和高度
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            int currentLineWidth = lineWidths.get(i);

            switch (direction) {
                case DIRECTION_AUTO:
                    left = getPaddingLeft();
                    break;
                case DIRECTION_CENTER:
                    // 从中间显示
                    left = (width - currentLineWidth) / 2 + getPaddingLeft();
                    break;
                case DIRECTION_REVERSE:
                    // Example: width 300, row width 200 and right padding 10 start the row at 90.
                    // Reversing the row makes its first child end at the right edge.
                    left = width - currentLineWidth - getPaddingRight();
                    Collections.reverse(currentLine);
                    break;
                default:
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View view = currentLine.get(j);
                if (view.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
                int lc = left + layoutParams.leftMargin;
                int tc = top + layoutParams.topMargin;
                int rc = lc + view.getMeasuredWidth();
                int bc = tc + view.getMeasuredHeight();

                view.layout(lc, tc, rc, bc);
                //设置左边的展示，找到右边的方向
                left = left + view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            //最后移动top,left开始下一个布局
            top += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //获取viewGroup的宽和高
        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;
        //获取childView的个数
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                // A hidden last child still has to close off the row being built, or that row's
                // size would be lost.
                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            //测量childView
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams clayoutParams = (MarginLayoutParams) child.getLayoutParams();
            //得到child的宽和高
            int childWidth = child.getMeasuredWidth() + clayoutParams.leftMargin + clayoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + clayoutParams.topMargin + clayoutParams.bottomMargin;
            //和开始布局一样，如果加上这个childView后超过了width,就要换行
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                //保存当前行的最大宽度，叠加高度
                width = Math.max(width, lineWidth);
                height += lineHeight;
                //新的一行从当前child开始
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                //不需要换行，那么宽度就要叠加
                lineWidth = lineWidth + childWidth;
                //高度要取这一行中最大的高度
                lineHeight = Math.max(lineHeight, childHeight);
            }

            //因为已经循环结束了所以，最后的宽度和height都要重新赋值一次
            //宽度要判断最大宽度， 高度要加上最后一行的高度
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        //设置ViewGroup的测量尺寸
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom());

    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts any other params so the MarginLayoutParams casts in onMeasure and onLayout
        // succeed.
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content with zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
