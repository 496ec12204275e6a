/*
 * Binds one row of an odds-change table from itemData, filling three value cells, a return-rate
 * cell, a time cell and a score cell. Each value cell is colored against its opening value in
 * lastData through parseColor. isReverse swaps left and right for both current and opening values,
 * so each cell is still compared with its own side. typeId picks the middle value and whether the
 * return-rate cell shows. isBefore switches the time cell between a change timestamp and a live
 * clock.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import app.resources.SportsFormatter
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.list.model.SportType

class IndexDetailItemVh(val context: Context, parent: ViewGroup) : BaseVh<IndexDetailItem>(context, parent, R.layout.index_detail_item_vh_layout) {

    /**
     * Styles one cell from the code asPanCompare returns. 1 gives green text and the down arrow, 2
     * gives red text and the up arrow, and any other result gives dark text with the arrow hidden.
     * INVISIBLE keeps the arrow's space, so the cell's width stays the same with or without an
     * arrow.
     */
    fun parseColor(textView: TextView, arrow: ImageView, curIndex:String?, lastIndex: String?){
        when (SportsFormatter.instance.asPanCompare(curIndex, lastIndex)){
            1-> {
                textView.setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                arrow.setImageResource(R.drawable.current_down_arrow)
                arrow.visibility = View.VISIBLE
            }
            2->{
                textView.setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                arrow.setImageResource(R.drawable.current_up_arrow)
                arrow.visibility = View.VISIBLE
            }
            else ->{
                textView.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                arrow.visibility = View.INVISIBLE
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onBind(data: IndexDetailItem?, position: Int) {
        // When itemData is null the cells are skipped, but the score-cell visibility and the row
        // background below are still applied.
        data?.run {
            itemData?.let {
                val leftValue= if (data.isReverse){
                    it.currentRight
                }else{
                    it.currentLeft
                }
                containerView.findViewById<TextView>(R.id.index_item1).text = leftValue?:"-"

                // The opening value comes from the same side as the shown value, so with isReverse
                // the left cell pairs currentRight with initial_right.
                val initValue = if(data.isReverse){
                    data.lastData?.initial_right
                }else{
                    data.lastData?.initial_left
                }
                parseColor(containerView.findViewById(R.id.index_item1), containerView.findViewById(R.id.index_item_arrow1), leftValue, initValue)

                // The middle cell is hidden only for the Europe type on basketball.
                containerView.findViewById<LinearLayout>(R.id.index_item2_root).visibility = if (data.typeId==IndexType.INDEX_TYPE_EUROPE.type&& it.sportId ==SportType.SPORT_BASKETBALL.type){
                    View.GONE
                }else{
                    View.VISIBLE
                }

                // The shown text and the compared value can differ. Asian football text goes
                // through convertPan, and football of other non-Europe types gets 球 appended, but
                // parseColor gets the raw currentPan. For example, a pan of 2.5 shows as 2.5球.
                containerView.findViewById<TextView>(R.id.index_item2).text = when(typeId){
                    IndexType.INDEX_TYPE_EUROPE.type->{
                        it.currentCenter
                    }
                    IndexType.INDEX_TYPE_ASIA.type->{
                        if (it.sportId==SportType.SPORT_FOOTBALL.type){
                            SportsFormatter.instance.convertPan(it.currentPan)
                        }else{
                            it.currentPan
                        }

                    }
                    else->{
                        if (it.sportId==SportType.SPORT_FOOTBALL.type){
                            it.currentPan + "球"
                        }else{
                            it.currentPan
                        }

                    }
                }

                val midValue = if(data.typeId == IndexType.INDEX_TYPE_EUROPE.type){
                    it.currentCenter
                }else{
                    it.currentPan
                }

                // Non-Europe types compare against ovalue0, which isReverse does not swap.
                val initMidValue = if (data.typeId == IndexType.INDEX_TYPE_EUROPE.type){
                    data.lastData?.initial_middle
                }else{
                    data.lastData?.ovalue0
                }

                parseColor(containerView.findViewById(R.id.index_item2), containerView.findViewById(R.id.index_item_arrow2), midValue, initMidValue)

                val rightValue = if (data.isReverse){
                    it.currentLeft
                }else{
                    it.currentRight
                }

                containerView.findViewById<TextView>(R.id.index_item3).text = rightValue?:"-"

                val initRightValue = if(data.isReverse){
                    data.lastData?.initial_left
                }else{
                    data.lastData?.initial_right
                }

                parseColor(containerView.findViewById(R.id.index_item3), containerView.findViewById(R.id.index_item_arrow3), rightValue, initRightValue)

                // The return-rate text is set only inside the Europe branch. An empty or null
                // returnRate shows "-", and 94.5 shows "94.5%".
                containerView.findViewById<TextView>(R.id.index_item4).visibility = if (data.typeId==IndexType.INDEX_TYPE_EUROPE.type){
                    containerView.findViewById<TextView>(R.id.index_item4).text = if (it.returnRate?.isNotEmpty() == true){
                        "${it.returnRate}%"
                    }else{
                        "-"
                    }
                    View.VISIBLE
                }else{
                    View.GONE
                }

                // Before the match, the cell shows when the odds changed and how long before
                // matchTime that was, as matchTime minus changeTime. During play, only the single
                // running-clock view shows.
                if (data.isBefore){
                    containerView.findViewById<TextView>(R.id.index_item5).visibility = View.GONE
                    containerView.findViewById<LinearLayout>(R.id.index_item5_root).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.index_item5_parent).text = DateTimeUtils.getMMDDHHMMString(it.changeTime)
                    containerView.findViewById<TextView>(R.id.index_item5_child).text = DateTimeUtils.getSecondsToTime(data.matchTime-it.changeTime)
                }else{
                    containerView.findViewById<LinearLayout>(R.id.index_item5_root).visibility = View.GONE
                    containerView.findViewById<TextView>(R.id.index_item5).visibility = View.VISIBLE
                    // Football shows whole minutes, so a runningTime of 2730 gives 45'. Other
                    // sports show basketSection and then mm:ss, so 125 gives 02:05.
                    containerView.findViewById<TextView>(R.id.index_item5).text = if (it.sportId == SportType.SPORT_FOOTBALL.type){
                        "${it.runningTime/60}'"
                    }else{
                        "${it.basketSection} ${convertToMinutesAndSeconds(it.runningTime)}"
                    }
                }


                // The score appears only if both parts are non-empty. isReverse swaps it to match
                // the columns, so home 2 and away 1 shows as 1-2.
                containerView.findViewById<TextView>(R.id.index_item6).text = if (!it.homeScore.isNullOrEmpty() && !it.awayScore.isNullOrEmpty()){
                    if (data.isReverse) "${it.awayScore}-${it.homeScore}" else "${it.homeScore}-${it.awayScore}"
                }else{
                    "-"
                }
            }
            containerView.findViewById<TextView>(R.id.index_item6).visibility = if (data.isBefore){
                View.GONE
            }else{
                View.VISIBLE
            }
            // Backgrounds alternate by the parity of index: even rows are white, odd rows get
            // c_F9FAFC.
            itemView.setBackgroundColor(ColorUtils.instance.getColorInt(if (index % 2==0) R.color.c_white else R.color.c_F9FAFC))
        }

    }

    /**
     * Minutes are not wrapped into hours, so 3725 seconds gives 62:05.
     */
    private fun convertToMinutesAndSeconds(totalSeconds: Long): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        return String.format("%02d:%02d", minutes, seconds)
    }
}
