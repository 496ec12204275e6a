/*
 * Shows queued chat messages one at a time as a flipping banner. push enqueues a message; when no
 * flip is running, it posts a start that rebuilds the children and begins flipping. The enter
 * animation's listener then drives the cycle: each finished flip drops the shown head and adds the
 * next message's view. Once the queue drains, flipping stops and a five-second timer hides the
 * banner unless new messages have arrived.
 */
package com.syretec.qiujuzhang.match.detail.chat.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.animation.Animation
import app.listener.SimpleAnimationListener
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import java.lang.ref.WeakReference
import java.util.LinkedList

class ChatMarqueeView(context: Context, attributeSet: AttributeSet) :
    BaseViewFlipper(context, attributeSet) {

    /**
     * The queue head is the message on screen. It stays queued until its flip finishes, so an
     * empty queue means nothing is pending or showing.
     */
    private val pendingMessages = LinkedList<ChatTextMessageEntity>()

    //是否正在显示切换动画
    private var animating = false

    //动画回调
    private var animationListener: AnimationCallbackListener? = null

    //自动隐藏计时器
    private var countDownTimer: HideCountDownTimer? = null

    /**
     * 消息推送
     */
    fun push(info: ChatTextMessageEntity, startCallBack: () -> Unit) {
        pendingMessages.offer(info)
        // While flipping, the running cycle reaches the new message through onFlipFinished, so no
        // restart is needed.
        if (isFlipping) return
        postStart(startCallBack)
    }

    /**
     * 开启轮询动画
     */
    private fun startFlippingMessages(startCallBack: () -> Unit) {
        if (pendingMessages.isEmpty()) return
        //如果消息不为空，显示view
        visibility = VISIBLE
        //删除view，清除动画
        removeAllViews()
        // Children from an earlier cycle are dropped here, because each shown message adds a view
        // that is never removed individually.
        clearAnimation()
        //设置进出动画
        setInAndOutAnimation()
        //添加一个进入聊天室的view到ViewFlipper里面
        showNextMessage()
        //启动轮询动画
        startFlipping()
        //延迟200毫秒回调开始
        postDelayed({
            // The callback fires 200 ms after flipping starts, whether or not the first animation
            // has run.
            startCallBack()
        }, 200)
        //监听进场动画
        if (null != inAnimation) {
            // The listener must go on the animation created just above, since setInAndOutAnimation
            // makes new instances on every start.
            inAnimation.setAnimationListener(animationListener)
        }
    }

    /**
     * 从队列里面获取下一条消息，如果有触发轮询动画的条件的话，继续轮询，没有就停掉
     */
    private fun onFlipFinished(animation: Animation?) {
        // The animating flag pairs each end with a start, so an end without a matching start is
        // ignored.
        if (!animating) return
        animating = false
        pendingMessages.poll()
        if (pendingMessages.isNotEmpty()) {
            showNextMessage()
        } else {
            // Posting defers the empty check to the next message-loop turn, so a push arriving
            // meanwhile is shown instead of stopping.
            postDelayed({
                checkQueue(this@ChatMarqueeView)
            }, 0)
        }
    }

    private fun onFlipStarted(animation: Animation?) {
        if (animating) {
            //如果之前还在动画，立即结束
            animation?.cancel()
        }
        if (pendingMessages.isEmpty()) {
            //没有消息，立即结束
            stopFlipping()
            return
        }
        animating = true
    }

    private fun checkQueue(view: ChatMarqueeView) {
        if (view.pendingMessages.isEmpty()) {
            view.stopFlipping()
            // The timer is null after detach, so a cycle that ends off-window starts no hide
            // countdown.
            view.countDownTimer?.start()
        } else {
            view.showNextMessage()
        }
    }

    /**
     * 创建进入聊天室view，加入到ViewFlipper里面
     */
    private fun showNextMessage() {
        pendingMessages.peekFirst()?.let {
            //创建View
            val welComeView = createWelcomeView(it)
            if (welComeView.parent == null) {
                addView(welComeView)
            }
        }
    }

    /**
     * 隐藏计时器结束回调，结束自己
     */
    private fun hideIfEmpty() {
        if (pendingMessages.isEmpty()) {
            // Hiding only when the queue is still empty keeps a banner that received a push during
            // the five seconds.
            visibility = GONE
        }
    }

    /**
     * 创建进入房间Item
     */
    private fun createWelcomeView(info: ChatTextMessageEntity): ChatWelcomeView {
        return ChatWelcomeView(info, context).apply {
            renderView()
        }
    }

    private fun postStart(startCallBack: () -> Unit) {
        post { startFlipInternal(this, startCallBack) }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    private fun startFlipInternal(view: ChatMarqueeView, startCallBack: () -> Unit) {
        view.startFlippingMessages(startCallBack)
    }

    init {
        isAutoStart = false
        animationListener = AnimationCallbackListener(this)
        // A single 5000 ms countdown with a 5000 ms tick; only onFinish does any work.
        countDownTimer = HideCountDownTimer(this, 5000, 5000)
    }

    /**
     * 入场后停顿的计时器
     */
    companion object {
        private class HideCountDownTimer(
            view: ChatMarqueeView,
            millisInFuture: Long,
            countDownInterval: Long
        ) : CountDownTimer(millisInFuture, countDownInterval) {
            /**
             * The weak reference keeps a running timer from holding a detached view, and onFinish
             * does nothing once the view is collected.
             */
            private val viewRef = WeakReference(view)
            override fun onFinish() {
                viewRef.get()?.hideIfEmpty()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }

        /**
         * 动画回掉——启动或者执行完毕
         */
        private class AnimationCallbackListener(view: ChatMarqueeView) : SimpleAnimationListener() {
            private val viewRef = WeakReference(view)
            override fun onAnimationEnd(animation: Animation?) {
                super.onAnimationEnd(animation)
                viewRef.get()?.onFlipFinished(animation)
            }

            override fun onAnimationStart(animation: Animation?) {
                super.onAnimationStart(animation)
                viewRef.get()?.onFlipStarted(animation)
            }
        }


    }
}
