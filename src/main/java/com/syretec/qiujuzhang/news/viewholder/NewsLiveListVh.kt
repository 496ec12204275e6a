/*
 * Binds a live-stream card: an avatar row, a title line that cycles through titles every three
 * seconds, a two-column grid of live items and an "all" link. onBind builds the title list, shows
 * the first title in a ViewSwitcher and, when there is more than one, starts an Rx interval that
 * calls showNext on the main thread. mFlippingIndex and mCompositeDisposable are shared by onBind,
 * showNext and onDestroy, and every bind disposes the previous timer and resets the index before
 * starting again. The avatar row shows live streams, or playback entries when there are none.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.news.view.GradientTextSpan.LiveTitleStyler
import com.syretec.qiujuzhang.tips.tab.live.list.AllLiveActivity
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.vh.LiveItem
import app.resources.DeepLinkParser
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DensityUtils
import java.util.concurrent.TimeUnit

class NewsLiveListVh(context: Context, parent: ViewGroup) : BaseVh<NewsLiveListItem>(context, parent, R.layout.news_live_list_vh_layout) {

    /**
     * Feeds the two-column grid from show_list; kept for the holder's lifetime and given a new
     * list on each bind.
     */
    private val mAdapter = CommonSelfRefreshAdapter()

    private val mAvatarAdapter = CommonSelfRefreshAdapter()
    /**
     * Subscription of the running title timer; null when no flipping is active.
     */
    private var mCompositeDisposable: Disposable? = null

    /**
     * Null or empty input gives an empty list; each entry is wrapped as a LiveItem with true as
     * its second argument.
     */
    private fun convertList(data: List<LiveListInfo>?): ArrayList<Any> {
        return ArrayList<Any>().apply {
            data?.takeIf { it.isNotEmpty() }?.forEach {
                add(LiveItem(it, true))
            }
        }
    }

    /**
     * Index into the current title list of the title on screen; onBind resets it to 0 to match the
     * first title it shows.
     */
    private var mFlippingIndex = 0;

    private fun setFlipingView(nextView: View, info: String?) {
        val view = nextView.findViewById<TextView>(R.id.news_live_title)
        view.text = info
        LiveTitleStyler.applyTo(view)
    }

    /**
     * Wraps around the list: with three titles the index goes 0, 1, 2, 0.
     */
    private fun showNext(list: List<String>) {
        ++mFlippingIndex
        if (mFlippingIndex >= list.size) {
            mFlippingIndex = 0
        }
        val news_live_title_switch = R.id.news_live_title_switch
        // The title is written into the switcher's off-screen view before showNext, so the view
        // that slides in already carries the new text.
        val nextView = containerView.findViewById<ViewSwitcher>(news_live_title_switch).nextView.apply {
            setFlipingView(this, list[mFlippingIndex])
        }
        containerView.findViewById<ViewSwitcher>(news_live_title_switch).showNext()
    }

    /**
     * One title or none starts no timer, so a single title stays still.
     */
    private fun startFlipping(list: ArrayList<String>) {
        if (list.size > 1) {
            // The first tick comes 3000 ms after subscribing; ticks are observed on the main
            // thread because showNext changes views.
            mCompositeDisposable = Observable.interval(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showNext(list)
                }
        }
    }


    /**
     * Disposing here stops the interval once the holder is destroyed, so no tick touches its views
     * afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        DisposableUtils.toDispose(mCompositeDisposable)
    }

    override fun onBind(data: NewsLiveListItem?, position: Int) {
        data?.let { vhData ->
            vhData.itemData?.let { itemData ->
                //头像
                containerView.findViewById<RecyclerView>(R.id.news_live_img_list).apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = mAvatarAdapter
                }

                val no_live_text = itemData.no_live_text
                val live_list = itemData.live_list
                val list = ArrayList<String>()
                // A ViewSwitcher factory adds its child views when set, so the old children are
                // removed first to keep the switcher at two views across rebinds.
                containerView.findViewById<ViewSwitcher>(R.id.news_live_title_switch).removeAllViews()
                //翻标题先取消
                DisposableUtils.toDispose(mCompositeDisposable)
                mCompositeDisposable = null
                // The first title is shown at index 0, so the next tick moves to index 1.
                mFlippingIndex = 0
                //加标题
                if (live_list?.isNotEmpty() == true) {
                    live_list.forEach {
                        // Times from today use the pattern "今天HH:mm", older ones "MM/dd HH:mm"; a
                        // null start_time leaves the text "null".
                        val startTime = it.start_time?.toLong()?.let { it2 ->
                            DateTimeUtils.getDateSecString(
                                it2, if (DateTimeUtils.isLocalToday(it2)) "今天HH:mm" else "MM/dd HH:mm"
                            )
                        }
                        list.add("${it.user_info?.nick_name}：直播时间 ${startTime}")
                    }
                } else if (!no_live_text.isNullOrEmpty()) {
                    // Without live streams, the no-live text becomes the only title, so no timer
                    // is started.
                    list.add("${no_live_text}")
                }
                if (list.isNotEmpty()) {
                    val news_live_title_switch = R.id.news_live_title_switch
                    containerView.findViewById<ViewSwitcher>(news_live_title_switch).setFactory {
                        LayoutInflater.from(itemView.context).inflate(R.layout.news_title_list_layout, null)
                    }
                    // The first title goes into the switcher's current view directly; later titles
                    // arrive through showNext.
                    val currentView = containerView.findViewById<ViewSwitcher>(news_live_title_switch).currentView.apply {
                        setFlipingView(this, list.getOrNull(0))
                    }
                    startFlipping(list)
                }

                var show_list = live_list
                val playback_list = itemData.playback_list
                val show_list1 = itemData.show_list
                containerView.findViewById<TextView>(R.id.news_live_all).text = if (live_list?.isNotEmpty() == true) "全部直播" else "全部回放"
                // Without live streams the avatar row falls back to playback entries; an empty
                // playback list becomes null.
                if (itemData.live_list.isNullOrEmpty()) {
                    show_list = playback_list?.takeIf { it.isNotEmpty() } ?: null
                }
                // Clears avatars from an earlier bind when there is nothing to show.
                if (show_list.isNullOrEmpty()) {
                    mAvatarAdapter.setDataList(ArrayList<Any>())
                }
                show_list?.takeIf { it.isNotEmpty() }?.let {
                    // At most three avatars; each item carries the count actually shown, so with
                    // five playback entries every avatar gets size 3 and the third one has no
                    // negative margin.
                    val avatarList = it.take(3)
                    mAvatarAdapter.setDataList(avatarList.map { info ->
                        NewsLiveAvatarItem(info.user_info?.avatar, avatarList.size)
                    })
                }

                containerView.findViewById<RecyclerView>(R.id.live_top_list).apply {
                    layoutManager = GridLayoutManager(context, 2)
                    adapter = mAdapter
                    // Removing old decorations before adding one keeps the 8dp spacing from
                    // stacking on each rebind.
                    clearAllDecoration()
                    addItemDecoration(
                        RvGridItemDecoration(
                            DensityUtils.dp2px(8f),
                            DensityUtils.dp2px(8f),
                            false
                        )
                    )
                }
                // The grid always uses itemData.show_list, whatever the live and playback lists
                // hold.
                mAdapter.setDataList(
                    convertList(show_list1)
                )
                // live_list is captured at bind time; a non-empty one opens the deep link built
                // from "tips" and "live", otherwise AllLiveActivity is launched.
                containerView.findViewById<TextView>(R.id.news_live_all).setIntervalClickListener {
                    if (live_list?.isNotEmpty() == true) {
                        ArenaRouter.startUri(it.context, DeepLinkParser.createAppJumpUrl("tips", "live"))
                    } else {
                        AllLiveActivity.launch(it.context)
                    }
                }
            }
        }


    }
}
