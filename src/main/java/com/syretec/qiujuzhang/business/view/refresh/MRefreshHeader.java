/*
 * Builds a pull-to-refresh header for the SmartRefreshLayout library: a looping Lottie animation
 * and a status label, centred in one row. The layout calls onStateChanged to label the pull,
 * release and refreshing states, onStartAnimator to start the animation, and onFinish to stop it.
 * onFinish also hides the whole header. The header only becomes visible again when a later state
 * change reaches None or PullDownToRefresh. setWhiteColor turns the label white, and nothing in
 * this class turns it back.
 */
package com.syretec.qiujuzhang.business.view.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ColorUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.syretec.qiujuzhang.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import util.DensityUtils;

public class MRefreshHeader extends LinearLayout implements RefreshHeader {

    private LottieAnimationView animationView;
    private TextView textView;

    public MRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Each constructor calls this. It builds a 40-by-40 animation box, looped with repeat count
     * -1, followed by a 14dp black label with left padding that spaces it from the animation.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        setPadding(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f));
        //创建动画控件
        animationView = new LottieAnimationView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(40f), DensityUtils.dp2px(40f));
        animationView.setAnimation(R.raw.loading);
        animationView.setRepeatCount(-1);
        addView(animationView, params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView = new TextView(context);
        textView.setTextColor(ColorUtils.getColor(R.color.c_black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setPadding(DensityUtils.dp2px(15f), 0, 0, 0);
        addView(textView, params2);
    }

    /**
     * 以下为View实现的Smartrefresh的接口，便于与smartrefresh通信，可以无视
     */

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the content as it is pulled down, rather than sit
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        /**
         * 刷新结束时隐藏自身并停止动画，文案显示刷新结果
         */
        setVisibility(View.GONE);
        if (animationView != null) {
            animationView.cancelAnimation();
        }

        if (textView != null) {
            if (success) {
                textView.setText("刷新完成");
            } else {
                textView.setText("刷新失败");
            }
        }
        // Returning 0 asks the layout to close the header with no delay. The view is already GONE,
        // so the result text is not on screen then. It stays in the label until a listed state
        // replaces it.
        return 0;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        //监听不同的状态

        switch (newState) {

            // None follows a finished refresh and PullDownToRefresh begins a pull. Both undo the
            // GONE set in onFinish before showing the pull-down prompt.
            case None:
            case PullDownToRefresh:
                setVisibility(View.VISIBLE);
                if (textView != null) {
                    textView.setText("下拉刷新");
                }
                break;
            // Refreshing and ReleaseToRefresh change only the text and leave visibility as it is.
            case Refreshing:
                if (textView != null) {
                    textView.setText("正在刷新");
                }
                break;
            case ReleaseToRefresh:
                if (textView != null) {
                    textView.setText("释放刷新");
                }
                break;
            // Other states, such as RefreshFinish, keep both the current text and the current
            // visibility.
            default:
                break;

        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;       //真实的视图就是自己，不能返回null
    }

    /**
     * The layout calls this when refreshing starts. The animation loops until onFinish cancels it.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        // 开始执行动画
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    /**
     * Changes only the text colour. initView set black, and no method here restores it.
     */
    public void setWhiteColor() {
        if (textView != null) {
            textView.setTextColor(ColorUtils.getColor(R.color.c_white));
        }
    }
}
