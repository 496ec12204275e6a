/*
 * Renders WalletCoinItemBean entries as selectable tiles, where each item's isSelect flag drives
 * both the background and three text colours. Each bind sets every styled property for both
 * states, so a recycled holder carries nothing over from its previous item.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.WalletCoinItemBean
import com.syretec.qiujuzhang.main.databinding.PalmCoinItemLayoutBinding

class WalletPalmCoinAdapter : BaseQuickAdapter<WalletCoinItemBean, WalletPalmCoinAdapter.VH>() {

    class VH(viewGroup: ViewGroup, val binding: PalmCoinItemLayoutBinding = PalmCoinItemLayoutBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: WalletCoinItemBean?) {
        /**
         * This uses wallet_coin_ite_bg_select for selection, unlike WalletCoinAdapter, but shares
         * the same default drawable.
         */
        holder.binding.main.setBackgroundResource(if (item!!.isSelect) R.drawable.wallet_coin_ite_bg_select else R.drawable.wallet_coin_ite_bg_default)
        /**
         * tvCoin is filled from the item's price field; tvTips and tvPrice get colours here but no
         * text.
         */
        holder.binding.tvCoin.text = item.price
        /**
         * When selected, all three texts use wallet_30. When not, tvCoin and tvTips use wallet_38
         * and tvPrice uses wallet_A6.
         */
        holder.binding.tvCoin.setTextColor(if (item.isSelect) context.resources.getColor(R.color.wallet_30) else context.resources.getColor(
            R.color.wallet_38))
        holder.binding.tvTips.setTextColor(if (item.isSelect) context.resources.getColor(R.color.wallet_30) else context.resources.getColor(
            R.color.wallet_38))
        holder.binding.tvPrice.setTextColor(if (item.isSelect) context.resources.getColor(R.color.wallet_30) else context.resources.getColor(
            R.color.wallet_A6))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
