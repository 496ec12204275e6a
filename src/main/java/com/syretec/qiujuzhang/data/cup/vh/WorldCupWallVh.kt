/*
 * Shows an expert wall row: the title comes from the ExpertWallResp name, a more button opens the
 * tips deep link, and a five-column grid lists each expert. The single adapter field receives a
 * fresh list on every onBind, so the nested RecyclerView shows only the latest wall.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.view.AlimamaTextView
import com.syretec.qiujuzhang.discover.hot.vh.HotWallExpertItem
import app.resources.DeepLinkParser

class WorldCupWallVh(
    val context: Context, parent: ViewGroup
) : BaseVh<WorldCupWallItem>(
    context, parent, R.layout.world_cup_wall_vh_layout
) {
    /**
     * Created once per view holder and reused across binds; setDataList replaces its content each
     * time.
     */
    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    override fun onBind(data: WorldCupWallItem?, position: Int) {
        data?.let { item ->
            item.itemData?.let { wrapper ->
                containerView.findViewById<AlimamaTextView>(R.id.world_cup_wall_title).text = wrapper.name
                setIntervalClickListener(containerView.findViewById<TextView>(R.id.world_cup_match_more)) {
                    val url = DeepLinkParser.createAppJumpUrl("tips", "tips,tips")
                    ArenaRouter.ArenaNavigator.startUri(context, url)
                }
                containerView.findViewById<RecyclerView>(R.id.world_cup_wall_list).apply {
                    // A new GridLayoutManager is made on every bind; if each item takes one span,
                    // 7 experts fill a row of 5 and a row of 2.
                    layoutManager = GridLayoutManager(this@WorldCupWallVh.context, 5)
                    adapter = mAdapter
                    setDefault()
                }
                val wallList: MutableList<Any> = mutableListOf()
                // A null list leaves wallList empty, so the grid is cleared; each expert is
                // wrapped with the "hit_high_num" key.
                wrapper.list?.forEach {
                    wallList.add(HotWallExpertItem(it, "hit_high_num"))
                }
                mAdapter.setDataList(wallList)
            }
        }
    }
}
