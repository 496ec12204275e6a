/*
 * Shows the expert wall as a five-column grid that folds to one row and can be expanded. Each bind
 * rebuilds the display list from the raw experts and reads the fold state stored on the data item.
 * Tapping the arrow flips that state, reports it through expendCall and setOpenStatus, and leaves
 * re-rendering to whatever acts on those calls.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import util.DensityUtils

class DvUserListVh(context: Context, parent: ViewGroup) :
    BaseVh<ExpertWallFoldItem>(context, parent, R.layout.dv_user_list_vh_layout) {
    /**
     * One adapter per holder, reused across binds. Only its data list is replaced.
     */
    private val mAdapter = CommonSelfRefreshAdapter()


    /**
     * Wraps each expert in a UserItemModel. A null or empty list yields an empty list, never null.
     */
    private fun convertList(data: List<ExpertWallModel>?): ArrayList<Any> {
        var itemList: ArrayList<Any> = arrayListOf()
        data?.apply {
            if (isNotEmpty()) {
                data.forEach {
                    itemList.add(UserItemModel(it))
                }
            }
        }
        return itemList
    }

    override fun onBind(data: ExpertWallFoldItem?, position: Int) {
        data?.run {
            val item = itemData
            item ?: return
            // The grid setup runs on every bind. Existing decorations are cleared before one is
            // added, so rebinding does not add spacing a second time.
            containerView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dv_user_list).apply {
                layoutManager = GridLayoutManager(context, 5)
                adapter = mAdapter
                clearAllDecoration()
                addItemDecoration(
                    RvGridItemDecoration(
                        DensityUtils.dp2px(0.0f),
                        DensityUtils.dp2px(10.0f)
                    )
                )
            }
            val drawList = convertList(item)
            var showList: List<Any> = drawList
            // When folded, only the first five experts (one grid row) are shown. When expanded,
            // the list holds all experts plus a football and a basketball entry. For example, 12
            // experts give 5 cells folded and 14 expanded.
            if (mFold) {
                showList = drawList.take(5)
            } else {
                // showList refers to drawList in this branch, so these appends are what the
                // adapter receives.
                drawList.add(SportItemModel(SportType.SPORT_FOOTBALL.type))
                drawList.add(SportItemModel(SportType.SPORT_BASKETBALL.type))
            }
            containerView.findViewById<FrameLayout>(R.id.dv_user_arrow).visibility =
                if (item.size > 5) VISIBLE else GONE
            mAdapter.setDataList(showList)
            containerView.findViewById<ImageView>(R.id.dv_user_arrow_img).rotation =
                if (!mFold)180.0f else 0.0f
            containerView.findViewById<FrameLayout>(R.id.dv_user_arrow).apply {
                setIntervalClickListener {
                    // The new state is written to the data item first, so both callbacks and the
                    // next bind read the updated value.
                    this@run.mFold = !mFold
                    expendCall.invoke(mFold)
                    setOpenStatus(mFold)
                }
            }
        }
    }
}
