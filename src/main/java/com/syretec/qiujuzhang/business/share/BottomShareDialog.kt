/*
 * Shows a bottom-sheet share dialog that sends data's link to WeChat or WeChat Moments, or copies
 * it to the clipboard. Setting the content view attaches a handler to each button found in it and
 * then shows the dialog, so the caller supplies the layout instead of calling show(). onStart
 * expands the sheet and registers sheetCallback, which keeps the sheet expanded. Both WeChat
 * buttons build a fresh web share from data through buildShareAction. Every button dismisses the
 * dialog right after it acts.
 */
package com.syretec.qiujuzhang.business.share

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse
import util.ClipboardHelper

class BottomShareDialog(val cnt: BaseActivity, val data: BaseShareResponse) :
    BottomSheetDialog(cnt, R.style.BottomSheetDialog) {
    /**
     * Snaps the sheet back to STATE_EXPANDED as soon as a drag starts, so the user cannot drag it
     * down to collapse or hide it; slide offsets are ignored.
     */
    private val sheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //拖动时改回展开状态
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Expanding here opens the sheet at full height instead of a peek; the callback is registered
     * each time onStart runs.
     */
    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(sheetCallback)
    }

    /**
     * Each lookup is nullable, so if the layout lacks one of these ids, that button just gets no
     * handler; the click lambdas read data only when clicked.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        view.findViewById<ImageView?>(R.id.shareIconCancel)?.let {
            it.setIntervalClickListener {
                dismiss()
            }
        }
        // WeChat goes through shareWithListener, which attaches a listener. Moments calls share() with no
        // listener.
        view.findViewById<LinearLayout?>(R.id.shareIconWechatFrame)?.let {
            it.setIntervalClickListener {
                buildShareAction().apply {
                    setPlatform(SHARE_MEDIA.WEIXIN)
                    shareWithListener(this)
                }
                dismiss()
            }
        }
        view.findViewById<LinearLayout?>(R.id.shareIconWechatCommentFrame)?.let {
            it.setIntervalClickListener {
                buildShareAction().apply {
                    setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    share()
                }
                dismiss()
            }
        }
        view.findViewById<LinearLayout?>(R.id.shareIconCopyFrame)?.let {
            it.setIntervalClickListener {
                // Copies only data.url; the title and text are left out.
                ClipboardHelper.copyString(context, data.url)
                dismiss()
            }
        }

        show()
    }

    /**
     * Builds a new ShareAction on each click around a UMWeb link with data.url as target,
     * data.title, data.text as description, and a thumbnail from data.thumbUrl?.url, which is null
     * when thumbUrl is null.
     */
    private fun buildShareAction(): ShareAction {
        return ShareAction(cnt).apply {
            withMedia(UMWeb(data.url).apply {
                //标题
                title = data.title
                //缩略图
                setThumb(UMImage(cnt, data.thumbUrl?.url))
                //描述
                description = data.text
            })

        }
    }

    /**
     * All four listener callbacks have empty bodies, so start, success, error and cancel outcomes
     * cause nothing in this dialog.
     */
    private fun shareWithListener(shareAction: ShareAction) {
        //设置回调监听
        val shareListener: UMShareListener = object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA?) {

            }

            //分享成功的回调
            override fun onResult(share_media: SHARE_MEDIA?) {}

            //分享失败的回调
            override fun onError(share_media: SHARE_MEDIA?, t: Throwable?) {
            }

            //分享取消的回调
            override fun onCancel(share_media: SHARE_MEDIA?) {}
        }
        shareAction.setCallback(shareListener).share()
    }
}
