/*
 * Binds each AchievementsBean to a card that compares the home and away teams' recent match
 * records side by side. Each side's historical-match object holds the user's choices: a
 * competition filter flag, a home/away split flag and a match count of 6, 10 or 20. Taps write
 * these choices back onto the bean, so they survive view recycling. Every tap restyles the tapped
 * control and reruns that side's tally. setSixTenTwnH/A highlights the count chip and then calls
 * setLossRateH/A, which filters and trims the record list, sums goals and results, fills the
 * summary text and passes the trimmed list to a nested HistoryMatchAdapter whose rows open
 * MatchDetailsActivity.
 */
package com.syretec.qiujuzhang.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.bean.AchievementsBean
import com.syretec.qiujuzhang.main.bean.HistoricalMatchDetailBean
import com.syretec.qiujuzhang.main.databinding.RecentMatchItemLayoutBinding
import java.util.LinkedList

/**
 * The three constructor ids stay fixed for the adapter's lifetime and are compared against every
 * record. competitionId is compared as an Int, and the team ids as strings against homeId/awayId
 * converted with toString().
 */
class RecentMatchAdapter(
    private val competitionId: Int,//  赛事id
    private val homeTeamId: String,//  主队id
    private val awayTeamId: String//  客队id
) :
    BaseQuickAdapter<AchievementsBean, RecentMatchAdapter.VH>() {

    /**
     * Holds one generated binding per row. By default it inflates the item layout against parent
     * without attaching it, as RecyclerView requires, so callers only need to pass the parent.
     */
    class VH(val parent: ViewGroup, val binding: RecentMatchItemLayoutBinding = RecentMatchItemLayoutBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AchievementsBean?) {
        // item!! throws if the base adapter passes a null item. homeMatch is the bean object
        // itself, so the click handlers below change state that later binds and tallies read back.
        val homeMatch = item!!.homeHistoricalMatch//  主队历史对战数据
        //  区分选中和未选中的显示
        holder.binding.tvMatchModel.setTextColor(if (homeMatch.modelMA != 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
        holder.binding.tvHAModel.setTextColor(if (homeMatch.model != 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
        // Any non-zero flag counts as selected for styling; the toggles below only ever write 0 or
        // 1, which is what setLossRateH tests for.
        holder.binding.tvMatchModel.setBackgroundResource(if (homeMatch.modelMA != 0) R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)
        holder.binding.tvHAModel.setBackgroundResource(if (homeMatch.model != 0) R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)

        //  设置点击事件筛选数据
        //  主队
        holder.binding.tvHAModel.setOnClickListener {
            // Flips between 0 and 1, restyles only this button, then recomputes the home totals.
            // The count chips are left alone because num does not change.
            homeMatch.model = if (homeMatch.model != 0) 0 else 1
            holder.binding.tvHAModel.setTextColor(if (homeMatch.model != 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
            holder.binding.tvHAModel.setBackgroundResource(if (homeMatch.model != 0) R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)
            setLossRateH(holder, item, homeTeamId, competitionId)
        }

        holder.binding.tvMatchModel.setOnClickListener {
            // modelMA switches filtering by this adapter's competitionId on or off, in the same
            // sequence as the home/away toggle above.
            homeMatch.modelMA = if (homeMatch.modelMA != 0) 0 else 1
            holder.binding.tvMatchModel.setTextColor(if (homeMatch.modelMA != 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
            holder.binding.tvMatchModel.setBackgroundResource(if (homeMatch.modelMA != 0) R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)
            setLossRateH(holder, item, homeTeamId, competitionId)
        }

        holder.binding.tvSix.setOnClickListener {
            // The count is stored on the bean before redrawing, so setSixTenTwnH both moves the
            // highlight and reruns the tally with the new cap.
            homeMatch.num = 6
            setSixTenTwnH(holder, item, homeTeamId, awayTeamId, competitionId)
        }

        holder.binding.tvTen.setOnClickListener {
            homeMatch.num = 10
            setSixTenTwnH(holder, item, homeTeamId, awayTeamId, competitionId)
        }

        holder.binding.tvTwn.setOnClickListener {
            homeMatch.num = 20
            setSixTenTwnH(holder, item, homeTeamId, awayTeamId, competitionId)
        }

        // Initial draw of the home side: highlights the stored count and computes the totals,
        // which also fills the nested home list.
        setSixTenTwnH(holder, item, homeTeamId, awayTeamId, competitionId)
        //  客队
        val awayMatch = item.awayHistoricalMatch
        // The away side repeats the home wiring against awayHistoricalMatch and the A-suffixed
        // views, so each side keeps its own filters and count.
        holder.binding.tvMatchModelA.setTextColor(if (awayMatch.modelMA != 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
        holder.binding.tvHAModelA.setTextColor(if (awayMatch.model != 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
        holder.binding.tvMatchModelA.setBackgroundResource(if (awayMatch.modelMA != 0) R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)
        holder.binding.tvHAModelA.setBackgroundResource(if (awayMatch.model != 0) R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)

        holder.binding.tvHAModelA.setOnClickListener {
            awayMatch.model = if (awayMatch.model != 0) 0 else 1
            holder.binding.tvHAModelA.setTextColor(if (awayMatch.model != 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
            holder.binding.tvHAModelA.setBackgroundResource(if (awayMatch.model != 0) R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)
            setLossRateA(holder, item, awayTeamId, competitionId)
        }

        holder.binding.tvMatchModelA.setOnClickListener {
            awayMatch.modelMA = if (awayMatch.modelMA != 0) 0 else 1
            holder.binding.tvMatchModelA.setTextColor(if (awayMatch.modelMA != 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
            holder.binding.tvMatchModelA.setBackgroundResource(if (awayMatch.modelMA != 0) R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)
            setLossRateA(holder, item, awayTeamId, competitionId)
        }

        holder.binding.tvSixA.setOnClickListener {
            awayMatch.num = 6
            setSixTenTwnA(holder, item, homeTeamId, awayTeamId, competitionId)
        }
        holder.binding.tvTenA.setOnClickListener {
            awayMatch.num = 10
            setSixTenTwnA(holder, item, homeTeamId, awayTeamId, competitionId)
        }
        holder.binding.tvTwnA.setOnClickListener {
            awayMatch.num = 20
            setSixTenTwnA(holder, item, homeTeamId, awayTeamId, competitionId)
        }

        // Initial draw of the away side's count chips and totals.
        setSixTenTwnA(holder, item, homeTeamId, awayTeamId, competitionId)
        //  设置主队队标
        ImgLoader.displayTeam(context, item.homeHistoricalMatch.teamImg, holder.binding.ivLogoH)
        //  设置客队队标
        ImgLoader.displayTeam(context, item.awayHistoricalMatch.teamImg, holder.binding.ivLogoA)
        //  刷新客队的战绩数据
        setLossRateA(holder, item, awayTeamId, competitionId)

    }

    //  进行判断是主队选中还是输入选中的时候得到战绩概率等等
    @SuppressLint("SetTextI18n")
    private fun setLossRateH(holder: VH, item: AchievementsBean, homeTeamId: String, competitionId: Int) {
        // Works on a copy in matchFrom, so removeIf never alters the bean's own list; switching a
        // filter off later brings the removed records back.
        val match = item.homeHistoricalMatch
        val goalsH: LinkedList<HistoricalMatchDetailBean> = LinkedList()
        val matchFrom: LinkedList<HistoricalMatchDetailBean> = LinkedList()
        var scoreH = 0
        var concededH = 0
        var lossesH = 0
        var winsH = 0
        var drawsH = 0
        // With no record list, every counter stays 0: the labels show zero goals and zero matches,
        // and the nested list is emptied.
        if (match.match != null) {
            matchFrom.addAll(match.match!!)
            //  是否按照赛事进行查找
            if (match.modelMA == 1) {
                matchFrom.removeIf { it.competitionId != competitionId }
            }
            //  是否按照主客分开
            if (match.model == 1) {
                // The split keeps only records where this team was the home side, so every record
                // that survives it takes the home branch of the tally below.
                matchFrom.removeIf { it.homeId.toString() != homeTeamId }
            }
            // Records keep their list order, so the first num entries are used. For example, 14
            // records with num 10 gives 10, and 4 records with num 10 gives all 4.
            if (matchFrom.size > match.num) {
                goalsH.addAll(matchFrom.subList(0, match.num))
            } else {
                goalsH.addAll(matchFrom)
            }

            //  查看主队是否为主队或者客队
            for (h in goalsH) {
                // The team is matched on homeId; any record where it does not match is tallied
                // from the away columns. Example: homeTeamId "5", homeId 5, homeGoals 2,
                // homeGoalsConceded 1, winner "home" adds 2 scored, 1 conceded and one win. A
                // winner string other than home, away or draw counts as no result.
                if (homeTeamId == h.homeId.toString()) {//  说明是主队
                    scoreH += h.homeGoals
                    concededH += h.homeGoalsConceded
                    when(h.winner){
                        "home"->{//  主场赢
                            winsH++
                        }
                        "away"->{//  客场赢
                            lossesH++
                        }
                        "draw"->{//  平局
                            drawsH++
                        }
                    }
                } else {//  说明是客场
                    // From the away perspective the outcomes swap: a home win is this team's loss
                    // and an away win is its win.
                    scoreH += h.awayGoals
                    concededH += h.awayGoalsConceded
                    when (h.winner) {
                        "home" -> {//  主队赢
                            lossesH++
                        }

                        "away" -> {//  客队赢
                            winsH++
                        }

                        "draw" -> {//  平局
                            drawsH++
                        }
                    }
                }
            }
        }


        //  计算胜率
        val rate = (winsH.toFloat() / (winsH + lossesH + drawsH)) * 100
        // The win rate counts draws in the denominator: 3 wins, 1 draw and 2 losses give 3/6*100 =
        // 50, shown as 50%. With no counted results, 0f/0 is NaN and NaN.toInt() is 0, so the
        // label reads 0%. This first label shows goals scored plus conceded as one total.
        holder.binding.tvJsl.text = (scoreH + concededH).toString()
        holder.binding.tvJs.text = "进" + scoreH + "失" + concededH
        holder.binding.tvSl.text = "${rate.toInt()}%"
        holder.binding.tvSpf.text = "" + winsH + "胜" + drawsH + "平" + lossesH + "负"
        // Shows how many records survived the filters and the cap, which can be fewer than num.
        holder.binding.tvSelectNum.text = "" + goalsH.size + "场"
        // The nested list shows exactly the records that produced these totals.
        setHistoryMatchH(holder, goalsH)
    }


    @SuppressLint("SetTextI18n")
    private fun setLossRateA(holder: VH, item: AchievementsBean, awayTeamId: String, competitionId: Int) {
        // Mirrors setLossRateH from the away team's side. The split filter keeps records whose
        // awayId equals awayTeamId, and each record is matched on awayId instead of homeId.
        val match = item.awayHistoricalMatch
        val goalsA: LinkedList<HistoricalMatchDetailBean> = LinkedList()
        val matchFrom: LinkedList<HistoricalMatchDetailBean> = LinkedList()
        var scoreA = 0
        var concededA = 0
        var lossesA = 0
        var winsA = 0
        var drawsA = 0
        if (match.match != null) {
            matchFrom.addAll(match.match!!)
            //  是否按照赛事进行查找
            if (match.modelMA == 1) {
                matchFrom.removeIf { it.competitionId != competitionId }
            }
            //  是否按照主客分开
            if (match.model == 1) {
                matchFrom.removeIf { it.awayId.toString() != awayTeamId }
            }
            if (matchFrom.size > match.num) {
                goalsA.addAll(matchFrom.subList(0, match.num))
            } else {
                goalsA.addAll(matchFrom)
            }
            //  查看客队是否为主队或者客队
            for (h in goalsA) {
                // Example: awayTeamId "8", awayId 8, winner "home" counts a loss. If awayId
                // differs, the record's home columns are used and a home win counts as a win.
                if (awayTeamId == h.awayId.toString()) {//  说明是客队队
                    scoreA += h.awayGoals
                    concededA += h.awayGoalsConceded
                    when (h.winner) {
                        "home" -> {//  主队赢
                            lossesA++
                        }

                        "away" -> {//  客队赢
                            winsA++
                        }

                        "draw" -> {//  平局
                            drawsA++
                        }
                    }
                } else {//  说明是主队
                    scoreA += h.homeGoals
                    concededA += h.homeGoalsConceded
                    when (h.winner) {
                        "home" -> {//  主队赢
                            winsA++
                        }

                        "away" -> {//  客队赢
                            lossesA++
                        }

                        "draw" -> {//  平局
                            drawsA++
                        }
                    }
                }
            }
        }



        //  计算胜率
        val rate = (winsA.toFloat() / (winsA + lossesA + drawsA)) * 100
        holder.binding.tvJslA.text = (scoreA + concededA).toString()//  总进失球数
        holder.binding.tvJsA.text = "进" + scoreA + "失" + concededA//  进失
        holder.binding.tvSlA.text = "${rate.toInt()}%"
        holder.binding.tvSpfA.text = "" + winsA + "胜" + drawsA + "平" + lossesA + "负"
        holder.binding.tvSelectNumA.text = "" + goalsA.size + "场"
        setHistoryMatchA(holder, goalsA)
    }

    //  设置主队的历史对战
    private fun setHistoryMatchH(holder: VH, beans: List<HistoricalMatchDetailBean>) {
        // The nested adapter, its layout manager and its click listener are created only on the
        // first bind of a holder. Recycled holders reuse them and only swap data through
        // submitList, so listeners are not registered again.
        if (holder.binding.historicalRv.adapter == null) {
            val matchAdapter = HistoryMatchAdapter()
            holder.binding.historicalRv.layoutManager = LinearLayoutManager(holder.binding.historicalRv.context)
            holder.binding.historicalRv.adapter = matchAdapter
            matchAdapter.setOnItemClickListener { adapter, view, position ->
                val match = adapter.items[position]
                // A row click opens the detail screen for that record, using the outer adapter's
                // context and the tapped item's matchId.
                MatchDetailsActivity.start(context, match.matchId)
            }
            matchAdapter.submitList(beans)
        } else {
            // The cast relies on this method being the only place that sets an adapter on
            // historicalRv.
            val matchAdapter = holder.binding.historicalRv.adapter as HistoryMatchAdapter
            matchAdapter.submitList(beans)
        }

    }

    //  设置客队的历史对战
    private fun setHistoryMatchA(holder: VH, beans: List<HistoricalMatchDetailBean>) {
        // Same one-time setup as setHistoryMatchH, applied to the away team's nested list.
        if (holder.binding.historicalRvA.adapter == null) {
            val matchAdapter = HistoryMatchAdapter()
            holder.binding.historicalRvA.layoutManager = LinearLayoutManager(holder.binding.historicalRvA.context)
            holder.binding.historicalRvA.adapter = matchAdapter
            matchAdapter.setOnItemClickListener { adapter, view, position ->
                val match = adapter.items[position]
                MatchDetailsActivity.start(context, match.matchId)
            }
            matchAdapter.submitList(beans)
        } else {
            val matchAdapter = holder.binding.historicalRvA.adapter as HistoryMatchAdapter
            matchAdapter.submitList(beans)
        }
    }

    //  设置主队选中的场次
    private fun setSixTenTwnH(holder: VH, item: AchievementsBean, homeTeamId: String, awayTeamId: String, competitionId: Int) {
        // Exactly one of the three chips gets the highlight drawable and colour; the other two get
        // background 0, which clears their drawable. A num other than 6, 10 or 20 leaves the chips
        // as they were but still sets the cap used in setLossRateH.
        when (item.homeHistoricalMatch.num) {
            6 -> {
                holder.binding.tvSix.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                holder.binding.tvSix.setTextColor(context.resources.getColor(R.color.match_186))
                holder.binding.tvTen.setBackgroundResource(0)
                holder.binding.tvTen.setTextColor(context.resources.getColor(R.color.match_99))
                holder.binding.tvTwn.setBackgroundResource(0)
                holder.binding.tvTwn.setTextColor(context.resources.getColor(R.color.match_99))
            }

            10 -> {
                holder.binding.tvTen.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                holder.binding.tvTen.setTextColor(context.resources.getColor(R.color.match_186))
                holder.binding.tvSix.setBackgroundResource(0)
                holder.binding.tvSix.setTextColor(context.resources.getColor(R.color.match_99))
                holder.binding.tvTwn.setBackgroundResource(0)
                holder.binding.tvTwn.setTextColor(context.resources.getColor(R.color.match_99))
            }

            20 -> {
                holder.binding.tvTwn.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                holder.binding.tvTwn.setTextColor(context.resources.getColor(R.color.match_186))
                holder.binding.tvTen.setBackgroundResource(0)
                holder.binding.tvTen.setTextColor(context.resources.getColor(R.color.match_99))
                holder.binding.tvSix.setBackgroundResource(0)
                holder.binding.tvSix.setTextColor(context.resources.getColor(R.color.match_99))
            }
        }
        // Recomputing here means every count change redraws the chips and the totals together.
        setLossRateH(holder, item, homeTeamId, competitionId)

    }

    /**
     * Away counterpart of setSixTenTwnH, driven by awayHistoricalMatch.num and the A-suffixed
     * chips, ending with the away tally.
     */
    private fun setSixTenTwnA(holder: VH, item: AchievementsBean, homeTeamId: String, awayTeamId: String, competitionId: Int) {
        when (item.awayHistoricalMatch.num) {
            6 -> {
                holder.binding.tvSixA.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                holder.binding.tvSixA.setTextColor(context.resources.getColor(R.color.match_186))
                holder.binding.tvTenA.setBackgroundResource(0)
                holder.binding.tvTenA.setTextColor(context.resources.getColor(R.color.match_99))
                holder.binding.tvTwnA.setBackgroundResource(0)
                holder.binding.tvTwnA.setTextColor(context.resources.getColor(R.color.match_99))
            }

            10 -> {
                holder.binding.tvTenA.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                holder.binding.tvTenA.setTextColor(context.resources.getColor(R.color.match_186))
                holder.binding.tvSixA.setBackgroundResource(0)
                holder.binding.tvSixA.setTextColor(context.resources.getColor(R.color.match_99))
                holder.binding.tvTwnA.setBackgroundResource(0)
                holder.binding.tvTwnA.setTextColor(context.resources.getColor(R.color.match_99))
            }

            20 -> {
                holder.binding.tvTwnA.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                holder.binding.tvTwnA.setTextColor(context.resources.getColor(R.color.match_186))
                holder.binding.tvTenA.setBackgroundResource(0)
                holder.binding.tvTenA.setTextColor(context.resources.getColor(R.color.match_99))
                holder.binding.tvSixA.setBackgroundResource(0)
                holder.binding.tvSixA.setTextColor(context.resources.getColor(R.color.match_99))
            }
        }
        setLossRateA(holder, item, awayTeamId, competitionId)
    }
}
