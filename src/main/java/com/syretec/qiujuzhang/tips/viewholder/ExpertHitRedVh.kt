/*
 * Binds a card that shows an expert's recent results as a row of marks, with chips that choose how
 * many entries to count. The radio-group listener and onBind both call switchHitOrTrend for either
 * the hit mode or the trend mode. That method builds the chips and calls renderSwitch, which
 * slices hit_status_arr and passes the slice to renderRedAndBlack for the counts, the longest run
 * and the rate. The chosen chip and mode are written back to data.countIndex and data.trendIndex,
 * so a later bind restores them.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvHorizontalFirstEndPadding
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel
import com.syretec.qiujuzhang.tips.model.ExpertSwitchModel
import kotlinx.android.synthetic.main.expert_hit_red_vh_layout.view.*
import util.DensityUtils
import kotlin.math.roundToInt

class ExpertHitRedVh(
    val context: Context, parent: ViewGroup
) : BaseVh<ExpertHitRed>(context, parent, R.layout.expert_hit_red_vh_layout) {

    /**
     * The three adapters are created once per holder and reused on every bind; only their data
     * lists are replaced.
     */
    private var mAdapter = CommonSelfRefreshAdapter()
    private var mRedBlackAdapter = CommonSelfRefreshAdapter()
    private var mTipsBlackAdapter = CommonSelfRefreshAdapter()

    /**
     * Any entry other than "1" counts as black. For example ["1","1","0","1"] gives "3/4", a
     * longest red run of 2 and a rate of 75%.
     */
    private fun renderRedAndBlack(isHit: Boolean, hitList: List<String>) {
        val list = mutableListOf<ExpertRedBlackItem>()
        var redCount = 0
        var blackCount = 0
        var maxRed = 0
        var tempMaxRed = 0
        for ((index, str) in hitList.withIndex()) {
            if (str == "1") {
                redCount++
                tempMaxRed++
            } else {
                blackCount++
                if (tempMaxRed > maxRed) {
                    maxRed = tempMaxRed
                }
                tempMaxRed = 0
            }
            // Checking on every step also records a run that reaches the end of the list, where no
            // black entry would close it.
            if (tempMaxRed > maxRed) {
                maxRed = tempMaxRed
            }
            // The second argument flags only the last item of the slice.
            list.add(ExpertRedBlackItem(str, index == (hitList.size - 1)))
        }
        mRedBlackAdapter.setDataList(list)
        // The same item list feeds both rows; onBind shows only one of them.
        mTipsBlackAdapter.setDataList(list)
        containerView.expert_result_red_count.text = "$redCount/${redCount + blackCount}"
        if (isHit) {
            // In hit mode this replaces the hit_hig_num value that switchHitOrTrend set just
            // before, so the count shown matches the chosen slice. In trend mode max_trend_red
            // stays.
            containerView.expert_max_red.text = maxRed.toString()
        }
        // The empty case is handled apart because 0/0 in float gives NaN, and roundToInt throws on
        // NaN.
        if (redCount + blackCount == 0) {
            containerView.expert_hit_rate.text = "0%"
        } else {
            containerView.expert_hit_rate.text = "${(redCount * 100.0f / (redCount + blackCount)).roundToInt()}%"
        }
    }

    /**
     * In hit mode, chip index 0, 1 and 2 take at most the first 10, 30 and 50 entries, and any
     * other index renders nothing. In trend mode the index is ignored and at most 50 are taken.
     */
    fun renderSwitch(isHit: Boolean, newIndex: Int, hitList: List<String>) {
        if (isHit) {
            when (newIndex) {
                0 -> {
                    renderRedAndBlack(isHit, hitList.subList(0, getSubCount(10, hitList.size)))
                }

                1 -> {
                    renderRedAndBlack(isHit, hitList.subList(0, getSubCount(30, hitList.size)))
                }

                2 -> {
                    renderRedAndBlack(isHit, hitList.subList(0, getSubCount(50, hitList.size)))
                }

                else -> {}
            }
        } else {
            renderRedAndBlack(isHit, hitList.subList(0, getSubCount(50, hitList.size)))
        }
    }

    /**
     * Returns the smaller of the two, so the subList end never passes the list size.
     */
    private fun getSubCount(max: Int, listSize: Int): Int {
        return if (listSize < max) {
            listSize
        } else {
            max
        }
    }

    /**
     * The title and maximum are set before the null or empty check. With no entries the method
     * returns there, and the chips and rows keep whatever an earlier bind gave them.
     */
    private fun switchHitOrTrend(model: ExpertHomeSportDataModel, isHit: Boolean, cIndex: Int, changeIndex: (newIndex: Int) -> Unit) {
        if (isHit) {
            containerView.expert_max_red.text = model.hit_hig_num.toString()
            containerView.expert_max_title.text = "最高连红"
        } else {
            containerView.expert_max_red.text = model.max_trend_red.toString()
            containerView.expert_max_title.text = "最高趋势连红"
        }
        val hitList = model.hit_status_arr
        if (hitList == null || hitList.isEmpty()) {
            return
        }
        val total = hitList.size
        val switchList = mutableListOf<ExpertSwitchModel>()
        if (isHit) {
            // Example: 25 entries give "10场" (0) and "25场" (1), while 40 give "10场", "30场" and
            // "40场" (0, 1, 2).
            if (total > 10) {
                switchList.add(ExpertSwitchModel().apply {
                    str = "10场"
                    index = 0
                })
                if (total > 30) {
                    switchList.add(ExpertSwitchModel().apply {
                        str = "30场"
                        index = 1
                    })
                    switchList.add(ExpertSwitchModel().apply {
                        str = "${total}场"
                        index = 2
                    })
                } else {
                    switchList.add(ExpertSwitchModel().apply {
                        str = "${total}场"
                        index = 1
                    })
                }
            } else {
                switchList.add(ExpertSwitchModel().apply {
                    str = "${total}场"
                    index = 0
                })
            }
        } else {
            // Trend mode has a single chip, always index 2, labelled with the total or with 50.
            if (total < 50) {
                switchList.add(ExpertSwitchModel().apply {
                    str = "${total}场"
                    index = 2
                })
            } else {
                switchList.add(ExpertSwitchModel().apply {
                    str = "50场"
                    index = 2
                })
            }
        }
        val list = mutableListOf<Any>()
        for (sw in switchList) {
            // The lambda captures list, which is fully filled by the time a chip is tapped. The
            // new index is stored first, then the rows are redrawn, then every chip gets the new
            // index and refreshes.
            list.add(ExpertHomeSwitch(sw, cIndex) {
                changeIndex(it)
                renderSwitch(isHit, it, hitList)
                for (ls in list) {
                    if (ls is ExpertHomeSwitch) {
                        ls.index = it
                        ls.refreshSelf()
                    }
                }
            })
        }
        mAdapter.setDataList(list)
        // Draws the rows for the index that is currently stored, without waiting for a tap.
        renderSwitch(isHit, cIndex, hitList)
    }

    override fun onBind(data: ExpertHitRed?, position: Int) {
        if (data == null) {
            return
        }
        val temp = data.itemData ?: return
        containerView.expert_hit_switch.apply {
            // Decorations are cleared before the padding decoration is added, so rebinding this
            // holder does not stack a second one.
            clearAllDecoration()
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        containerView.expert_hit_black_list.apply {
            clearAllDecoration()
            adapter = mRedBlackAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RvHorizontalFirstEndPadding(DensityUtils.dp2px(12.0f)))
        }

        containerView.tips_hit_list.apply {
            clearAllDecoration()
            adapter = mTipsBlackAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RvHorizontalFirstEndPadding(DensityUtils.dp2px(12.0f)))
        }
        // statisticsPage decides which of the two identical-data rows is visible.
        if (data.statisticsPage) {
            containerView.expert_hit_black_list.visibility = View.VISIBLE
            containerView.tips_hit_list.visibility = View.GONE
        } else {
            containerView.expert_hit_black_list.visibility = View.GONE
            containerView.tips_hit_list.visibility = View.VISIBLE
        }

        // Each mode change redraws with the stored countIndex and records the mode in trendIndex.
        containerView.expert_trend_radio_group.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.expert_hin_red -> {
                    switchHitOrTrend(temp, true, data.countIndex) { data.countIndex = it }
                    data.trendIndex = 0
                }

                R.id.expert_hin_trend -> {
                    switchHitOrTrend(temp, false, data.countIndex) { data.countIndex = it }
                    data.trendIndex = 1
                }
            }
        }
        if (data.trendIndex == 0) {
            // If this button was not yet checked, setting it fires the listener above, which
            // renders too. The direct call covers the case where it was already checked and no
            // callback fires.
            containerView.expert_hin_red.isChecked = true
            switchHitOrTrend(temp, true, data.countIndex) { data.countIndex = it }
        } else {
            containerView.expert_hin_trend.isChecked = true
            switchHitOrTrend(temp, false, data.countIndex) { data.countIndex = it }
        }
    }
}
