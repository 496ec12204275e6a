/*
 * Binds transfer records into striped rows: the type with an optional fee, the date, and the from
 * and to clubs with their images. formatNumber and formatCurrency build the short Chinese fee text
 * that follows the type.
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
import com.syretec.qiujuzhang.main.databinding.TransferItemLayoutBinding

class TransferAdapter : BaseQuickAdapter<Transfer, TransferAdapter.VH>() {

    class VH(
        val parent: ViewGroup,
        val binding: TransferItemLayoutBinding = TransferItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Transfer?) {
        holder.binding.run {
            // Even positions get the le_F9 stripe. Odd positions set resource 0 to clear it, so a
            // recycled holder does not keep an old stripe.
            llBg.setBackgroundResource(if (position % 2 == 0) R.color.le_F9 else 0)
            // An empty value leaves only the type, and a non-numeric value counts as 0. For
            // example, type 转会, value 150000000 and currency EUR give 转会1亿欧元.
            tvCurrency.text =
                StringBuilder().append(item!!.type).append(if (item.value.isNullOrEmpty()) "" else
                    "${formatNumber(item.value?.toLongOrNull() ?: 0)}${formatCurrency(item.currency)}"
                ).toString()
            tvTime.text = TimeUtils.formatTimestamp(item.startDate / 1000, "yyyy/MM/dd")
            tvLeftTeamName.text = item.fromTeamName
            ImgLoader.display(context, item.fromTeamImg, rivCountryLeft)
            tvRightTeamName.text = item.teamName
            ImgLoader.display(context, item.teamImg, rivCountryRight)
        }
    }

    fun formatNumber(number: Long): String {
        // Checks the largest unit first, and integer division drops the remainder: 25000000 gives
        // 2千万 and 350000 gives 3十万. Values below 100000, negatives included, print as they are.
        return when {
            number >= 100000000 -> {
                val score = number / 100000000
                "${score}亿"
            }

            number >= 10000000 -> {
                val score = number / 10000000
                "${score}千万"
            }

            number >= 1000000 -> {
                val score = number / 1000000
                "${score}百万"
            }

            number >= 100000 -> {
                val score = number / 100000
                "${score}十万"
            }

            else -> "$number"
        }
    }

    fun formatCurrency(currency: String): String {
        // Only CNY, USD and EUR map to a unit name; any other code adds nothing.
        return when (currency) {
            "CNY" -> "元"
            "USD" -> "美元"
            "EUR" -> "欧元"
            else -> ""
        }
    }
}
