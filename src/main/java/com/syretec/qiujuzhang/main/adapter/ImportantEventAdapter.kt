/*
 * Binds match incidents as timeline rows, with a minute label and an event shown on the side given
 * by item.side. onBindViewHolder sets the time and then calls getIncidentType. That method shows
 * the main-side block for side 1 and the kain-side block for side 2, and fills both blocks with
 * the same icon and label from MatchEventUtils. Substitutions also show a pair of player names on
 * the matching side.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.utils.MatchEventUtils
import com.syretec.qiujuzhang.main.bean.EventIncidentBean
import com.syretec.qiujuzhang.main.databinding.ImportantEventItemLayoutBinding

class ImportantEventAdapter : BaseQuickAdapter<EventIncidentBean, ImportantEventAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: EventIncidentBean?) {
        // timeMinSec is cut at the first ':' and only the minutes are shown, so "45:30" becomes
        // "45'". Without a ':', the whole value is shown.
        val index = item!!.timeMinSec.indexOf(':')
        holder.binding.tvTime.text = (if (index >= 0) item.timeMinSec.substring(0, index) else item.timeMinSec) + "'"
        getIncidentType(holder, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Writes the icon and label into both side blocks, so only the side visibility decides where
     * the event appears; a side other than 1 or 2 hides both blocks.
     */
    private fun getIncidentType(holder: VH, item: EventIncidentBean) {
        holder.binding.llMain.visibility = if (item.side == 1) View.VISIBLE else View.GONE
        holder.binding.llKain.visibility = if (item.side == 2) View.VISIBLE else View.GONE
        // The icon and the label both come from item.type, not from incidentType, which only
        // chooses whether substitution rows are shown.
        holder.binding.ivEventMain.setImageResource(MatchEventUtils.getTypeIcon(item.type))
        holder.binding.ivEventKain.setImageResource(MatchEventUtils.getTypeIcon(item.type))
        // "goal", "card", "VAR" and "missedPen" all set the label and hide both substitution rows.
        // Any other value matches no branch and leaves the label and substitution rows as the
        // holder last had them.
        when (item.incidentType) {
            "goal" -> {
                holder.binding.tvEventMain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.tvEventKain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.llSubstitution.visibility = View.GONE
                holder.binding.llSubstitutionKain.visibility = View.GONE
            }
            "card" -> {
                holder.binding.tvEventMain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.tvEventKain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.llSubstitution.visibility = View.GONE
                holder.binding.llSubstitutionKain.visibility = View.GONE
            }
            "substitute" -> {
                holder.binding.tvEventMain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.tvEventKain.text = MatchEventUtils.getTypeStr(item.type)
                // Only the substitution row on the event's own side is shown, e.g. side 2 shows
                // llSubstitutionKain and hides llSubstitution.
                holder.binding.llSubstitution.visibility = if (item.side == 1) View.VISIBLE else View.GONE
                holder.binding.llSubstitutionKain.visibility = if (item.side == 2) View.VISIBLE else View.GONE
                // Any side other than 1 falls to the kain names; dbPlayerName goes in the first
                // name view and secondPlayerName in the second.
                if (item.side == 1) {
                    holder.binding.tvSubstitutionNameMain1.text = item.dbPlayerName
                    holder.binding.tvSubstitutionNameMain2.text = item.secondPlayerName
                } else {
                    holder.binding.tvSubstitutionNameKain1.text = item.dbPlayerName
                    holder.binding.tvSubstitutionNameKain2.text = item.secondPlayerName
                }
            }
            "VAR" -> {
                holder.binding.tvEventMain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.tvEventKain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.llSubstitution.visibility = View.GONE
                holder.binding.llSubstitutionKain.visibility = View.GONE
            }
            "missedPen" -> {
                holder.binding.tvEventMain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.tvEventKain.text = MatchEventUtils.getTypeStr(item.type)
                holder.binding.llSubstitution.visibility = View.GONE
                holder.binding.llSubstitutionKain.visibility = View.GONE
            }
        }
    }

    /**
     * The binding is inflated from the parent's context without attaching; parent is also kept as
     * a property.
     */
    class VH(
        val parent: ViewGroup,
        val binding: ImportantEventItemLayoutBinding = ImportantEventItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
