/*
 * Shows a full-screen bottom sheet whose cancel, WeChat and WeChat Moments buttons dismiss it, and
 * the two platform buttons then pass the chosen SHARE_MEDIA to the ShareCallback. The constructor
 * inflates and wires everything, and ties every dismissal to releasing the held ArenaWebView.
 * show() needs an Activity context because it casts for the navigation bar check. It places the
 * window at the negative navigation bar height when that bar is present, then slides the sheet up
 * once it has been measured.
 */
package com.syretec.qiujuzhang.platform.share.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.umeng.socialize.bean.SHARE_MEDIA
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.webkit.ArenaWebView

import kotlinx.android.extensions.LayoutContainer

@SuppressLint("ClickableViewAccessibility")
class BottomSharePop(
    val context: Context,
    val title: String?,
    val callback: ShareCallback,
    val needReport: Boolean = false,
    val needCopyLink: Boolean = false,
    val needGenPic: Boolean = false,
) : PopupWindow(context), LayoutContainer {

    override val containerView: View

    private var webView: ArenaWebView? = null

    init {
        // With clipping off, the window may extend past the screen bounds, which the negative y
        // offset in show() relies on.
        isClippingEnabled = false

        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        isFocusable = true
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        contentView = LayoutInflater.from(context).inflate(R.layout.share_bottom_pop, null)

        containerView = contentView

        // Only touches no child consumed reach here; e.g. with the frame's top at 1200 px, a tap
        // at y 800 dismisses, while one at 1300 is swallowed without dismissing.
        containerView.setOnTouchListener { _, event ->
            if (event.y < containerView.findViewById<ConstraintLayout>(R.id.sharePopFrame).top) {
                dismiss()
            }
            true
        }

        // A null or empty title falls back to the default heading.
        containerView.findViewById<TextView>(R.id.sharePopTitle).text =
            if (!TextUtils.isEmpty(title)) title else "分享到"

        containerView.findViewById<ImageView>(R.id.shareIconCancel).setIntervalClickListener {
            dismiss()
        }

        // Dismiss runs before the callback, so the sheet is already closed and the web view
        // released when the caller starts sharing.
        containerView.findViewById<LinearLayout>(R.id.shareIconWechatFrame).setIntervalClickListener {
            dismiss()
            callback.onPlatformClick(SHARE_MEDIA.WEIXIN)
        }
        containerView.findViewById<LinearLayout>(R.id.shareIconWechatCommentFrame)
            .setIntervalClickListener {
                dismiss()
                callback.onPlatformClick(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

        webView = ArenaWebView(context)

        // Cancel, platform taps and touches above the sheet all go through dismiss(), so each one
        // destroys the web view.
        setOnDismissListener {
            releaseWebView()
        }

    }

    /**
     * Nulling after destroy turns a repeated call into a no-op.
     */
    private fun releaseWebView() {
        webView?.destroy()
        webView = null
    }

    /**
     * Returns the system's declared bar height, or 0 when the android dimen is not defined; it
     * says nothing about whether the bar is shown, which hasNavigationBar decides.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        //获取 navigation_bar_height 资源的ID
        val res = context.resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        //根据资源ID获取响应的尺寸值
        return if (resourceId > 0) {
            res.getDimensionPixelSize(resourceId);
        } else 0
    }

    /**
     * Scans the decor view's direct children for one whose resource entry name is
     * navigationBarBackground, skipping NO_ID children because they have no entry name to look up.
     */
    private fun hasNavigationBar(activity: Activity): Boolean {
        val vp: ViewGroup = activity.window.decorView as ViewGroup
        for (i in 0 until vp.childCount) {
            vp.getChildAt(i).context.packageName
            if (vp.getChildAt(i).id != View.NO_ID && "navigationBarBackground" == activity.resources.getResourceEntryName(
                    vp.getChildAt(i).id
                )
            ) {
                return true
            }
        }
        return false
    }

    fun show(anchor: View) {
        // For example, a 126 px bar gives a y offset of -126.
        val navigationHeight = -(getNavigationBarHeight(context))
        showAtLocation(
            anchor, Gravity.NO_GRAVITY, 0,
            if (hasNavigationBar(context as Activity)) navigationHeight else 0
        )
        // Pre-draw runs after layout, so measuredHeight is known; the listener removes itself, so
        // e.g. a 600 px sheet starts 600 px down and animates to 0 once per show.
        containerView.findViewById<ConstraintLayout>(R.id.sharePopFrame).viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    containerView.findViewById<ConstraintLayout>(R.id.sharePopFrame).viewTreeObserver.removeOnPreDrawListener(
                        this
                    )
                    val animFrom = containerView.findViewById<ConstraintLayout>(R.id.sharePopFrame)
                    animFrom.translationY = animFrom.measuredHeight.toFloat()
                    animFrom.animate().translationY(0f).start()
                    return true
                }
            })

    }
}
