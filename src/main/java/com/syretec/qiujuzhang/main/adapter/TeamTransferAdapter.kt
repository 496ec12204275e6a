/*
 * Binds one player transfer per row: avatar, name, an age/position/country line, a direction icon,
 * the other club, the date and the transfer type. inOut decides both the icon and which club name
 * is shown.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.Transfer
import com.syretec.qiujuzhang.main.databinding.TeamTransferItemLayoutBinding

class TeamTransferAdapter :
    BaseQuickAdapter<Transfer, TeamTransferAdapter.TransferVH>() {

    class TransferVH(
        val parent: ViewGroup,
        val binding: TeamTransferItemLayoutBinding = TeamTransferItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TransferVH {
        return TransferVH(parent)
    }

    override fun onBindViewHolder(holder: TransferVH, position: Int, item: Transfer?) {
        holder.binding.run {
            ImgLoader.displayAvatar(context, item!!.playerImg, rivArt)
            tvUserName.text = item.playerName
            // A missing position or country shows as --. For example, age 25, no position and
            // country 巴西 give 25岁/--/巴西.
            tvInfo.text = StringBuffer().append("${item.age}岁")
				.append("/").append("${if (item.position.isNullOrEmpty()) "--" else item.position}")
				.append("/").append("${if (item.country.isNullOrEmpty()) "--" else item.country}")
				.toString()
            // An inOut of 0 uses the out icon and shows toTeamName; any other value uses the in
            // icon and shows fromTeamName.
            ivState.setImageResource(
                if (item.inOut == 0) R.mipmap.ic_transfer_payer_out
                else R.mipmap.ic_transfer_payer_in
            )
            tvTeamName.text = if (item.inOut == 0) item.toTeamName else item.fromTeamName
            // startDate is scaled down by 1000 before it is formatted with the yyyy/MM/dd pattern.
            tvTime.text = TimeUtils.formatTimestamp(item.startDate / 1000, "yyyy/MM/dd")
            tvTransferType.text = item.type
        }
    }
}
