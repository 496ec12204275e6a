/*
 * Builds the rows for a match's live rooms. loadData looks up the rooms for matchId through
 * LiveRoomManager on the calling thread, buildItems packs them two per LivePairItem, and the bound
 * view renders the result. bindView must come before loadData, or view is null and nothing is
 * drawn; onDestroy drops the view.
 */
package com.syretec.qiujuzhang.match.detail.room

import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.room.MatchListContract.MatchListPresenter
import com.syretec.qiujuzhang.match.detail.room.MatchListContract.MatchListView
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.vh.LivePairItem
import disposable.DisposableUtils
import io.reactivex.disposables.Disposable

class MatchLiveListPresenter(val matchId: String?, val sportId: String?) :
    MatchListPresenter {

    private var view: MatchListView? = null

    private var disposable: Disposable? = null

    /**
     * Five rooms chunk into sizes 2, 2 and 1, which gives three items, the last with a null
     * second; a null or empty list gives one empty-state row.
     */
    private fun buildItems(list: List<LiveListInfo>?): MutableList<Any?> {
        val array = mutableListOf<Any?>()
        if (!list.isNullOrEmpty()) {
            list.chunked(2).forEach {
                array.add(
                    LivePairItem(
                        first = it[0],
                        second = it.getOrNull(1),
                        showUser = false,
                        showVs = false
                    )
                )
            }
        } else {
            array.add(EmptyVhFactory.getEmptyVh("暂无数据～"))
        }
        return array
    }

    override fun loadData() {
        val matchLiveRoom = LiveRoomManager.getInstance().getMatchLiveRoom(matchId)
        view?.renderView(buildItems(matchLiveRoom))
    }

    override fun bindView(view: MatchListView) {
        this.view = view
    }

    override fun onDestroy() {
        this.view = null
        DisposableUtils.toDispose(disposable)
    }
}
