/*
 * Shows the live room's online users in a bottom sheet. onCreateView inflates the layout, makes
 * the blank area and the close icon dismiss the sheet, prints the user count, sizes the list frame
 * from the screen dimensions and fills a recycler view with one LiveRoomOnlineUserItem per entry
 * of userList. onStart then calls fixHeight, which gets the BottomSheetBehavior of the view's
 * parent and, in a posted runnable, sets the peek height to the measured height of the inflated
 * layout. rootView is the state these steps share.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveRoomOnlineUserItem

/**
 * userList defaults to empty, which shows a count of （0） and an empty list.
 */
class LiveRoomOnlineUserDialog(
    val userList: List<UserBaseInfoModel> = emptyList(),
) : FullScreenBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read later by fixHeight; it is null until the view is created.
     */
    private var rootView: View? = null
    /**
     * Must run after the view is attached to the sheet container, because its parent is cast to
     * View and passed to BottomSheetBehavior.from; onStart calls it for that reason.
     */
    private fun fixHeight() {
        rootView?.let { realRootView ->
            val parentView = realRootView.parent as View
            val behavior = BottomSheetBehavior.from(parentView)
            // Posting defers the read of measuredHeight until the queued runnable runs, after
            // layout has given the content a measured size.
            realRootView.post {
                // 获取实际内容高度，动态设置peekHeight行为
                applyPeekHeight(behavior, realRootView)
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.live_room_online_user_dialog_layout, container, false)
        rootView?.findViewById<ConstraintLayout>(R.id.live_online_blank)?.setIntervalClickListener {
            this.dismiss()
        }
        rootView?.findViewById<TextView>(R.id.live_online_count)?.let {
            // The count is wrapped in full-width parentheses, so 12 users shows as （12）.
            it.text = "（${userList.size}）"
        }
        rootView?.findViewById<ImageView>(R.id.live_online_close)?.setIntervalClickListener {
            this.dismiss()
        }
        val lp =
            rootView?.findViewById<LinearLayout>(R.id.live_online_frame)?.layoutParams?.apply {
                // Frame height is screen height minus status bar height minus width*9/16 in
                // integer pixels; for a 1080 by 2400 screen with an 80 px status bar, 1080*9/16 =
                // 607, giving 2400 - 80 - 607 = 1713.
                height =
                    (ScreenUtils.getScreenHeight() - ImmersionBar.getStatusBarHeight(Utils.getApp()) - (ScreenUtils.getScreenWidth() * 9 / 16))
            }
        // Assigning the edited params back makes the frame request a new layout with the new
        // height.
        rootView?.findViewById<LinearLayout>(R.id.live_online_frame)?.let {
            it.layoutParams = lp
        }
        val adapter = CommonSelfRefreshAdapter()
        rootView?.findViewById<ArenaRecyclerView>(R.id.live_online_list)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        // Each user becomes one list item, kept in the same order as userList.
        adapter.setDataList(userList.map { LiveRoomOnlineUserItem(it) })
        return rootView
    }
    override fun onStart() {
        super.onStart()
        fixHeight()
    }
    /**
     * With the peek height equal to the full content height, the collapsed sheet shows the whole
     * layout.
     */
    private fun applyPeekHeight(behavior: BottomSheetBehavior<*>, rootView: View) {
        behavior.peekHeight = rootView.measuredHeight
    }
}
