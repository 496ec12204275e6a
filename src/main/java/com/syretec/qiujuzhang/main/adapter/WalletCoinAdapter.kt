/*
 * Lists PayTemplateVO coin packages as selectable tiles that show the gold amount and a price.
 * Selection lives in each item's isSelect flag, so code that changes the flag must notify the
 * adapter before the background will swap on rebind.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.PayTemplateVO
import com.syretec.qiujuzhang.main.databinding.CoinItemLayoutBinding

class WalletCoinAdapter : BaseQuickAdapter<PayTemplateVO, WalletCoinAdapter.VH>() {

    class VH(viewGroup: ViewGroup, val binding: CoinItemLayoutBinding = CoinItemLayoutBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: PayTemplateVO?) {
        /**
         * Each bind sets one of the two drawables from isSelect, so a recycled row never keeps an
         * earlier row's selected look.
         */
        holder.binding.main.setBackgroundResource(if (item!!.isSelect) R.drawable.wallet_coin2_ite_bg_select else R.drawable.wallet_coin_ite_bg_default)
        holder.binding.tvCoin.text = item.gold
        /**
         * money is prefixed with the full-width yen sign; for example, money "6" shows as "￥6".
         */
        holder.binding.tvPrice.text = "￥${item.money}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
