/*
 * Shows two sport icons that swap roles when tapped. Tapping either basketball-side image flips
 * the current sport between football and basketball, starts a shrink-and-fly-out animation on both
 * icons, and then tells the registered SportSwitchListener. When an out animation ends, a weakly
 * held end listener reads currentSport again, swaps both icons' drawables and starts the matching
 * fly-in animations. Every out and in animation moves between the translation values read once in
 * init and fixed dp offsets. initSport lets a caller set the sport without notifying the listener.
 */
package com.syretec.qiujuzhang.tips.tab.article.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.list.model.SportType
import java.lang.ref.WeakReference
import util.DensityUtils

/**
 * Hosts the inflated right_switch_sport_view_layout. The tips_home_football image shows the
 * selected sport, and tips_home_basketball shows the sport to switch to.
 */
class RightSwitchSportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(
        context, attrs
) {

    /**
     * Called only from the click handlers, after the out animations have started; initSport never
     * calls it.
     */
    private var sportSwitchListener: SportSwitchListener? = null

    // 足球球衣飞出动画集合
    private var footballOutAnimator: AnimatorSet? = null

    // 足球球衣飞入动画集合
    private var footballInAnimator: AnimatorSet? = null

    // 篮球球衣飞出动画集合
    private var basketballOutAnimator: AnimatorSet? = null

    // 篮球球衣飞入动画集合
    private var basketballInAnimator: AnimatorSet? = null

    // 使用弱引用动画监听器，避免内存泄漏
    private val animationEndListener = AnimationEndListener(this)

    // 当前选中的运动类型
    private var currentSport = SportType.SPORT_FOOTBALL.type

    // 足球
    private var footballTranslationX: Float = 0f
    /**
     * These four values are the rest translations captured in init. Every fly-out starts from them
     * and every fly-in ends on them.
     */
    private var footballTranslationY: Float = 0f

    // 篮球
    private var basketballTranslationX: Float = 0f
    private var basketballTranslationY: Float = 0f

    /**
     * Shared by all four scale and translation animators in each set, so each out and in animation
     * takes 300 ms.
     */
    private val animDuration = 300L

    companion object {
        /**
         * Holds the view through a WeakReference, so a running AnimatorSet does not keep a
         * detached view reachable. If the view has been collected, the end callback does nothing.
         */
        private class AnimationEndListener(view: RightSwitchSportView) : AnimatorListenerAdapter() {
            private val viewRef = WeakReference(view)

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // 检查view是否仍然有效
                val view = viewRef.get() ?: return

                // 在动画结束后恢复初始状态
                view.updateFootballIcon()
                // Both icons are updated from whichever out set finishes, using currentSport as it
                // is at that moment rather than the value when the animation began.
                view.updateBasketballIcon()
            }
        }
    }

    /**
     * Inflation must come first, because every findViewById below and in the animation methods
     * depends on the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.right_switch_sport_view_layout, this)
        // 设置各图标的点击事件

        findViewById<ImageView>(R.id.tips_home_football).setIntervalClickListener {
            // 足球图标点击不做处理
        }

        // Each tap flips football to basketball, and basketball or any other value to football. It
        // then starts the out animations and notifies the listener with the new type.
        findViewById<ImageView>(R.id.tips_home_basketball).setIntervalClickListener {
            // 切换球类
            currentSport = if (currentSport == SportType.SPORT_FOOTBALL.type) {
                SportType.SPORT_BASKETBALL.type
            } else {
                SportType.SPORT_FOOTBALL.type
            }
            applySport(currentSport, false)
            // The listener gets the new type at once, before the icon drawables change at the end
            // of the out animation.
            sportSwitchListener?.onSwitchSport(currentSport)
        }

        // Runs the same toggle as the tips_home_basketball handler, so either image switches the
        // sport.
        findViewById<ImageView>(R.id.tips_home_basketball2).setIntervalClickListener {
            // 切换球类
            currentSport = if (currentSport == SportType.SPORT_FOOTBALL.type) {
                SportType.SPORT_BASKETBALL.type
            } else {
                SportType.SPORT_FOOTBALL.type
            }
            applySport(currentSport, false)
            sportSwitchListener?.onSwitchSport(currentSport)
        }

        // 记录初始位置
        footballTranslationX = findViewById<ImageView>(R.id.tips_home_football).translationX
        // Read right after inflation, before any animator has run, so these hold the layout's own
        // translation values rather than mid-animation ones.
        footballTranslationY = findViewById<ImageView>(R.id.tips_home_football).translationY

        basketballTranslationX = findViewById<ImageView>(R.id.tips_home_basketball).translationX
        basketballTranslationY = findViewById<ImageView>(R.id.tips_home_basketball).translationY
    }

    /**
     * 更新篮球图标状态
     */
    private fun updateBasketballIcon() {
        // The basketball-side icon shows the sport that is not selected: basket_normal while
        // football is current, football_normal otherwise.
        val resId = if (currentSport == SportType.SPORT_FOOTBALL.type) {
            R.drawable.ic_tips_basket_normal
        } else {
            R.drawable.ic_tips_football_normal
        }
        findViewById<ImageView>(R.id.tips_home_basketball).setImageResource(resId)
        // Starts the fly-in right after the drawable swap, so the new image grows back from 0.3
        // scale.
        animateBasketballIn()
    }

    /**
     * 更新足球图标状态
     */
    private fun updateFootballIcon() {
        // The football-side icon shows the selected sport: football_select for football,
        // basket_select for any other value.
        val resId = if (currentSport == SportType.SPORT_FOOTBALL.type) {
            R.drawable.ic_tips_football_select
        } else {
            R.drawable.ic_tips_basket_select
        }
        findViewById<ImageView>(R.id.tips_home_football).setImageResource(resId)
        animateFootballIn()
    }

    /**
     * 给外界调用
     */
    fun initSport(sport: String, isInit: Boolean) {
        // Does not call the listener, so a caller can set a sport without triggering
        // onSwitchSport. An isInit value of true leads to the same animations as false.
        applySport(sport, isInit)
    }

    private fun applySport(sport: String, isInit: Boolean) {
        // currentSport is set before animating so that the end listener, which reads it later,
        // picks the drawables for this sport.
        currentSport = sport
        // Both the football and basketball branches start both out animations, whether isInit is
        // true or false. Any other sport string only updates currentSport and animates nothing.
        if (sport == SportType.SPORT_FOOTBALL.type) {
            // 足球选中，展示篮球切换视图
            if (isInit) {
                animateFootballOut()
                animateBasketballOut()
            } else {
                animateFootballOut()
                animateBasketballOut()
            }
        } else if (sport == SportType.SPORT_BASKETBALL.type) {
            // 篮球选中，展示足球切换视图
            if (isInit) {
                animateFootballOut()
                animateBasketballOut()
            } else {
                animateFootballOut()
                animateBasketballOut()
            }
        }
    }

    /**
     * 篮球球衣飞入动画
     */
    private fun animateBasketballIn() {
        // Reverses animateBasketballOut. The icon scales from 0.3 to 1.0 while moving from rest X
        // + dp2px(6) and rest Y − dp2px(20) back to rest. No end listener is attached, so
        // finishing this set starts no further swap.
        val view = findViewById<ImageView>(R.id.tips_home_basketball)
        // 放大缩小动画
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.0f).apply {
            duration = animDuration
        }
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.0f).apply {
            duration = animDuration
        }
        // 位移动画
        val translationXAnim = ObjectAnimator.ofFloat(view,
                "translationX",
                basketballTranslationX + DensityUtils.dp2px(6f),
                basketballTranslationX).apply {
            duration = animDuration
        }
        val translationYAnim = ObjectAnimator.ofFloat(view,
                "translationY",
                basketballTranslationY - DensityUtils.dp2px(20f),
                basketballTranslationY).apply {
            duration = animDuration
        }
        // Stored in a field but only started here. The four animators run together for 300 ms
        // under one accelerate-decelerate curve.
        basketballInAnimator = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim, translationXAnim, translationYAnim)
            interpolator = AccelerateDecelerateInterpolator()
        }
        basketballInAnimator?.start()
    }

    /**
     * 篮球球衣飞出动画
     */
    private fun animateBasketballOut() {
        // Shrinks the basketball icon from 1.0 to 0.3 while moving it dp2px(6) right and dp2px(20)
        // up from its rest position.
        val view = findViewById<ImageView>(R.id.tips_home_basketball)
        // 放大缩小动画
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.3f).apply {
            duration = animDuration
        }
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.3f).apply {
            duration = animDuration
        }
        // 位移动画
        val translationXAnim = ObjectAnimator.ofFloat(view,
                "translationX",
                basketballTranslationX,
                basketballTranslationX + DensityUtils.dp2px(6f)).apply {
            duration = animDuration
        }
        val translationYAnim = ObjectAnimator.ofFloat(view,
                "translationY",
                basketballTranslationY,
                basketballTranslationY - DensityUtils.dp2px(20f)).apply {
            duration = animDuration
        }
        basketballOutAnimator = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim, translationXAnim, translationYAnim)
            interpolator = AccelerateDecelerateInterpolator()
            // The shared end listener swaps the drawables and starts both fly-in animations once
            // this set ends.
            addListener(animationEndListener)
        }
        basketballOutAnimator?.start()
    }

    /**
     * 足球球衣飞入动画
     */
    private fun animateFootballIn() {
        // Mirrors animateFootballOut. The icon starts at 0.3 scale, offset dp2px(15) right and
        // dp2px(34) down, and returns to the rest translation at full size.
        val view = findViewById<ImageView>(R.id.tips_home_football)
        // 放大缩小动画
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.0f).apply {
            duration = animDuration
        }
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.0f).apply {
            duration = animDuration
        }
        // 位移动画
        val translationXAnim = ObjectAnimator.ofFloat(view,
                "translationX",
                footballTranslationX + DensityUtils.dp2px(15f),
                footballTranslationX).apply {
            duration = animDuration
        }
        val translationYAnim = ObjectAnimator.ofFloat(view,
                "translationY",
                footballTranslationY + DensityUtils.dp2px(34f),
                footballTranslationY).apply {
            duration = animDuration
        }
        footballInAnimator = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim, translationXAnim, translationYAnim)
            interpolator = AccelerateDecelerateInterpolator()
        }
        footballInAnimator?.start()
    }

    /**
     * 足球球衣飞出动画
     */
    private fun animateFootballOut() {
        // Shrinks the football icon to 0.3 and moves it dp2px(15) right and dp2px(34) down from
        // rest, ending where animateFootballIn begins.
        val view = findViewById<ImageView>(R.id.tips_home_football)
        // 放大缩小动画
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.3f).apply {
            duration = animDuration
        }
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.3f).apply {
            duration = animDuration
        }
        // 位移动画
        val translationXAnim = ObjectAnimator.ofFloat(view,
                "translationX",
                footballTranslationX,
                footballTranslationX + DensityUtils.dp2px(15f)).apply {
            duration = animDuration
        }
        val translationYAnim = ObjectAnimator.ofFloat(view,
                "translationY",
                footballTranslationY,
                footballTranslationY + DensityUtils.dp2px(34f)).apply {
            duration = animDuration
        }
        footballOutAnimator = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim, translationXAnim, translationYAnim)
            interpolator = AccelerateDecelerateInterpolator()
            // This is the same listener instance as on the basketball out set, so the end of
            // either set runs the drawable swap.
            addListener(animationEndListener)
        }
        footballOutAnimator?.start()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnSportSwitchListener(listener: SportSwitchListener) {
        sportSwitchListener = listener
    }
}
