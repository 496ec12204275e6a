/*
 * Builds view animations (alpha fades, rotations and scales about the view's centre, translations,
 * and a combined set) and returns them without starting them, so the caller must run them with
 * something like view.startAnimation. Each single animation gets its own duration, 300 ms by
 * default, and fillAfter, so the view keeps its final frame when the animation ends.
 */
package com.syretec.qiujuzhang.common.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/**
 * 动画工具类，提供基础动画创建方法
 */
object AnimationUtils {

    /**
     * 创建透明度渐变动画（淡入）
     */
    fun fadeIn(view: View, duration: Long = 300): Animation {
        return AlphaAnimation(0f, 1f).apply {
            this.duration = duration
            // Without fillAfter the view would jump back to its pre-animation look when the
            // animation ends; with it, the end alpha of 1 stays applied.
            fillAfter = true
        }
    }

    /**
     * 创建透明度渐变动画（淡出）
     */
    fun fadeOut(view: View, duration: Long = 300): Animation {
        return AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            // View animations change only how the view is drawn, so after this fade the view still
            // takes layout space and still receives touches.
            fillAfter = true
        }
    }

    /**
     * 创建旋转动画
     */
    fun rotate(
        view: View,
        fromDegrees: Float,
        toDegrees: Float,
        duration: Long = 300
    ): Animation {
        // RELATIVE_TO_SELF with 0.5f puts the pivot at the view's centre; for a 200×100 view that
        // is the point (100, 50).
        return RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration
            fillAfter = true
        }
    }

    /**
     * 创建缩放动画
     */
    fun scale(
        view: View,
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        duration: Long = 300
    ): Animation {
        // Factors are multipliers about the centre; for example, fromX 1f to toX 0.5f halves the
        // width while both edges move inward equally.
        return ScaleAnimation(
            fromX, toX,
            fromY, toY,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration
            fillAfter = true
        }
    }

    /**
     * 创建平移动画
     */
    fun translate(
        view: View,
        fromXDelta: Float,
        toXDelta: Float,
        fromYDelta: Float,
        toYDelta: Float,
        duration: Long = 300
    ): Animation {
        // This constructor takes absolute pixel offsets from the view's laid-out position; for
        // example, toXDelta 100f ends the view 100 px to the right.
        return TranslateAnimation(
            fromXDelta,
            toXDelta,
            fromYDelta,
            toYDelta
        ).apply {
            this.duration = duration
            fillAfter = true
        }
    }

    /**
     * 创建动画集合
     */
    fun animationSet(view: View, vararg animations: Animation): AnimationSet {
        // The true argument makes every child use the set's interpolator; the children keep their
        // own durations and all start together.
        return AnimationSet(true).apply {
            animations.forEach { addAnimation(it) }
        }
    }

    /**
     * Turns the view from a quarter turn anticlockwise back to upright about its centre, with a
     * fixed 300 ms duration.
     */
    fun rotateFrom90(view: View): Animation {
        return RotateAnimation(
            -90f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            fillAfter = true
        }
    }
}
