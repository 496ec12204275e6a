/*
 * Shows a full-screen bottom sheet with a four-column grid of three share and report actions for a
 * live room. onCreateView inflates the layout and keeps it in rootView. onViewCreated makes the
 * background and close button dismiss the sheet, and fills the adapter with items that each carry
 * a callback keyed by the item's key string. onStart then sets the sheet's peek height to the
 * measured content height. When pushing is true, each action only shows a toast and leaves the
 * sheet open; other actions finish by dismissing it.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse
import com.syretec.qiujuzhang.tips.tab.live.create.vh.LiveMoreItemData
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveMoreItemModel
import com.syretec.qiujuzhang.tips.tab.live.detail.page.LiveReportActivity
import app.notice.ToastUtils
import util.ClipboardHelper

/**
 * info supplies the URL, title, text and thumbnail shared or copied; liveId is passed to the
 * report page; callLogin runs when report is tapped without a login.
 */
class LiveMoreBottomDialog(
    val pushing: Boolean,
    private val info: BaseShareResponse,
    private val liveId: String?,
    private val callLogin: () -> Unit,
) : FullScreenBottomSheetDialogFragment() {

    /**
     * Null until onCreateView runs; fixHeight does nothing while it is null.
     */
    private var rootView: View? = null

    private fun fixHeight() {
        // BottomSheetBehavior.from needs the parent's layout params to hold a BottomSheetBehavior,
        // otherwise it throws; post waits for a layout pass so measuredHeight is no longer zero.
        rootView?.let { view ->
            BottomSheetBehavior.from(view.parent as View).also { behavior ->
                view.post {
                    applyPeekHeight(behavior, view)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called here rather than in onViewCreated because by onStart the view sits inside the
        // dialog's sheet container, so view.parent is available.
        fixHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.live_more_bg).setIntervalClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.live_more_close).setIntervalClickListener {
            dismiss()
        }
        // With three items and four columns, every action fits on a single row.
        requireView().findViewById<RecyclerView>(R.id.live_more_recycler).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.live_more_recycler).adapter = adapter
        // Each model is wrapped with one shared callback that branches on the item's key; the keys
        // must match those in items.
        adapter.setDataList(items.map { LiveMoreItemData(it) presenter@{ key ->
            when (key) {
                "live_more_copy" -> {
                    if (pushing) {
                        ToastUtils.toast("主播本人无法操作")
                        // Returning from the labelled lambda skips the dismiss call below, so the
                        // sheet stays open after the toast.
                        return@presenter
                    }else {
                        ClipboardHelper.copyString(
                            requireContext(),
                            info.url
                        )
                    }
                }
                "live_more_chat" -> {
                    if (pushing) {
                        ToastUtils.toast("主播本人无法操作")
                        return@presenter
                    }else {
                        // Builds a web card from info and sends it straight to the WeChat
                        // platform, without showing a platform picker.
                        ShareAction(requireActivity()).also { action ->
                            val web = UMWeb(info.url)
                            web.title = info.title
                            web.setThumb(UMImage(requireContext(), info.thumbUrl?.url))
                            web.description = info.text
                            action.withMedia(web)
                            action.setPlatform(SHARE_MEDIA.WEIXIN)
                            action.share()
                        }
                    }
                }
                "live_more_report" -> {
                    // The login check comes before the pushing check, so a user who is not logged
                    // in gets callLogin (and the sheet closes) even when pushing is true.
                    if (UserLoginManager.getInstance().isLogin) {
                        if (pushing) {
                            ToastUtils.toast("主播本人无法操作")
                            return@presenter
                        }else {
                            LiveReportActivity.start(requireContext(), liveId)
                        }
                    }else {
                        callLogin.invoke()
                    }
                }
            }
            // Reached after a copy, a share, opening the report page, a login prompt, or a key
            // that matches no branch.
            dismiss()
        } })
    }

    private fun applyPeekHeight(behavior: BottomSheetBehavior<View>, view: View) {
        // Setting peek height to the content's full measured height makes the collapsed sheet show
        // all of it instead of a partial peek.
        behavior.peekHeight = view.measuredHeight
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.live_more_bottom_dialog, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * List order sets grid order: WeChat friends, copy link, report.
     */
    private val items = listOf(
        LiveMoreItemModel().also {
            it.title = "微信好友"
            it.key = "live_more_chat"
        },
        LiveMoreItemModel().also {
            it.title = "复制链接"
            it.key = "live_more_copy"
        },
        LiveMoreItemModel().also {
            it.title = "举报"
            it.key = "live_more_report"
        },
    )

    /**
     * Built when the fragment is constructed, so it already exists when onViewCreated attaches it.
     */
    private var adapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
}
