/*
 * Shows an in-app banner for an incoming IM message at the top of the current Activity, just below
 * the status bar. initManager must run first: it inflates the banner into the window's decor view,
 * hides it and wires its touch handling. showBanner then fills the banner from a V2TIMMessage on
 * the UI thread, slides it in and arms a 5-second auto-hide. Dragging up moves the banner with the
 * finger and, on release, either dismisses it or springs it back, while a tap that barely moves
 * runs the stored click action. The pending hide Runnable, the drag flags and the status bar
 * height are shared by the touch listener and the animation helpers, and release() detaches
 * everything.
 */
package com.syretec.qiujuzhang.discover.group.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.shadow.ShadowBuilder
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import java.lang.ref.WeakReference
import org.json.JSONObject

class BannerManager {
    private var bannerView: View? = null
    /**
     * Held weakly so the banner does not keep the Activity alive; once it is cleared or collected,
     * showBanner and the click action quietly do nothing.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Rebuilt on every bindBanner, so a tap always opens the chat of the most recently shown
     * message.
     */
    private var onBannerClick: (() -> Unit)? = null
    /**
     * At most one auto-hide is pending, because scheduleHide cancels the previous Runnable before
     * posting a new one.
     */
    private var hideRunnable: Runnable? = null
    /**
     * Serves both as the top margin and as part of the fully-hidden offset, -(view height +
     * statusBarHeight).
     */
    private var statusBarHeight = 0 // 动态计算的状态栏高度

    // 手势相关变量
    private var startTouchY = 0f
    private var startTouchX = 0f
    /**
     * Set only by upward movement of more than 20 px from the touch-down point.
     */
    private var isDragging = false // 核心判断：是否是拖拽
    /**
     * Set by movement of more than 10 px on either axis; a tap on ACTION_UP needs both this and
     * isDragging to be false.
     */
    private var hasMoved = false   // 辅助判断：只要移动过一点点就算
    /**
     * Captured on ACTION_DOWN, so a drag that starts mid-animation continues from wherever the
     * view currently is.
     */
    private var startTranslationY = 0f // 开始拖拽时的初始位置，0f 代表初始位置

    // 配置
    private var autoHide = true

    /**
     * Calling this again removes the previous banner before inflating a new one, so each manager
     * owns one banner at a time.
     */
    fun initManager(activity: Activity) {
        activityRef = WeakReference(activity)
        statusBarHeight = getStatusBarHeight(activity)
        // 1. 移除旧的 View (如果有)
        bannerView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        // 2. 生成新的 View
        bannerView = LayoutInflater.from(activity).inflate(R.layout.layout_banner_notification, activity.findViewById(android.R.id.content), false)
        // 3. 使用 FrameLayout 添加 View
        val window = activity.window
        val decorView = window.decorView as FrameLayout
        // 4. 配置 LayoutParams (关键点！)
        // 不要使用 Gravity.TOP，而是用 marginTop 手动避开状态栏
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // 直接设置上边距为状态栏高度
            topMargin = statusBarHeight
        }

        // Added as the last child of the decor view, so the banner draws above the Activity's own
        // content.
        decorView.addView(bannerView, params)
        val shadowTarget =  bannerView?.findViewById<View>(R.id.banner_layout)
        // The shadow goes on the inner banner_layout rather than on the root view that is
        // translated and faded.
        ShadowBuilder(shadowTarget)
            .setRadius(6f)    // 圆角
            .setElevation(4f)  // 阴影扩散度
            .setShadowAlpha(0.4f) // 阴影深浅
            .show()

