/*
 * Lists text-commentary entries for a match. Each row shows a time, an event icon looked up from
 * the entry's type, the team logo and the comment text. Row position alone decides how the two
 * views view1 and view2 look.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.MatchEventUtils
import com.syretec.qiujuzhang.main.bean.TextLiveItemBean
import com.syretec.qiujuzhang.main.databinding.TextLiveItemLayoutBinding

class TextLiveAdapter : BaseQuickAdapter<TextLiveItemBean, TextLiveAdapter.TxVH>() {

    class TxVH(
        parent: ViewGroup,
        val binding: TextLiveItemLayoutBinding = TextLiveItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TxVH {
        return TxVH(parent)
    }

    override fun onBindViewHolder(holder: TxVH, position: Int, item: TextLiveItemBean?) {
        holder.binding.run {
            // Only the first row paints view1 white; every other row uses #EDEEEF.
            view1.setBackgroundColor(
                Color.parseColor(
                    if (position == 0) "#FFFFFF" else "#EDEEEF"
                )
            )
            // view2 is hidden on the last row only, based on itemCount at bind time.
            view2.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            tvTimes.text = item!!.time
            // The icon comes from the info that MatchEventUtils returns for item.type.
            IvEvent.setImageResource(MatchEventUtils.getCommentTagInfo(item.type).icon)
            ImgLoader.display(context, item.teamImg, ivTeamLogo)
            tvEvent.text = item.comment
        }
    }

}
