/*
 * Shows a live room as a small draggable video window floating over the app, and removes it again.
 * showMiniPlay sizes and places one shared WindowManager.LayoutParams, creates and adds a
 * MinePlayerView once, then feeds it the room and starts playback. A drag listener moves the
 * window by changing those same params. Tapping the window opens the room's detail page and tears
 * the window down, and the close button only tears it down. destroyMiniPlay resets the `showing`
 * flag and drops the view and listeners, so the next show builds them again.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.router.MatchLiveJumper
import util.DensityUtils
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Holds at most one floating window at a time; the `showing` flag stops a second show until
 * destroyMiniPlay runs.
 */
class MiniPlayerWindowManager(activity: MainActivity) {
    /**
     * Held weakly so this manager does not keep the activity alive; showMiniPlay does nothing once
     * it has been collected.
     */
    private val activityRef: WeakReference<MainActivity> = WeakReference(activity)

    /**
     * Null until the first showMiniPlay, which fetches it again on every call; destroyMiniPlay
     * uses whichever one was fetched last.
     */
    private var windowManager: WindowManager? = null
    private var playerView: MinePlayerView? = null
    /**
     * Created once and shared by reference with the player view and the drag listener, so drags
     * change it in place. showMiniPlay resets x, width and height on each show, but a dragged y
     * carries over to the next show.
     */
    private val layoutParams = createLayoutParams()
    private var closeListener: OnCloseListener? = null
    private var touchListener: DragTouchListener? = null
    private var showing = false
    /**
     * Latest room passed to showMiniPlay; the tap handler reads it when tapped, not when the
     * handler was set.
     */
    private var room: LiveDetailModelResp? = null

    private fun createLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // An overlay window type: on Android 8 and later, adding it needs the app's permission to
        // draw over other apps.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        // Not focusable, so keys and the soft keyboard stay with the activity. Not touch-modal, so
        // touches outside the small window reach what lies behind it.
        params.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        params.format = PixelFormat.TRANSLUCENT
        // Top-start gravity makes x and y plain offsets from the screen's top-left corner, which
        // lets the drag listener add finger deltas straight onto them.
        params.gravity = Gravity.TOP or Gravity.START
        params.y = DensityUtils.dp2px(160f)
        return params
    }

    /**
     * 销毁小窗口的播放器
     */
    fun destroyMiniPlay() {
        // The view is hidden, removed from the window and dropped with its listeners, so the next
        // showMiniPlay creates and adds a new one.
        showing = false
        playerView?.onDestroy()
        playerView?.visibility = View.GONE
        // The view can only be removed through a window manager fetched by an earlier show.
        playerView?.let { windowManager?.removeView(it) }
        playerView = null
        touchListener = null
        closeListener = null
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showMiniPlay(room: LiveDetailModelResp) {
        // Returns before any state changes if the activity is gone or a window is already showing.
        val activity = activityRef.get() ?: return
        if (showing) {
            return
        }
        this.room = room
        showing = true
        // Type "2" gets a tall 115×205 dp window, anything else a wide 205×115 dp one. Both start
        // 10 dp from the right edge (125−115 or 215−205).
        if (room.type == "2") {
            layoutParams.width = DensityUtils.dp2px(115f)
            layoutParams.height = DensityUtils.dp2px(205f)
            layoutParams.x = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(125f)
        } else {
            layoutParams.width = DensityUtils.dp2px(205f)
            layoutParams.height = DensityUtils.dp2px(115f)
            layoutParams.x = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(215f)
        }
        windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // The view and its listeners are created and added when none is attached; later calls
        // just refresh data and layout.
        if (playerView == null) {
            val playerView = MinePlayerView(activity)
            playerView.setWindowInfo(windowManager, layoutParams)
            // Both listener fields are null after destroyMiniPlay, so a rebuilt view gets new
            // listeners.
            if (touchListener == null) {
                touchListener = DragTouchListener(this)
                playerView.setOnTouchListener(touchListener)
            }
            if (closeListener == null) {
                val listener = CloseClickListener(this)
                closeListener = listener
                playerView.setOnCloseClickListener(listener)
            }
            // A tap opens the room stored in `this.room` at tap time, then removes the window.
            playerView.setIntervalClickListener {
                //跳转详情
                MatchLiveJumper.jumpMatchLive(activity, this.room?.liveId)
                //销毁播放器
                destroyMiniPlay()
            }
            this.playerView = playerView
            // The view is added once here; the updateViewLayout below still runs on every call so
            // new size and position take effect.
            windowManager?.addView(playerView, layoutParams)
        }
        playerView?.setViewData(this.room)
        playerView?.visibility = View.VISIBLE
        playerView?.playVideo()
        windowManager?.updateViewLayout(playerView, layoutParams)
    }

    /**
     * Reached from the close button through CloseClickListener.
     */
    private fun dismiss() {
        destroyMiniPlay()
    }

    companion object {
        /**
         * Nested in the companion, so it holds no implicit outer reference. The manager is held
         * weakly, and the view keeping this listener does not pin it.
         */
        private class CloseClickListener(miniWindow: MiniPlayerWindowManager) : OnCloseListener {
            private val managerRef: WeakReference<MiniPlayerWindowManager> = WeakReference(miniWindow)
            override fun onClose() {
                managerRef.get()?.dismiss()
            }
        }

        /**
         * Moves the window while a finger drags it. On release it reports whether the gesture was
         * a drag, so a drag does not also count as a tap.
         */
        private class DragTouchListener(miniWindow: MiniPlayerWindowManager) : View.OnTouchListener {
            private val managerRef: WeakReference<MiniPlayerWindowManager> = WeakReference(miniWindow)
            /**
             * last* tracks the previous move for per-step deltas; down* keeps the press point for
             * the drag test on release.
             */
            private var lastRawX = 0
            private var lastRawY = 0
            private var downRawX = 0
            private var downRawY = 0

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // With the manager gone the event is consumed and ignored.
                val manager = managerRef.get() ?: return true
                if (event == null) {
                    return false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastRawX = event.rawX.toInt()
                        lastRawY = event.rawY.toInt()
                        downRawX = event.rawX.toInt()
                        downRawY = event.rawY.toInt()
                    }
                    // Moves by the change since the previous event. Example: last x 100, now 112,
                    // so layoutParams.x grows by 12.
                    MotionEvent.ACTION_MOVE -> {
                        val rawX = event.rawX.toInt()
                        val rawY = event.rawY.toInt()
                        val offsetX = rawX - lastRawX
                        val offsetY = rawY - lastRawY
                        lastRawX = rawX
                        lastRawY = rawY
                        //手指移动的时候更新小悬浮窗的位置
                        manager.layoutParams.x = manager.layoutParams.x + offsetX
                        manager.layoutParams.y = manager.layoutParams.y + offsetY
                        // Relies on the touched view being the one added to the window, and on
                        // `windowManager` still being the one it was added through.
                        manager.windowManager?.updateViewLayout(v, manager.layoutParams)
                    }
                    // Consumes the release only when the finger moved more than 5 px on either
                    // axis from the press. Returning true keeps the view from handling it as a
                    // click. Example: press (100,200), release (104,203) gives false and the tap
                    // fires; release (100,210) gives true.
                    MotionEvent.ACTION_UP -> {
                        val rawX = event.rawX.toInt()
                        val rawY = event.rawY.toInt()
                        return abs(rawX - downRawX) > 5 || abs(rawY - downRawY) > 5
                    }
                    else -> {}
                }
                // Down and move are not consumed, so the view still sees the whole gesture for its
                // own click handling.
                return false
            }
        }
    }
}
