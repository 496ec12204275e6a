/*
 * Builds a load-more footer for the SmartRefreshLayout library: a looping Lottie animation and a
 * status label, side by side and centred. The layout drives it through RefreshFooter callbacks.
 * onStateChanged labels the pull, release and loading states, onStartAnimator starts the
 * animation, and onFinish stops it and shows the outcome. Once setNoMoreData(true) has been
 * called, each later state change shows only the no-more-data text until the flag is cleared.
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

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import util.DensityUtils;

public class MRefreshFooter extends LinearLayout implements RefreshFooter {
    private LottieAnimationView animationView;
    private TextView textView;
    /**
     * Written only by setNoMoreData. While it is true, onStateChanged skips its state switch.
     */
    private boolean noMoreData = false;

    public MRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public MRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Each of the four constructors calls this, so animationView and textView exist once
     * construction ends.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // Only vertical padding is set. The gravity above keeps both children centred in the row.
        setPadding(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f));
        //创建动画控件
        animationView = new LottieAnimationView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(40f), DensityUtils.dp2px(40f));
        animationView.setAnimation(R.raw.loading);
        // A repeat count of -1 makes the animation loop until onFinish cancels it.
        animationView.setRepeatCount(-1);
        addView(animationView, params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView = new TextView(context);
        textView.setTextColor(ColorUtils.getColor(R.color.c_black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setPadding(DensityUtils.dp2px(15f), 0, 0, 0);
        addView(textView, params2);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move with the content as it is pulled, rather than sit fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override

    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    /**
     * The layout calls this when loading begins. It starts the loop set up in initView.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        // 开始执行动画
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

        /**
         * 加载结束时停止动画，并根据结果显示对应文案
         */
        if (animationView != null) {
            animationView.cancelAnimation();
        }

        if (textView != null) {
            if (success) {
                textView.setText("加载完成");
            } else {
                textView.setText("加载失败");
            }
        }
        // The layout reads the return value as a delay in milliseconds before it closes the
        // footer. Here it is 500, so the result text stays on screen for half a second.
        return 500;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Returning true tells the layout that this footer handles the no-more-data state itself.
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        //监听不同的状态
        if (noMoreData) {
            if (textView != null) {
                textView.setText("没有更多数据了");
            }
            // The early return keeps the no-more-data text in every state, Loading included.
            return;
        }

        // None and PullUpToLoad share the pull-up prompt. States not listed, such as LoadFinish,
        // leave the label as it is, so the text set in onFinish stays.
        switch (newState) {
            case None:
            case PullUpToLoad:
                if (textView != null) {
                    textView.setText("上拉加载");
                }
                break;
            case Loading:
                if (textView != null) {
                    textView.setText("正在加载");
                }
                break;
            case ReleaseToLoad:
                if (textView != null) {
                    textView.setText("释放加载");
                }
                break;
            default:
                break;

        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are reported as unsupported, which matches the empty onHorizontalDrag.
        return false;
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
}
