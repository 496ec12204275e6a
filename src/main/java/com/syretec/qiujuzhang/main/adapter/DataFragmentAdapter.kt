/*
 * Shows match data as a list of collapsible cards: points ranking, head-to-head history, recent
 * results and upcoming schedule. The type of each MatchDataBean picks its card. Clicking a card's
 * header flips isFold, and notifyItemChanged rebinds that card. Each card fills one or two nested
 * RecyclerViews; the nested adapter is created on the first bind of a holder and reused after that
 * through submitList. In the head-to-head card, the filter state (modelMA, model, num) is stored
 * on the bean, so clicks update the bean and then run setSixTenTwn, then setLossRate, then
 * setHistoryMatch to recompute the totals and the list.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.league.LeagueDetailsActivity
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.bean.AchievementsBean
import com.syretec.qiujuzhang.main.bean.HistoricalClashBean
import com.syretec.qiujuzhang.main.bean.HistoricalMatchDetailBean
import com.syretec.qiujuzhang.main.bean.MatchDataBean
import com.syretec.qiujuzhang.main.bean.PointsRankBean
import com.syretec.qiujuzhang.main.bean.ScheduleBean
import com.syretec.qiujuzhang.main.databinding.HistoricalClashLayoutBinding
import com.syretec.qiujuzhang.main.databinding.PointRankLayoutBinding
import com.syretec.qiujuzhang.main.databinding.RecentMatchLayoutBinding
import com.syretec.qiujuzhang.main.databinding.ScheduleMatchLayoutBinding
import java.util.LinkedList

class DataFragmentAdapter : BaseMultiItemAdapter<MatchDataBean>() {

    /**
     * These constants are the view-type keys passed to addItemType; onItemViewType maps bean types
     * 0, 1 and 2 to the first three, and any other type to RECENT_SCHEDULE.
     */
    companion object {
        const val POINTS_RANKING = 0 //积分排名
        const val HISTORICAL_CLASH = 1 //历史交锋
        const val RECENT_SUCCESSES = 2 //近期战绩
        const val RECENT_SCHEDULE = 3 //近期赛程
    }

    /**
     * Registers one create/bind listener per view type. onBind asserts a non-null item with !!, so
     * a null item throws.
     */
    init {
        addItemType(
            POINTS_RANKING,
            object : OnMultiItemAdapterListener<MatchDataBean, PointVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): PointVH {
                    return PointVH(parent)
                }

                override fun onBind(holder: PointVH, position: Int, item: MatchDataBean?) {
                    // The same isFold value sets the body's visibility and the header icon, so the
                    // two always match after a rebind.
                    holder.binding.llPoint.isVisible = item!!.isFold //true展开，false收起
                    item.point.apply {
                        ImgLoader.displayTeam(context, homeImg, holder.binding.ivMLogo)
                        ImgLoader.displayTeam(context, awayImg, holder.binding.ivKLogo)
                        holder.binding.ivExpand.setImageResource(if (item.isFold) {
                            R.mipmap.ic_expand
                        } else {
                            R.mipmap.ic_retract
                        })

                        holder.binding.tvMatchNameH.text = homeName
                        holder.binding.tvMatchNameA.text = awayName
                        // Both competition labels show the same competitionName.
                        holder.binding.tvCpNameH.text = competitionName
                        holder.binding.tvCpNameA.text = competitionName

                        // Submits the home and away rank lists to the two nested lists of this
                        // holder.
                        setPointAdapter(holder, this)
                    }
                  // The click changes only the bean; notifyItemChanged then reruns onBind, which
                  // redraws the visibility and the icon from the new flag.
                  holder.binding.rlHead.setOnClickListener {
                      item.isFold = !item.isFold
                      notifyItemChanged(position)
                  }

                    holder.binding.llPointRank.setOnClickListener {
                        // Opens league details for this bean's competitionId.
                        LeagueDetailsActivity.start(context,item.competitionId)
                    }
                }
            }
        )

        addItemType(HISTORICAL_CLASH,object : OnMultiItemAdapterListener<MatchDataBean,HistoryVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HistoryVH {
                return HistoryVH(parent)
            }



            override fun onBind(holder: HistoryVH, position: Int, item: MatchDataBean?) {
                holder.binding.llClass.isVisible = item!!.isFold
                holder.binding.ivExpand.setImageResource(if (item.isFold) {
                    R.mipmap.ic_expand
                } else {
                    R.mipmap.ic_retract
                })

                ImgLoader.displayTeam(context,item.homeTeamLogo,holder.binding.ivLogoH)

                item.historical.apply {

                    // A non-zero filter flag gets the selected look (white text, true shape) and 0
                    // gets the unselected look. Because the flags live on the bean, a rebind
                    // restores the last choice.
                    holder.binding.tvMatchModel.setTextColor(if (modelMA != 0)context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
                    holder.binding.tvHAModel.setTextColor(if (model != 0)context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))

                    holder.binding.tvMatchModel.setBackgroundResource(if (modelMA != 0)R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)
                    holder.binding.tvHAModel.setBackgroundResource(if (model != 0)R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)

                    ImgLoader.displayTeam(context,teamImg,holder.binding.ivLogoH)

                    // On every bind this highlights the current count button and recomputes the
                    // totals and the list from the stored filters.
                    setSixTenTwn(holder,this,item.homeTeamId,item.awayTeamId,item.competitionId)
                }

                holder.binding.rlHead.setOnClickListener {
                    item.isFold = !item.isFold
                    notifyItemChanged(position)
                }

                // Toggles the home/away filter: any non-zero value becomes 0 and 0 becomes 1. Only
                // this button and the stats are redrawn; no notifyItemChanged is called.
                holder.binding.tvHAModel.setOnClickListener {
                    item.historical.model = if (item.historical.model != 0)0 else 1

                    holder.binding.tvHAModel.setTextColor(if (item.historical.model != 0)context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
                    holder.binding.tvHAModel.setBackgroundResource(if (item.historical.model != 0)R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)

                    setLossRate(holder,item.historical,item.homeTeamId,item.awayTeamId,item.competitionId)
                }

                // Toggles the same-competition filter in the same way as the home/away button.
                holder.binding.tvMatchModel.setOnClickListener {
                    item.historical.modelMA = if (item.historical.modelMA != 0)0 else 1

                    holder.binding.tvMatchModel.setTextColor(if (item.historical.modelMA != 0)context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_33))
                    holder.binding.tvMatchModel.setBackgroundResource(if (item.historical.modelMA != 0)R.drawable.historical_class_model_true_shape else R.drawable.historical_class_model_false_shape)

                    setLossRate(holder,item.historical,item.homeTeamId,item.awayTeamId,item.competitionId)
                }

                // The three count buttons store 6, 10 or 20 on the bean. setSixTenTwn then
                // repaints all three buttons and recomputes.
                holder.binding.tvSix.setOnClickListener {
                    item.historical.num = 6

                    setSixTenTwn(holder,item.historical,item.homeTeamId,item.awayTeamId,item.competitionId)
                }

                holder.binding.tvTen.setOnClickListener {
                    item.historical.num = 10

                    setSixTenTwn(holder,item.historical,item.homeTeamId,item.awayTeamId,item.competitionId)
                }

                holder.binding.tvTwn.setOnClickListener {
                    item.historical.num = 20

                    setSixTenTwn(holder,item.historical,item.homeTeamId,item.awayTeamId,item.competitionId)
                }
            }
        })

        addItemType(RECENT_SUCCESSES,object : OnMultiItemAdapterListener<MatchDataBean,RecentVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecentVH {
                return RecentVH(parent)
            }

            override fun onBind(holder: RecentVH, position: Int, item: MatchDataBean?) {
                holder.binding.llRecent.isVisible = item!!.isFold
                holder.binding.ivExpand.setImageResource(if (item.isFold) {
                    R.mipmap.ic_expand
                } else {
                    R.mipmap.ic_retract
                })

                holder.binding.rlHead.setOnClickListener {
                    item.isFold = !item.isFold
                    notifyItemChanged(position)
                }

                // The ids are used only when the nested adapter is first created for this holder;
                // later binds reuse that adapter with the ids it was built with.
                setRecentMatch(holder,item.historicalMatch,item.competitionId,item.homeTeamId,item.awayTeamId)
            }
        })

        addItemType(RECENT_SCHEDULE,object : OnMultiItemAdapterListener<MatchDataBean,ScheduleVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ScheduleVH {
                return ScheduleVH(parent)
            }

            override fun onBind(holder: ScheduleVH, position: Int, item: MatchDataBean?) {
                holder.binding.llSchedule.isVisible = item!!.isFold
                holder.binding.ivExpand.setImageResource(if (item.isFold) {
                    R.mipmap.ic_expand
                } else {
                    R.mipmap.ic_retract
                })

                holder.binding.rlHead.setOnClickListener {
                    item.isFold = !item.isFold
                    notifyItemChanged(position)
                }

                // The schedule bean is shown as a one-item list in the nested RecyclerView.
                setScheduleMatch(holder,item.schedule)
            }
        })
        // Only type values 0 to 2 map one-to-one; for example, type 5 or -1 renders as a schedule
        // card.
        onItemViewType { position, list -> when(list[position].type){
            0 -> POINTS_RANKING
            1 -> HISTORICAL_CLASH
            2 -> RECENT_SUCCESSES
            else -> RECENT_SCHEDULE
        }}
    }

    /**
     * Wraps the single bean in a one-element list. The first bind of a holder attaches a vertical
     * LinearLayoutManager and a new ScheduleAdapter; later binds cast the existing adapter, which
     * assumes scheduleRv never holds any other adapter type.
     */
    private fun setScheduleMatch(holder: ScheduleVH, beans: ScheduleBean) {
        val adapter: ScheduleAdapter
        val list = LinkedList<ScheduleBean>()
        list.add(beans)
        if (holder.binding.scheduleRv.adapter == null) {
            adapter = ScheduleAdapter()
            holder.binding.scheduleRv.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }

            adapter.submitList(list)
        } else {
            adapter = holder.binding.scheduleRv.adapter as ScheduleAdapter
            adapter.submitList(list)
        }

    }

    /**
     * Works like setScheduleMatch, but builds RecentMatchAdapter with the competition and team
     * ids.
     */
    private fun setRecentMatch(holder: RecentVH, beans: AchievementsBean, competitionId: Int, homeTeamId: String, awayTeamId: String) {
        val adapter : RecentMatchAdapter
        val list = LinkedList<AchievementsBean>()
        list.add(beans)
        if (holder.binding.recentRv.adapter == null){
            adapter = RecentMatchAdapter(competitionId,homeTeamId,awayTeamId)
            holder.binding.recentRv.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }

            adapter.submitList(list)
        } else {
            adapter = holder.binding.recentRv.adapter as RecentMatchAdapter
            adapter.submitList(list)
        }

    }

    /**
     * Handles the home and away lists separately; each RecyclerView gets its own PointsAdapter
     * once and then receives the matching rank list on every bind.
     */
    private fun setPointAdapter(holder: PointVH, point: PointsRankBean) {
        val adapterH : PointsAdapter
        val adapterA : PointsAdapter

        if (holder.binding.homeRecycler.adapter == null){
            adapterH = PointsAdapter()
            holder.binding.homeRecycler.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapterH
            }

            adapterH.submitList(point.homeRankList)

        } else {
            adapterH = holder.binding.homeRecycler.adapter as PointsAdapter
            adapterH.submitList(point.homeRankList)
        }


        if (holder.binding.awayRecycler.adapter == null){
            adapterA = PointsAdapter()
            holder.binding.awayRecycler.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapterA
            }

            adapterA.submitList(point.awayRankList)

        } else {
            adapterA = holder.binding.awayRecycler.adapter as PointsAdapter
            adapterA.submitList(point.awayRankList)
        }

    }

    //历史交锋
    class HistoryVH(val parent: ViewGroup,val binding: HistoricalClashLayoutBinding = HistoricalClashLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    //积分排名
    class PointVH(val parent: ViewGroup,val binding: PointRankLayoutBinding = PointRankLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    //近期战绩
    class RecentVH(val parent: ViewGroup,val binding: RecentMatchLayoutBinding = RecentMatchLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    //近期赛程
    class ScheduleVH(val parent: ViewGroup,val binding: ScheduleMatchLayoutBinding = ScheduleMatchLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    //历史交锋
    private fun setSixTenTwn(holder: HistoryVH, historyBean: HistoricalClashBean, homeTeamId: String, awayTeamId: String, competitionId: Int) {
        /**
         * Only 6, 10 and 20 change the button styles; any other num leaves the buttons as they
         * were, but setLossRate still uses that num.
         */
        when(historyBean.num){
            6 -> {
                holder.binding.tvSix.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                holder.binding.tvSix.setTextColor(context.resources.getColor(R.color.match_186))

                // A resource id of 0 removes the background, so only the chosen button keeps the
                // highlight shape.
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
            else ->{}
        }

        /**
         * Every path ends here, so the stats always follow the button state.
         */
        setLossRate(holder,historyBean,homeTeamId,awayTeamId,competitionId)
    }

    //胜率
    private fun setLossRate(holder: HistoryVH, bean: HistoricalClashBean, homeTeamId: String, awayTeamId: String, competitionId: Int) {
        // All counters are from the point of view of homeTeamId: jinqiuA is goals scored, jinqiuB
        // is goals conceded.
        var win = 0
        var flat = 0
        var loss = 0
        var jinqiuA = 0
        var jinqiuB = 0

        val listFilter = LinkedList<HistoricalMatchDetailBean>() //最终结果
        val listAllFilter = LinkedList<HistoricalMatchDetailBean>() //所有数据

        // If match is null, nothing is counted and listFilter stays empty, so the card shows zeros
        // and an empty list.
        bean.match?.let {
            listAllFilter.addAll(it)

            // The competition filter runs first, then the home/away filter, which keeps only
            // matches where homeId equals homeTeamId.
            if (bean.modelMA == 1) { //赛事 0全部 1同
                listAllFilter.removeIf { div -> div.competitionId != competitionId }
            }

            if (bean.model == 1){ //主客 0全部 1同
                listAllFilter.removeIf { div -> div.homeId.toString() != homeTeamId }
            }

            // Keeps the first num entries in list order. For example, 15 remaining matches with
            // num 10 keep the first 10, and 4 remaining matches are all kept.
            if (listAllFilter.size > bean.num){
                listFilter.addAll(listAllFilter.subList(0,bean.num))
            } else{
                listFilter.addAll(listAllFilter)
            }

            for ( item in listFilter){
                // If the team was at home, the home goal fields are used and a "home" winner
                // counts as a win; otherwise the away fields are used and "away" counts as a win.
                // Example: homeGoals 2, homeGoalsConceded 1, winner "home" adds 2 to jinqiuA, 1 to
                // jinqiuB and 1 to win. A winner string outside the three cases is counted in none
                // of them.
                if (homeTeamId == item.homeId.toString()){
                    jinqiuA += item.homeGoals
                    jinqiuB += item.homeGoalsConceded
                    when(item.winner){
                        "home" -> win += 1
                        "away" -> loss += 1
                        "draw" -> flat += 1
                    }
                }else{
                    jinqiuA += item.awayGoals
                    jinqiuB += item.awayGoalsConceded
                    when(item.winner){
                        "away" -> win += 1
                        "home" -> loss += 1
                        "draw" -> flat += 1
                    }

                }
            }
        }

        // Example: 3 wins, 1 draw and 2 losses give 3/6*100 = 50, shown as "50%". With no counted
        // matches this is 0/0, which is NaN, and NaN.toInt() in Kotlin is 0, so the card shows
        // "0%".
        val winNum = win.toFloat() / (win + flat + loss) * 100
        // tvJsl shows goals scored plus goals conceded; for 5 scored and 3 conceded it shows 8.
        holder.binding.tvJsl.text = (jinqiuA + jinqiuB).toString()
        holder.binding.tvJs.text = "进${jinqiuA}失${jinqiuB}"
        holder.binding.tvSl.text = "${winNum.toInt()}%"
        holder.binding.tvSpf.text = "${win}胜${flat}平${loss}负"
        // Shows how many matches are left after filtering, which can be fewer than num.
        holder.binding.tvSelectNum.text = "${listFilter.size}场"
        setHistoryMatch(holder,listFilter)
    }

    //历史交锋
    private fun setHistoryMatch(holder: HistoryVH, beans: List<HistoricalMatchDetailBean>) {
        val adapter : HistoryMatchAdapter
        // The click listener is attached only when the adapter is created. It reads adapter.items
        // when the click happens, so it follows later submitList calls.
        if (holder.binding.historicalRv.adapter == null){
            adapter = HistoryMatchAdapter()
            holder.binding.historicalRv.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }

            adapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.items[position]
                // The lambda's adapter parameter shadows the outer one; the clicked row's matchId
                // opens match details.
                MatchDetailsActivity.start(context,item.matchId)
            }
            adapter.submitList(beans)

        } else {
            adapter = holder.binding.historicalRv.adapter as HistoryMatchAdapter
            adapter.submitList(beans)
        }
    }


}
