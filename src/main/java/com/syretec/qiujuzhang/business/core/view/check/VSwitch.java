/*
 * Draws a pill-shaped on/off switch with a round thumb that slides between two ends of a track.
 * The constructor turns styled attributes into the drawables, builds the animator and attaches a
 * touch listener. onMeasure works out the track rectangle, the thumb's travel range (trackStart to
 * trackEnd) and thumbRadius, and onDraw places the thumb at trackStart plus thumbOffset. A touch
 * release, toggle() or setState changes toggleOn. The first two move thumbOffset through the
 * animator or directly and then call the state listener before the manual listener, while setState
 * leaves the repositioning to the next measure pass.
 */
package com.syretec.qiujuzhang.business.core.view.check;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.syretec.qiujuzhang.R;

import util.DensityUtils;

public class VSwitch extends View {
    /**
     * Field initializers run after the View super constructor, so getContext() inside
     * getColorCompat already returns the context here.
     */
    private final int defaultOffColor = getColorCompat(R.color.c_D8D8D8);
    private final int defaultOffStrokeColor = getColorCompat(R.color.c_black_0);
    private final int defaultOnStrokeColor = getColorCompat(R.color.c_black_0);
    private final int defaultThumbColor = getColorCompat(R.color.c_white);
    private final int defaultThumbStrokeColor = getColorCompat(R.color.c_black_10);
    private final int defaultPaddingLeft = 0;
    private final int defaultPaddingTop = 0;
    private final int defaultStrokeWidth = DensityUtils.dp2px(1f);
    protected final int switchWidth = DensityUtils.dp2px(50f); // 宽度
    protected final int switchHeight = DensityUtils.dp2px(30f);//高度

    protected int animationDuration; // 动画的时长
    /**
     * Set once in the constructor from the thumbInset attribute, 1dp by default; onMeasure ignores
     * it when the track is too short to fit it.
     */
    protected final int thumbInset; // 拇指和轨道边界之间的插入

    protected boolean animationEnabled = true;// 是否开启动画

    protected final Rect trackRect = new Rect(); // 保存轨道矩形边界，这样我们就不需要每次绘制时都创建一个轨道
    protected Drawable offDrawable; //关闭状态的背景
    protected Drawable onDrawable; // 开启的背景
    protected Drawable thumbDrawable; // 拇指可绘制的

    // 坐标
    protected int trackStart; // 拇指的中间起点（它开始绘制的地方）
    protected int trackEnd; // 大拇指应该到达轨道末端
    protected int trackTop; // 拇指顶部
    protected int trackBottom; // 拇指底部水平轨道
    /**
     * Ranges from 0 (thumb at trackStart, off) to trackEnd - trackStart (thumb at trackEnd, on).
     */
    protected int thumbOffset; // 相对于其起始位置的动态大拇指偏移位置（0表示起始位置）
    protected int thumbRadius; // 实际拇指半径

    private final int shadowRadius = DensityUtils.dp2px(2f);
    private final int shadowOffset = DensityUtils.dp2px(2f);
    private final int shadowColor;
    private final Paint shadowPaint;

    protected boolean enabled = true;
    private GradientDrawable trackBackground; // 背景
    private GradientDrawable thumbBackground;

    private ValueAnimator animator; // 滑块动画
    protected boolean toggleOn; // 开关是否打开

    protected boolean showText = false;
    private Paint textPaint;
    private OnSwitchStateChangeListener stateChangeListener;
    private OnSwitchStateManualChangeListener manualChangeListener;

    // 切换开关状态（带动画并通知监听器）
    public void toggle() {
        toggle(true, true);
    }

    /**
     * Does nothing while disabled. The animated path reports isClick as false to the manual
     * listener, and so does the immediate path.
     */
    public void toggle(boolean animate, boolean broadcast) {
        if (!enabled) {
            return;
        }
        boolean checked = !toggleOn;
        if (animate) {
            setToggleState(checked, broadcast, false);
        } else {
            setToggleStateImmediate(checked, broadcast);
        }
    }

    /**
     * Listeners are told about the new state right away, before the animation has moved the thumb.
     */
    private void setToggleState(boolean checked, boolean notify, boolean isClick) {
        // Ending the running animation jumps it to its final frame, so the next animation starts
        // cleanly from the opposite end.
        if (isAnimating()) {
            animator.end();
        }
        toggleOn = checked;
        if (animationEnabled) {
            startAnimation();
        } else {
            // Without animation the thumb snaps straight to the end that matches the new state.
            thumbOffset = toggleOn ? (trackEnd - trackStart) : 0;
            invalidate();
        }
        if (stateChangeListener != null && notify) {
            stateChangeListener.onSwitchStateChanged(this, toggleOn);
        }
        if (manualChangeListener != null && notify) {
            manualChangeListener.onSwitchStateManualChanged(this, toggleOn, isClick);
        }
    }

