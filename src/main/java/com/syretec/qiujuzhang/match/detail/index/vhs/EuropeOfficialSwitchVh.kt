/*
 * Shows a switch between an all-companies view and two trend charts, one fed from the spf list and
 * one from the rqspf list, for a single EuropeOfficialSwitchItem. onBind first hides any radio
 * option whose list is null or empty. It then restores the saved checkIndex with the listener
 * detached, and only afterwards installs the listener. After that, user clicks write the new index
 * back into the item, redraw the chart and report the index through officialSwitchListener. The
 * item's checkIndex is the state that carries the selection across rebinds of a recycled holder.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel
import com.syretec.qiujuzhang.match.detail.index.view.PointChartView
import com.syretec.qiujuzhang.match.list.model.SportType

class EuropeOfficialSwitchVh(
    val context: Context,
    parent: ViewGroup,
) : BaseVh<EuropeOfficialSwitchItem>(context, parent, R.layout.europe_official_switch_vh_layout) {

    /**
     * Every visibility, check and text is set on both branches because the views are reused from
     * earlier binds. A null item leaves the views exactly as the previous bind left them.
     */
    override fun onBind(data: EuropeOfficialSwitchItem?, position: Int) {
        data ?: return
        if (data.spf == null || data.spf.isEmpty()) {
            containerView.findViewById<RadioButton>(R.id.europe_official_spf).visibility = View.GONE
        } else {
            containerView.findViewById<RadioButton>(R.id.europe_official_spf).visibility = View.VISIBLE
        }
        if (data.rqspf == null || data.rqspf.isEmpty()) {
            containerView.findViewById<RadioButton>(R.id.europe_official_rqspf).visibility =
                View.GONE
        } else {
            containerView.findViewById<RadioButton>(R.id.europe_official_rqspf).visibility =
                View.VISIBLE
            // Only the first rqspf entry supplies the handicap shown in the label. Its currentPan
            // is parsed as an integer, so "1" becomes "+1", "-1" stays "-1", and a null or
            // non-numeric value becomes "+0".
            val item = data.rqspf.getOrNull(0)
            val s = (item?.currentPan?.toIntOrNull() ?: 0).let {
                if (it >= 0) "+$it" else "$it"
            }
            val text = "竞彩" + s + "胜平负"
            containerView.findViewById<RadioButton>(R.id.europe_official_rqspf).text = text
        }

        // The listener is removed before checking a button in code. Otherwise the RadioGroup
        // callback would fire during binding, overwrite checkIndex and invoke
        // officialSwitchListener as if the user had clicked.
        containerView.findViewById<RadioGroup>(R.id.europe_official_switch)
            .setOnCheckedChangeListener(null)
        // Indexes 0, 1 and 2 map to the all, spf and rqspf buttons. Any other value checks nothing
        // and leaves the chart layout as it was.
        when (data.checkIndex) {
            0 -> {
                containerView.findViewById<RadioButton>(R.id.europe_official_all).isChecked =
                    true
                containerView.findViewById<LinearLayout>(R.id.europe_chat_view_layout).visibility =
                    View.GONE
            }

            1 -> {
                containerView.findViewById<RadioButton>(R.id.europe_official_spf).isChecked =
                    true
                containerView.findViewById<LinearLayout>(R.id.europe_chat_view_layout).visibility =
                    View.VISIBLE
                renderTrendTitle(false)
                data.spf?.let { renderTrendList(it, data.matchTime) }
            }

            2 -> {
                containerView.findViewById<RadioButton>(R.id.europe_official_rqspf).isChecked =
                    true
                containerView.findViewById<LinearLayout>(R.id.europe_chat_view_layout).visibility =
                    View.VISIBLE
                renderTrendTitle(true)
                data.rqspf?.let { renderTrendList(it, data.matchTime) }
            }
        }

        containerView.findViewById<RadioGroup>(R.id.europe_official_switch).run {
            syncRadioTypeface(this)
            // The typeface is resynced on every change so that only the newly checked button is
            // bold. The listener then writes checkIndex before calling officialSwitchListener, so
            // the item already holds the new index when the callback runs.
            setOnCheckedChangeListener { group, checkedId ->
                syncRadioTypeface(group)
                when (checkedId) {
                    R.id.europe_official_all -> {
                        data.checkIndex = 0
                        containerView.findViewById<LinearLayout>(R.id.europe_chat_view_layout).visibility =
                            View.GONE
                        data.officialSwitchListener.invoke(0)
                    }

                    R.id.europe_official_spf -> {
                        data.checkIndex = 1
                        containerView.findViewById<LinearLayout>(R.id.europe_chat_view_layout).visibility =
                            View.VISIBLE
                        renderTrendTitle(false)
                        renderTrendList(data.spf!!, data.matchTime)
                        data.officialSwitchListener.invoke(1)
                    }

                    R.id.europe_official_rqspf -> {
                        data.checkIndex = 2
                        containerView.findViewById<LinearLayout>(R.id.europe_chat_view_layout).visibility =
                            View.VISIBLE
                        renderTrendTitle(true)
                        renderTrendList(data.rqspf!!, data.matchTime)
                        data.officialSwitchListener.invoke(2)
                    }
                }

            }
        }

    }

    /**
     * The column headers switch between the two label sets to match the chart shown. True is
     * passed for the rqspf chart and false for the spf chart.
     */
    private fun renderTrendTitle(isLet: Boolean) {
        if (isLet) {
            containerView.findViewById<TextView>(R.id.europe_chat_view_win).text = "让胜"
            containerView.findViewById<TextView>(R.id.europe_chat_view_draw).text = "让平"
            containerView.findViewById<TextView>(R.id.europe_chat_view_lose).text = "让负"
        } else {
            containerView.findViewById<TextView>(R.id.europe_chat_view_win).text = "胜"
            containerView.findViewById<TextView>(R.id.europe_chat_view_draw).text = "平"
            containerView.findViewById<TextView>(R.id.europe_chat_view_lose).text = "负"
        }
    }

    /**
     * Children that are not RadioButtons are skipped. Each RadioButton is bold when checked and
     * normal otherwise.
     */
    private fun syncRadioTypeface(group: RadioGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i) as? RadioButton ?: continue
            child.setTypeface(null, if (child.isChecked) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * The chart always receives the football sport type, whichever list is drawn, along with the
     * match time.
     */
    private fun renderTrendList(trendList: List<IndexDetailModel>, matchTime: Long) {
        containerView.findViewById<PointChartView>(R.id.europe_chat_view)
            .setData(trendList, SportType.SPORT_FOOTBALL.type, matchTime)
    }
}
