/*
 * Moves a WheelView's scroll offset one step per run, starting from a velocity clamped to ±2000
 * and easing it 20 closer to zero on each tick until its size is 20 or less. Each ordinary run
 * subtracts a hundredth of the velocity from the view's total scroll and posts message 1000 to the
 * view's handler. The final run instead calls cancelFuture and posts message 2000. When the wheel
 * does not loop, the scroll is held at the top or bottom bound, and the velocity is reset so the
 * motion ends on the next tick.
 */
package com.syretec.qiujuzhang.common.custom.wheel.timer;

import com.syretec.qiujuzhang.common.custom.wheel.view.WheelView;

import java.util.TimerTask;

/**
 * 惯性滚动任务。
 */
public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private final WheelView mWheelView;
    /**
     * Holds Integer.MAX_VALUE until the first run replaces it with the clamped starting velocity.
     */
    private float mCurrentVelocityY;

    public InertiaTimerTask(WheelView wheelView, float initialVelocityY) {
        super();
        mWheelView = wheelView;
        mFirstVelocityY = initialVelocityY;
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            // 初速度限制在 ±2000 以内
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0F ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }

        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20) {
            // 取消任务
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // With a velocity of 2000, each step moves 20 pixels; with 150 it moves 1.
        int dy = (int) (mCurrentVelocityY / 100F);

        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = -mWheelView.getInitPosition() * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if (mWheelView.getTotalScrollY() <= top) {
                // Forty minus this run's decrement of 20 leaves 20, so the next run stops the
                // motion.
                mCurrentVelocityY = 40;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40;
            }
        }
        if (mCurrentVelocityY < 0F) {
            mCurrentVelocityY += 20;
        } else {
            mCurrentVelocityY -= 20;
        }
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