        // 5. 初始化状态
        setupTouchListener()
        // 初始化隐藏
        bannerView?.visibility = View.GONE
    }

    /**
     * 动态获取状态栏高度
     */
    private fun getStatusBarHeight(activity: Activity): Int {
        // 使用资源ID获取
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimen is not found; the fallback is 24 dp, for example
        // 72 px at density 3.0.
        if (resourceId > 0) {
            return activity.resources.getDimensionPixelSize(resourceId)
        }
        // 兜底方案，给个默认值
        return dpToPx(activity, 24)
    }

    /**
     * 设置数据
     * @param msg 消息
     * @param title 标题
     * @param icon 头像地址
     * @param groupType 群类型
     */
    fun showBanner(msg: V2TIMMessage,title: String?, icon: String?, groupType: String?) {
        // 必须在主线程操作 UI
        activityRef?.get()?.runOnUiThread {
            // Runs later on the UI thread; if the Activity is already gone, the message is dropped
            // with no banner.
            bindBanner(icon, title, groupType, msg)
        }
    }

    /**
     * 手动隐藏
     */
    fun hide() {
        // Does nothing while the banner is hidden.
        if (bannerView?.visibility != View.VISIBLE) return
        // 执行向上滑出动画
        animateOut()
    }

    /**
     * Pending hides are cancelled while bannerView is still set, because cancelHideTask removes
     * callbacks through that view; afterwards the manager needs initManager again.
     */
    fun release() {
        // 移除回调防止内存泄漏
        cancelHideTask()
        // 从父容器中移除 (这一步很重要，防止 View 永久残留)
        bannerView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        bannerView = null
        activityRef = null
    }

    /**
     * Returns false after release, since bannerView is then null.
     */
    fun isShowing() = bannerView?.visibility == View.VISIBLE

    // --- 内部逻辑 ---

    private fun bindBanner(icon: String?, title: String?, groupType: String?, msg: V2TIMMessage) {
        val view = bannerView ?: return

        val avatarView = view.findViewById<SimpleDraweeView>(R.id.msg_notification_avatar)
        avatarView.setImageURI(icon)

        // 标题（群聊或单聊）
        view.findViewById<TextView>(R.id.msg_notification_title).text = title

        // 群类型
        val typeView = view.findViewById<ImageView>(R.id.msg_notification_tag)
        // The tag icon shows only when groupType is exactly "2"; null or any other value hides it.
        if (groupType == "2") {
            typeView.visibility = View.VISIBLE
        } else {
            typeView.visibility = View.GONE
        }

        // 显示内容
        var summary: String? = ""
        // Any element type not listed leaves summary empty, so the message produces no banner.
        when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                summary = msg.textElem?.text
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                summary = "[图片]"
            }
            // Only custom data whose businessID is one of the two known values gets a prefix plus
            // data.title, e.g. {"businessID":"ys_custom_live","data":{"title":"Final"}} gives
            // "[直播]Final"; any other businessID leaves the text empty.
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val builder = StringBuilder()
                try {
                    val dataStr = msg.customElem?.data?.let { String(it) }
                    if (dataStr != null) {
                        val json = JSONObject(dataStr)
                        val businessID = json.optString("businessID")
                        if (businessID == "ys_custom_live") {
                            builder.append("[直播]")
                            val innerData = json.optJSONObject("data")
                            builder.append(innerData?.optString("title"))
                        } else if (businessID == "ys_custom_article") {
                            builder.append("[方案]")
                            val innerData = json.optJSONObject("data")
                            builder.append(innerData?.optString("title"))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                summary = builder.toString()
            }
        }

        // 去掉消息体解析失败或空内容的 通知
        if (summary.isNullOrEmpty()) return
        view.findViewById<TextView>(R.id.msg_notification_content).text = FaceManager.emojiJudge(summary)
        // An empty group ID means a one-to-one message, so the sender's chat opens; otherwise the
        // group chat opens. Either way the banner then hides.
        onBannerClick = {
            //isGroupChat
            val groupId = msg.groupID ?: ""
            if (groupId.isEmpty()) {
                activityRef?.get()?.also {
                    GroupChatJumpHelper.jumpC2CChat(it, msg.userID)
                }
            } else if (activityRef?.get() != null) {
                GroupChatJumpHelper.jumpToGroupChat(groupId)
            }
            hide()
        }
        // 显示逻辑
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            view.alpha = 0f
            // 初始位置：完全在屏幕外 (translationY = -(高度 + 状态栏))
            view.translationY = -(view.height + statusBarHeight).toFloat()

            val animY = ObjectAnimator.ofFloat(view, "translationY", view.translationY, 0f)
            val animAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            val set = AnimatorSet()
            set.duration = 300
            set.playTogether(animY, animAlpha)
            set.start()
        }
        // 自动隐藏处理
        scheduleHide(5000)
    }

    private fun setupTouchListener() {
        // Returning true for ACTION_DOWN is what makes the later MOVE, UP and CANCEL events arrive
        // here.
        bannerView?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTouchX = event.rawX
                    startTouchY = event.rawY
                    // 记录手指按下的那一刻，View已经滑出去了多少
                    startTranslationY = v.translationY

                    isDragging = false
                    hasMoved = false // 重置移动标记

                    // Auto-hide is paused while the finger is down so the banner does not slide
                    // away mid-touch; UP and CANCEL schedule it again.
                    cancelHideTask()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - startTouchX
                    val deltaY = event.rawY - startTouchY
                    // 向上移动超过 20 像素才算拖拽
                    if (!isDragging && deltaY < -20f) {
                        // deltaY is negative for upward motion, so a downward pull never starts a
                        // drag.
                        isDragging = true
                    }
                    // 防抖判定：只要任意方向挪动超过 10 像素，就标记为“非点击”
                    // 这样即使有一点点抖动，松手时也不会触发 onBannerClick
                    if (!hasMoved && (Math.abs(deltaX) > 10f || Math.abs(deltaY) > 10f)) {
                        hasMoved = true
                    }
                    // Once dragging, moving back down is allowed but stops at 0, the resting
                    // position.
                    if (isDragging) {
                        // 核心拖动逻辑：
                        // 新位置 = 原来的位置 + 当前拖动的距离
                        var newTransY = startTranslationY + deltaY

                        // 边界限制：
                        // 1. 上限是 0 (正常位置)
                        // 2. 下限是 -(view高度 + 状态栏)，也就是完全滑出屏幕
                        // coerceIn 是 Kotlin 的函数，帮你限制数值在某个范围内
                        val maxTrans = -(v.height + statusBarHeight).toFloat()
                        // Example: height 200 and status bar 72 give maxTrans -272, so a -300 drag
                        // from rest is clamped to -272.
                        newTransY = newTransY.coerceIn(maxTrans, 0f)

                        v.translationY = newTransY
                        v.translationX = 0f

                        // 透明度随拖动距离变化
                        val fraction = Math.abs(v.translationY) / kotlin.math.abs(maxTrans)
                        // Alpha falls from 1 to 0.3 as the banner leaves; halfway out (fraction
                        // 0.5) it is 0.65.
                        v.alpha = 1 - (fraction * 0.7f)
                    }
                    true
                }

                // A drag settles, a still touch counts as a click, and a touch that moved without
                // dragging (sideways or downward) does neither.
                MotionEvent.ACTION_UP -> {
                    if (isDragging) {
                        // 拖动结束
                        settleDrag(v)
                        isDragging = false
                    } else if (!hasMoved) {
                        // 点击触发条件：只要没有明显的移动位移，就是点击
                        onBannerClick?.invoke()
                    }

                    hasMoved = false
                    // Restarts the full 5 s timer from release, even when a click or settle has
                    // just run.
                    if (autoHide) scheduleHide(5000)
                    true
                }

                // A cancelled gesture settles any drag but never fires the click.
                MotionEvent.ACTION_CANCEL -> {
                    if (isDragging) {
                        settleDrag(v)
                        isDragging = false
                    }
                    hasMoved = false
                    if (autoHide) scheduleHide(5000)
                    true
                }
                else -> false
            }
        }
    }

    private fun settleDrag(view: View) {
        // Uses the same denominator as the drag limit; with 272 px in total, -90 gives 0.33 and
        // the banner dismisses, while -60 gives 0.22 and it springs back.
        val percentMoved = Math.abs(view.translationY) / (view.height.toFloat() + statusBarHeight)

        // 滑出超过 30% 则收起，否则回弹
        if (percentMoved >= 0.3f) {
            animateOut()
        } else {
            animateIn()
        }
    }

    /**
     * Animates back from the current position over 200 ms, also restoring translationX and full
     * alpha.
     */
    private fun animateIn() {
        val view = bannerView ?: return
        val animY = ObjectAnimator.ofFloat(view, "translationY", view.translationY, 0f)
        val animX = ObjectAnimator.ofFloat(view, "translationX", view.translationX, 0f)
        val animA = ObjectAnimator.ofFloat(view, "alpha", view.alpha, 1f)

        AnimatorSet().apply {
            duration = 200
            playTogether(animY, animX, animA)
            start()
        }
    }

    private fun animateOut() {
        val view = bannerView ?: return
        // 动画中：从当前位置，飞到完全在状态栏上方看不见的地方
        val targetY = -(view.height.toFloat() + statusBarHeight)

        // translationY is written through the update listener instead of a property animator.
        val animY = ValueAnimator.ofFloat(view.translationY, targetY)
        animY.addUpdateListener { updateTranslationY(view, it) }
        animY.duration = 200

        val animA = ValueAnimator.ofFloat(view.alpha, 0f)
        animA.duration = 200

        animY.start()
        animA.start()

        // 等动画结束后再设为 GONE
        view.postDelayed({
            // Runs after the 200 ms animation and puts translation and alpha back to their
            // defaults, so the next show starts from a known state.
            resetBannerState(view)
        }, 200)
    }

    private fun updateTranslationY(view: View, animation: ValueAnimator) {
        view.translationY = animation.animatedValue as Float
    }

    private fun resetBannerState(view: View) {
        // Being GONE again is what lets the next bindBanner replay the entrance animation.
        view.visibility = View.GONE
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
    }

    private fun scheduleHide(delay: Long) {
        cancelHideTask()
        hideRunnable = Runnable { animateOut() }
        // Posted on the banner view's own handler; if bannerView is null, the Runnable is stored
        // but never posted.
        bannerView?.postDelayed(hideRunnable!!, delay)
    }

    private fun cancelHideTask() {
        hideRunnable?.let {
            // removeCallbacks only matches the same Runnable instance, which is why it is kept in
            // hideRunnable.
            bannerView?.removeCallbacks(it)
            hideRunnable = null
        }
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        // Truncates toward zero, e.g. 24 dp at density 2.75 gives 66 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
