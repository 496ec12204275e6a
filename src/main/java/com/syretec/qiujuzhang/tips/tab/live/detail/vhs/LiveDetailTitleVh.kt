/*
 * Binds the header of a live detail page: a title, an optional start–end time row and a horizontal
 * list of playback entries. The inner list gets one adapter at construction, and each bind
 * rebuilds the shared list of LiveBackPlayItem objects and hands it to that adapter. A tap on any
 * entry marks that video id as selected on every item, then forwards it to the header item's
 * callback.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter

class LiveDetailTitleVh(val context: Context, parent: ViewGroup) : BaseVh<LiveDetailTitleItem>(context, parent, R.layout.v_live_detail_title_layout) {
    /**
     * The adapter's backing data is cleared and refilled on every bind. The entry click handler
     * also reads it and casts every element to LiveBackPlayItem.
     */
    val list = ArrayList<Any>()
    private var mAdapter: CommonSelfRefreshAdapter? = CommonSelfRefreshAdapter()

    /**
     * The layout manager and adapter are set once here, so a rebind only replaces the data.
     */
    init {
        containerView.findViewById<RecyclerView>(R.id.live_detail_back_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        containerView.findViewById<RecyclerView>(R.id.live_detail_back_list).adapter = mAdapter
    }

    override fun onBind(data: LiveDetailTitleItem?, position: Int) {
        if (data != null) {
            val itemData = data.itemData?:return
            containerView.findViewById<TextView>(R.id.live_detail_title).text = itemData.title
            // Only status "2" shows the time row. A missing start or end falls back to the current
            // second, so a null end_time prints the moment of binding.
            if (itemData.status == "2") {
                val startTime = DateTimeUtils.getDateSecString(itemData.start_time?: DateTimeUtils.getSecondTime(), "MM.dd HH:mm")
                val endTime = DateTimeUtils.getDateSecString(itemData.end_time?: DateTimeUtils.getSecondTime(), "MM.dd HH:mm")
                containerView.findViewById<TextView>(R.id.live_detail_time).text = "直播时间：$startTime - $endTime"
                containerView.findViewById<View>(R.id.live_detail_line).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.live_detail_time).visibility = View.VISIBLE
            }else{
                containerView.findViewById<View>(R.id.live_detail_line).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.live_detail_time).visibility = View.GONE
            }
            list.clear()
            // Zero or one playback entry hides the list, so the picker appears only when there are
            // two or more entries.
            if (itemData.playback.isNullOrEmpty() || itemData.playback?.size == 1) {
                containerView.findViewById<RecyclerView>(R.id.live_detail_back_list).visibility = View.GONE
            } else {
                containerView.findViewById<RecyclerView>(R.id.live_detail_back_list).visibility = View.VISIBLE
                // The first entry starts out as the selection on every item.
                val selectedVideoId = itemData.playback?.getOrNull(0)?.video_id
                itemData.playback?.forEachIndexed { index, playbackModel ->
                    val liveBackPlayPresenter = LiveBackPlayItem(playbackModel, index == 0, index == (itemData.playback?.size?:0) - 1) { videoId ->
                        list.forEach {
                            (it as LiveBackPlayItem).setSelected(videoId)
                        }
                        data.callBack(videoId)
                    }
                    liveBackPlayPresenter.selectedVideoId = selectedVideoId
                    list.add(liveBackPlayPresenter)
                }
                mAdapter?.setDataList(list)
            }
        }
    }
}
