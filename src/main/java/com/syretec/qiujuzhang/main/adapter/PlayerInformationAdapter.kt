/*
 * Binds one player's profile card: country and flag, age, birthday, shirt number, team, height,
 * foot, and a nested list of transfers, with a placeholder for each missing string. Each bind
 * loads the same font file and applies it to the age, shirt number, height and foot fields. It
 * then passes the item's transfers to a nested RecyclerView. The TransferAdapter for that list is
 * created the first time a holder is bound and reused after that. Views come from VH, which
 * inflates the item layout against the parent without attaching it.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.FontLoader
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.bean.PlayerInformationBean
import com.syretec.qiujuzhang.main.databinding.PlayerInformationItemLayoutBinding

class PlayerInformationAdapter : BaseQuickAdapter<PlayerInformationBean, PlayerInformationAdapter.VH>() {

    class VH(
        val parent: ViewGroup,
        val binding: PlayerInformationItemLayoutBinding =
            PlayerInformationItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The item is force-unwrapped, so a null item throws. Every text field is set again on each
     * bind, so a recycled holder shows nothing left over from an earlier player.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: PlayerInformationBean?) {
        holder.binding.tvCountryName.text = if (item!!.country.isNullOrEmpty()) "--" else item.country
        val typeface = FontLoader.loadFont(context, "dingding.ttf")

        ImgLoader.display(context, item.countryImg, holder.binding.rivCountry)

        holder.binding.tvAge.text = item.age.toString()
        holder.binding.tvBirthday.text =
            TimeUtils.formatTimestamp(item.birthday / 1000, "yyyy/MM/dd")
        /**
         * A shirt number of "10" shows as "10号", and a null or empty one shows as "- 号".
         */
        holder.binding.tvTeamNumber.text = if (item.shirtNumber.isNullOrEmpty()) "- 号" else item.shirtNumber + "号"
        /**
         * A null or empty team name shows as "自由人" instead of a blank.
         */
        holder.binding.tvTeamName.text = if (item.teamName.isNullOrEmpty()) "自由人" else item.teamName
        holder.binding.tvPlayerHeight.text = if (item.height.isNullOrEmpty()) "--" else item.height
        holder.binding.tvFoot.text = if (item.foot.isNullOrEmpty()) "--" else item.foot
        holder.binding.llTransfers.visibility =
            if (item.transfers.isNullOrEmpty()) View.VISIBLE else View.GONE
        holder.binding.tvUnit.text = "转会"
        holder.binding.tvAge.typeface = typeface
        holder.binding.tvTeamNumber.typeface = typeface
        holder.binding.tvPlayerHeight.typeface = typeface
        holder.binding.tvFoot.typeface = typeface

        initRecyclerView(holder, item)
    }

    private fun initRecyclerView(holder: VH, item: PlayerInformationBean) {
        // The nested adapter stays attached to the inner RecyclerView, so a recycled holder only
        // swaps the list. The cast in the else branch relies on this method being what sets that
        // adapter.
        if (holder.binding.mRecycler.adapter == null) {
            val adapter = TransferAdapter()
            holder.binding.mRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            adapter.submitList(item.transfers)
        } else {
            (holder.binding.mRecycler.adapter as TransferAdapter).submitList(item.transfers)
        }

    }

    fun formatCurrency(currency: String): String {
        return when (currency) {
            "CNY" -> "元"
            "USD" -> "美元"
            "EUR" -> "欧元"
            else -> ""
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
