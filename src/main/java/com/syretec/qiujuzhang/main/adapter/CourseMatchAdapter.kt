/*
 * Shows a list of matches, each row with a kick-off time, both teams' logos and names, and their
 * scores.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.bean.Match
import com.syretec.qiujuzhang.main.databinding.CourseMatchItemLayoutBinding

class CourseMatchAdapter : BaseQuickAdapter<Match, CourseMatchAdapter.MatchVH>() {

    class MatchVH(val parent: ViewGroup, val binding: CourseMatchItemLayoutBinding =
        CourseMatchItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    : RecyclerView.ViewHolder(binding.root){}

    override fun onBindViewHolder(holder: MatchVH, position: Int, item: Match?) {
       item!!.run {
           // dateTime is divided by 1000 before formatting; as integer division this drops any
           // remainder, and the pattern puts the date and time on two lines.
           holder.binding.tvTime.text = TimeUtils.formatTimestamp(item.dateTime/1000, "yyyy/MM/dd \nHH:mm")
           ImgLoader.displayTeam(context, item.homeTeamImg, holder.binding.homeLogo)
           ImgLoader.displayTeam(context, item.awayTeamImg, holder.binding.awayLogo)
           holder.binding.tvHomeName.text = item.homeTeamName
           holder.binding.tvAwayName.text = item.awayTeamName
           // A null score shows "-" instead of an empty field, for home and away alike.
           holder.binding.tvHomeScore.text = item.homeTeamScore?:"-"
           holder.binding.tvAwayScore.text = item.awayTeamScore?:"-"
       }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MatchVH(parent)

}
