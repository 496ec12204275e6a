/*
 * Binds the trend chart card for one bookmaker and odds type. It chooses the legend labels and
 * which one of three chart views is visible and receives list. The Europe type shows a three-part
 * legend and either the point chart or the line chart, chosen by bookId. Other types show a
 * two-part legend and the ball chart. The right legend swatch's tint is saved once at
 * construction, so later binds can restore it after the over/under branch recolors it.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.view.PointBallChartView
import com.syretec.qiujuzhang.match.detail.index.view.PointChartView
import com.syretec.qiujuzhang.match.detail.index.view.PointLineChartView
import com.syretec.qiujuzhang.match.list.model.SportType

class IndexDetailTrendVh(context: Context, parent: ViewGroup) : BaseVh<IndexTrendItem>(context, parent, R.layout.index_detail_trend_vh_layout) {
    /**
     * This is read before any onBind runs, so it holds the layout's own tint rather than one left
     * behind by an earlier bind of this recycled holder.
     */
    private val rightDefaultTint: ColorStateList? = containerView.findViewById<View>(R.id.detail_trend_right_color).backgroundTintList
    override fun onBind(data: IndexTrendItem?, position: Int) {
        data?.run {

            if (typeId == IndexType.INDEX_TYPE_EUROPE.type){
                containerView.findViewById<LinearLayout>(R.id.detail_trend_center_layout).visibility = View.VISIBLE

                // Only this bookId gets the handicap-prefixed win, draw and loss labels. Every
                // other Europe book gets the plain ones.
                if (bookId == "112471"){
                    containerView.findViewById<TextView>(R.id.detail_trend_left_name).text = "让胜"
                    containerView.findViewById<TextView>(R.id.detail_trend_center_name).text = "让平"
                    containerView.findViewById<TextView>(R.id.detail_trend_right_name).text = "让负"
                }else{
                    containerView.findViewById<TextView>(R.id.detail_trend_left_name).text = "胜"
                    containerView.findViewById<TextView>(R.id.detail_trend_center_name).text = "平"
                    containerView.findViewById<TextView>(R.id.detail_trend_right_name).text = "负"
                }

                containerView.findViewById<PointBallChartView>(R.id.odd_detail_ball_chart_view).visibility = View.GONE
                // These two bookIds use PointChartView and always pass it the football sport type,
                // whatever sportId is. The other books use the line chart with the real sportId.
                // Each branch sets both visibilities, so a recycled holder never shows two charts.
                if (bookId == "2471" || bookId == "112471"){
                    containerView.findViewById<PointLineChartView>(R.id.odd_detail_europe_chart_view).visibility = View.GONE
                    containerView.findViewById<PointChartView>(R.id.odd_detail_official_chat_view).visibility = View.VISIBLE
                    containerView.findViewById<PointChartView>(R.id.odd_detail_official_chat_view).setData(list, SportType.SPORT_FOOTBALL.type,matchTime)
                }else{
                    containerView.findViewById<PointLineChartView>(R.id.odd_detail_europe_chart_view).visibility = View.VISIBLE
                    containerView.findViewById<PointChartView>(R.id.odd_detail_official_chat_view).visibility = View.GONE
                    containerView.findViewById<PointLineChartView>(R.id.odd_detail_europe_chart_view).setData(list, sportId, matchTime)
                }
            }else{
                // Non-Europe types hide the centre legend. Each branch below sets both the labels
                // and the right swatch tint, because the holder may earlier have been bound with
                // the other type.
                containerView.findViewById<LinearLayout>(R.id.detail_trend_center_layout).visibility = View.GONE
                if (typeId == IndexType.INDEX_TYPE_ASIA.type){
                    containerView.findViewById<TextView>(R.id.detail_trend_left_name).text = "主"
                    containerView.findViewById<TextView>(R.id.detail_trend_right_name).text = "客"
                    containerView.findViewById<View>(R.id.detail_trend_right_color).backgroundTintList = rightDefaultTint
                }else{
                    containerView.findViewById<TextView>(R.id.detail_trend_left_name).text = "大"
                    containerView.findViewById<TextView>(R.id.detail_trend_right_name).text = "小"
                    // The over/under branch sets this tint; the Asian branch restores the layout's own.
                    containerView.findViewById<View>(R.id.detail_trend_right_color).backgroundTintList = ColorStateList.valueOf(ColorUtils.instance.getColorInt(R.color.c_05A557))
                }

                containerView.findViewById<PointBallChartView>(R.id.odd_detail_ball_chart_view).visibility = View.VISIBLE
                containerView.findViewById<PointLineChartView>(R.id.odd_detail_europe_chart_view).visibility = View.GONE
                containerView.findViewById<PointChartView>(R.id.odd_detail_official_chat_view).visibility = View.GONE
                // typeId must match some IndexType, because first throws NoSuchElementException
                // when none does.
                containerView.findViewById<PointBallChartView>(R.id.odd_detail_ball_chart_view).setData(list,IndexType.values().first { it.type == data.typeId }, sportId,matchTime)
            }


        }
    }
}
