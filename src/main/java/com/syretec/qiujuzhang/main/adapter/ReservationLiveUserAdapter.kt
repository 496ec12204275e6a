/*
 * Lists reservation entries, each row showing the avatar and name from the item's nested
 * userInfoBean and the entry's title. onBindViewHolder sets the divider, loads the avatar, then
 * fills the texts. VH inflates ReservationLiveItemLayoutBinding via its default argument.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.ReservationUserBean
import com.syretec.qiujuzhang.main.databinding.ReservationLiveItemLayoutBinding

class ReservationLiveUserAdapter :BaseQuickAdapter<ReservationUserBean, ReservationLiveUserAdapter.VH>() {
    /**
     * With itemCount 3, positions 0 and 1 show the divider and position 2 hides it. Because this
     * is checked only at bind time, a row that stops being last after an append keeps its hidden
     * divider until it is bound again.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ReservationUserBean?) {

        // Divider is shown under every row except the last one
        holder.binding.line.visibility = if (position<itemCount - 1) View.VISIBLE else View.GONE
        ImgLoader.displayAvatar(
            context,
            item!!.userInfoBean.avatar,
            holder.binding.rivArt
        )
        holder.binding.tvTitle.text = item.title
        holder.binding.tvUserName.text = item.userInfoBean.uname
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
      return VH(parent)
    }

    class VH(
        val parent: ViewGroup, val binding: ReservationLiveItemLayoutBinding =
            ReservationLiveItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root)
}
