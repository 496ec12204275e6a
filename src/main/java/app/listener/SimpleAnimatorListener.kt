/*
 * Implements all four AnimatorListener callbacks, cancel included, as no-ops, so subclasses
 * override only the ones they need.
 */
package app.listener

import android.animation.Animator

open class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