    /**
     * Unlike the animated path, this path cancels any running animation, leaving the thumb on its
     * last frame, and then overwrites thumbOffset with the end position.
     */
    private void setToggleStateImmediate(boolean checked, boolean notify) {
        toggleOn = checked;
        if (isAnimating()) {
            animator.cancel();
        }
        thumbOffset = toggleOn ? (trackEnd - trackStart) : 0;
        invalidate();
        if (stateChangeListener != null && notify) {
            stateChangeListener.onSwitchStateChanged(this, toggleOn);
        }
        if (manualChangeListener != null && notify) {
            manualChangeListener.onSwitchStateManualChanged(this, toggleOn, false);
        }
    }

    private Drawable createRoundedDrawable(int backgroundColor, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        drawable.setStroke(strokeWidth, strokeColor);
        // A very large radius makes GradientDrawable round the short ends fully, which gives the
        // pill shape at any normal height.
        drawable.setCornerRadius(1000);
        return drawable;
    }

    // 动画
    private void initAnimator() {
        animator = new ValueAnimator();
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                Float progress = value instanceof Float ? (Float) value : null;
                if (progress == null) {
                    return;
                }
                // Progress 0..1 is scaled by the travel distance; for example, progress 0.5 on a
                // 66 px travel gives thumbOffset 33.
                thumbOffset = (int) (progress * (trackEnd - trackStart));
                invalidate();
            }
        });
    }

    private int getTrackColor() {
        // Used only by drawPlainSwitch; it reads toggleOn at draw time, so the colour flips as
        // soon as the state changes.
        int color = toggleOn ? getColorCompat(R.color.c_9FC8FA) : getColorCompat(R.color.c_BBBBBB);
        return color;
    }

    /**
     * Always runs from one full end to the other, matching the direction of the new toggleOn.
     */
    private void startAnimation() {
        if (toggleOn) {
            animator.setFloatValues(0f, 1f);
        } else {
            animator.setFloatValues(1f, 0f);
        }
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending, not cancelling, leaves thumbOffset at the final position for the current state.
        if (animator.isRunning()) {
            animator.end();
        }
    }

    /**
     * 测量控件尺寸，并计算轨道与滑块的坐标。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        // 宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // AT_MOST caps at the 50dp default; EXACTLY uses the given size; UNSPECIFIED reports size
        // 0 and falls back to 50dp.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(widthSize, switchWidth);
        } else {
            width = (widthSize == 0) ? switchWidth : widthSize;
        }

        // 高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Room for the shadow (twice shadowOffset) is added only for EXACTLY and UNSPECIFIED, not
        // for AT_MOST.
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(heightSize, switchHeight);
        } else {
            height = ((heightMode == MeasureSpec.UNSPECIFIED) ? switchHeight : heightSize) + shadowOffset * 2;
        }
        //存储此视图要通过@set measuredddimension()显示的最终测量宽度和高度,存储当前控件的真实宽度和高度
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(height, heightMode));

        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Keeps the switch wider than tall; for example, width 100 and height 100 become height
        // 100 * 30 / 50 = 60.
        if (height >= width) {// 高度不小于宽度时，按默认宽高比重新计算高度
            height = (int) ((switchHeight * 1f / switchWidth) * width);
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // 内部坐标
        int innerLeft = getPaddingLeft();
        // The shadowOffset taken from the top and bottom leaves room for the thumb shadow, which
        // is drawn shifted down.
        int innerTop = getPaddingTop() + shadowOffset;
        int innerRight = width - getPaddingRight();
        int innerBottom = height - getPaddingBottom() - shadowOffset;

        trackRect.set(innerLeft, innerTop, innerRight, innerBottom);

        // calculate trackStart (the center of thumb will start from here),
        // trackEnd (the center of thumb will stop by here), and thumbRadius (the actual radius of thumb)
        int thumbInset = (innerBottom - innerTop) / 2 <= this.thumbInset ? 0 : this.thumbInset;
        thumbRadius = ((innerBottom - innerTop) / 2 - thumbInset);
        trackStart = innerLeft + thumbRadius + thumbInset;
        trackEnd = innerRight - thumbRadius - thumbInset;

        // set the trackTop/Bottom for thumb
        trackTop = innerTop + thumbInset;
        trackBottom = innerBottom - thumbInset;

        // the thumbOffset related to init toggle state
        thumbOffset = toggleOn ? (trackEnd - trackStart) : 0;
    }

    // 判断动画是否正在运行。
    private boolean isAnimating() {
        return animationEnabled && animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Enabled switches use the attribute drawables, with fading on-colour and optional text;
        // disabled ones use the plain two-colour track.
        if (enabled) {
            drawTextSwitch(canvas);
        } else {
            drawPlainSwitch(canvas);
        }
    }

    private void drawTextSwitch(Canvas canvas) {
        // 使用thumbOffset获取当前thumb的中心x位置
        int currentThumbX = Math.min(trackStart + thumbOffset, trackEnd);

        // 使用radius来获取thumb的矩形
        int centerX = currentThumbX;
        int centerY = (trackTop + trackBottom) / 2;
        int thumbLeft = centerX - thumbRadius;
        int thumbRight = centerX + thumbRadius;
        int thumbTop = trackTop;
        int thumbBottom = trackBottom;

        // 计算进度以设置透明度
        float progress = toggleOn ? 1.0f : Math.max((float)thumbOffset / (trackEnd - trackStart), 0.0f);
        int alpha = (int)(progress * 255);

        // 首先设置背景
        offDrawable.setBounds(trackRect);
        offDrawable.draw(canvas);

        // The on-layer fills from the track's left edge to just past the thumb's right side, never
        // beyond the track.
        int onEndX = Math.min(thumbRight + thumbInset, trackRect.right);
        onDrawable.setBounds(trackRect.left, trackRect.top, onEndX, trackRect.bottom);

        onDrawable.setAlpha(alpha);
        onDrawable.draw(canvas);

        // 启用阴影后绘制
        shadowPaint.setShadowLayer(shadowRadius, 0, shadowOffset, shadowColor);
        canvas.drawCircle(centerX, centerY, thumbRadius, shadowPaint);

        // 绘制滑块
        thumbDrawable.setBounds(thumbLeft, thumbTop, thumbRight, thumbBottom);
        thumbDrawable.draw(canvas);


        // 绘制文本
        if (showText) {
            // "ON" ends 2dp left of the thumb and "OFF" starts 1dp right of it, so the text sits
            // in the free part of the track; +3dp roughly centres the 8sp text vertically.
            if (toggleOn) {
                // 绘制"ON"文本
                textPaint.setTextAlign(Paint.Align.RIGHT);
                float textX = centerX - thumbRadius - DensityUtils.dp2px(2f);
                float textY = centerY + DensityUtils.dp2px(3f);
                canvas.drawText("ON", textX, textY, textPaint);
            } else {
                // 绘制"OFF"文本
                textPaint.setTextAlign(Paint.Align.LEFT);
                float textX = centerX + thumbRadius + DensityUtils.dp2px(1f);
                float textY = centerY + DensityUtils.dp2px(3f);
                canvas.drawText("OFF", textX, textY, textPaint);
            }
        }
    }

    // 禁用状态下的绘制方法
    private void drawPlainSwitch(Canvas canvas) {
        // use thumbOffset to get the current center x of thumb
        int currentThumbX = Math.min(trackStart + thumbOffset, trackEnd);

        // use radius to get the rectangle of thumb
        int centerX = currentThumbX;
        int centerY = (trackTop + trackBottom) / 2;
        int thumbLeft = centerX - thumbRadius;
        int thumbRight = centerX + thumbRadius;
        int thumbTop = trackTop;
        int thumbBottom = trackBottom;

        // draw track color depends on toggle state
        trackBackground.setColor(getTrackColor());
        trackBackground.setBounds(trackRect);
        trackBackground.draw(canvas);

        // enable shadow before draw
        shadowPaint.setShadowLayer(shadowRadius, 0, shadowOffset, shadowColor);
        canvas.drawCircle(centerX, centerY, thumbRadius, shadowPaint);

        // draw thumb
        thumbBackground.setBounds(thumbLeft, thumbTop, thumbRight, thumbBottom);
        thumbBackground.draw(canvas);
    }

    /**
     * Returning true for every action keeps the whole gesture. Only ACTION_UP toggles, wherever
     * the finger lifts, animating and notifying with isClick true.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    if (!enabled) {
                        return true;
                    }
                    boolean checked = !toggleOn;
                    setToggleState(checked, true, true);
                    break;
            }
            return true;
        }
    };

    public VSwitch(Context context) {
        this(context, null);
    }

    public VSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values come from the XML attributes first, then from VSwitchNormalStyle, then from the
        // defaults passed to each getter.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VSwitch, 0, R.style.VSwitchNormalStyle);

        // 背景
        offDrawable = array.getDrawable(R.styleable.VSwitch_offBackgroundDrawable);
        if (offDrawable == null) {
            offDrawable = createRoundedDrawable(
                    array.getColor(R.styleable.VSwitch_offColor, defaultOffColor),
                    array.getColor(R.styleable.VSwitch_offStrokeColor, defaultOffStrokeColor),
                    array.getDimensionPixelSize(R.styleable.VSwitch_offStrokeWidth, 0)
            );
        }
        onDrawable = array.getDrawable(R.styleable.VSwitch_onBackgroundDrawable);
        if (onDrawable == null) {
            onDrawable = createRoundedDrawable(
                    array.getColor(R.styleable.VSwitch_onColor, getColorCompat(R.color.c_1867FF)),
                    array.getColor(R.styleable.VSwitch_onStrokeColor, defaultOnStrokeColor),
                    array.getDimensionPixelSize(R.styleable.VSwitch_onStrokeWidth, 0)
            );
        }

        // 滑块
        thumbDrawable = array.getDrawable(R.styleable.VSwitch_thumbDrawable);
        // The default thumb is a filled oval with a 1dp stroke unless the attributes say
        // otherwise.
        if (thumbDrawable == null) {
            int thumbColor = array.getColor(R.styleable.VSwitch_thumbColor, defaultThumbColor);
            int thumbStrokeColor = array.getColor(R.styleable.VSwitch_thumbStrokeColor, defaultThumbStrokeColor);
            int thumbStrokeWidth = array.getDimensionPixelSize(R.styleable.VSwitch_thumbStrokeWidth, defaultStrokeWidth);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(thumbColor);
            drawable.setStroke(thumbStrokeWidth,thumbStrokeColor);
            thumbDrawable = drawable;
        }
        showText = array.getBoolean(R.styleable.VSwitch_showText, false);

        // 背景绘制
        trackBackground = new GradientDrawable();
        trackBackground.setCornerRadius(1000);

        thumbBackground = new GradientDrawable();
        thumbBackground.setColor(getColorCompat(R.color.c_white));
        thumbBackground.setShape(GradientDrawable.OVAL);
        // Stroke colour 0 makes the disabled thumb's stroke transparent.
        thumbBackground.setStroke(defaultStrokeWidth, 0);
        // 动画
        animationDuration = array.getInteger(R.styleable.VSwitch_animationDuration, 150);
        thumbInset = array.getDimensionPixelSize(R.styleable.VSwitch_thumbInset, DensityUtils.dp2px(1f));
        animationEnabled = array.getBoolean(R.styleable.VSwitch_animationEnabled, true);
        // 回收
        array.recycle();

        // 阴影
        shadowPaint = new Paint();
        shadowPaint.setColor(ContextCompat.getColor(context, R.color.c_black_0));
        shadowColor = ContextCompat.getColor(context, R.color.c_black_20);

        // 使用软件绘制层绘制阴影
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        initAnimator();

        setOnTouchListener(touchListener);

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.c_white));
        textPaint.setTextSize(DensityUtils.sp2px(8f));
        textPaint.setTextAlign(Paint.Align.LEFT);
    }


    private int getColorCompat(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    /**
     * Switches the draw path, and while false it also blocks toggle() and touch toggling.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
        requestLayout();
        invalidate();
    }

    /**
     * Sets the state with no animation and no listener calls; the thumb moves once the re-measure
     * recomputes thumbOffset.
     */
    public void setState(boolean on) {
        this.toggleOn = on;
        requestLayout();
        invalidate();
    }

    /**
     * 手动切换监听器
     * 通过动画切换VSwitch状态时触发。
     */
    public interface OnSwitchStateManualChangeListener {
        /**
         * 通过动画切换VSwitch状态并需要通知时触发，在onSwitchStateChanged之后调用。
         *
         * @param view     VSwitch视图对象
         * @param isOn     是否打开
         * @param byUser   是否由触摸触发
         */
        void onSwitchStateManualChanged(VSwitch view, boolean isOn,boolean byUser);
    }

    /**
     * Called from both the animated and the immediate toggle paths whenever notification is
     * requested.
     */
    public interface OnSwitchStateChangeListener {
        /**
         * 每当切换VSwitch并需要通知时都会触发。
         *
         * @param view     VSwitch视图对象
         * @param isOn     是否打开
         */
        void onSwitchStateChanged(VSwitch view, boolean isOn);
    }

    /**
     * 设置监听器，只保留一个。
     *
     * @param listener 监听器
     */
    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        // Passing null stops notifications, since each call is null-checked.
        stateChangeListener = listener;
    }

    /**
     * 设置监听器，只保留一个。
     *
     * @param listener 监听器
     */
    public void setOnSwitchStateManualChangeListener(OnSwitchStateManualChangeListener listener) {
        // Passing null stops notifications, since each call is null-checked.
        manualChangeListener = listener;
    }
}
