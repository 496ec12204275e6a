/*
 * Shows a full-screen preview of a web page with a title and subtitle, and offers a picture button
 * plus WeChat and WeChat Moments buttons. Each button dismisses the popup and passes the preview
 * web view and a platform to ShareUtil.captureWebViewOrShare; the picture button passes a null
 * platform. The constructor prepares whole-document drawing, inflates the layout and wires the
 * views through initViews().
 */
package com.syretec.qiujuzhang.platform.share.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.umeng.socialize.bean.SHARE_MEDIA
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.webkit.ArenaOriginalWebView
import com.syretec.qiujuzhang.platform.share.model.ShareUtil

import kotlinx.android.extensions.LayoutContainer

class SharePreviewPop(
    val contextActivity: Activity?,
    val shareTitle: String,
    val shareSubTitle: String,
    val url: String?,
) : PopupWindow(contextActivity), LayoutContainer {

    override val containerView: View

    init {
        setBackgroundDrawable(null)

        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true

        // This is a process-wide switch that must be set before any WebView is created, so it
        // comes before inflating the layout that holds previewWebView; it lets the whole page be
        // drawn rather than just its visible part.
        WebView.enableSlowWholeDocumentDraw()
        contentView = LayoutInflater.from(contextActivity).inflate(R.layout.share_preview_pop, null)
        containerView = contentView

        initViews()

    }


    private fun initViews() {
        containerView.findViewById<TextView>(R.id.sharePreviewTitle).text = shareTitle
        containerView.findViewById<TextView>(R.id.sharePopTitle).text = shareSubTitle
        containerView.findViewById<ImageView>(R.id.sharePreviewDismiss).setIntervalClickListener {
            dismiss()
        }
        // A null url loads an empty string.
        containerView.findViewById<ArenaOriginalWebView>(R.id.previewWebView).loadUrl(url ?: "")

        // The null platform marks the picture path, as opposed to the two named platforms below.
        containerView.findViewById<LinearLayout>(R.id.shareGenPic).setIntervalClickListener {
            captureAndShare(
                containerView.findViewById<ArenaOriginalWebView>(R.id.previewWebView), null
            )
        }

        containerView.findViewById<LinearLayout>(R.id.shareIconWechat).setIntervalClickListener {
            captureAndShare(
                containerView.findViewById<ArenaOriginalWebView>(R.id.previewWebView),
                SHARE_MEDIA.WEIXIN
            )
        }

        containerView.findViewById<LinearLayout>(R.id.shareIconWechatComment)
            .setIntervalClickListener {
                captureAndShare(
                    containerView.findViewById<ArenaOriginalWebView>(R.id.previewWebView),
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            }
    }

    /**
     * If no web view is found, it returns without dismissing, so the tap has no effect.
     */
    private fun captureAndShare(webView: WebView?, platForm: SHARE_MEDIA?) {
        if (null == webView) {
            return
        }
        // The null platform, sent by the picture button, selects the first branch; a named
        // platform selects the second.
        if (null == platForm) {
            dismiss()
            ShareUtil.captureWebViewOrShare(contextActivity, webView, platForm)
        } else {
            dismiss()
            ShareUtil.captureWebViewOrShare(contextActivity, webView, platForm)
        }
    }
}
