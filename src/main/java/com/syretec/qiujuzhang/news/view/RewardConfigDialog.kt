/*
 * A dialog that shows reward options in a three-column grid. onCreate inflates the view, wires the
 * close and reward buttons, and wraps each NewsRewardItem in a RewardConfigItem. Tapping an item
 * reports it through configClick, then marks every item as selected by that item's price and
 * refreshes each one. The reward button dismisses the dialog before calling rewardClick.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.news.model.NewsRewardItem
import com.syretec.qiujuzhang.news.viewholder.RewardConfigItem

class RewardConfigDialog(val cnt: Context, val config: List<NewsRewardItem>, val configClick: (NewsRewardItem) -> Unit, val rewardClick:()->Unit) : AlertDialog(cnt, R.style.CommonDialog) {

    private val adapter = CommonSelfRefreshAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(cnt).inflate(R.layout.reward_config_dialog_layout,null)

        val close = view.findViewById<ImageView>(R.id.reward_dialog_close)
        close.setIntervalClickListener {
            dismiss()
        }

        val rewardBtn = view.findViewById<ImageView>(R.id.reward_btn)
        rewardBtn.setIntervalClickListener {
            dismiss()
            rewardClick.invoke()
        }

        val configList = view.findViewById<ArenaRecyclerView>(R.id.reward_config_list)
        configList.clearAllDecoration()
        configList.layoutManager = GridLayoutManager(cnt,3)
        configList.adapter = adapter
        // Typed as Any for the adapter. Each click closure captures this same list so it can
        // update every item.
        val list = mutableListOf<Any>()
        // The first item's price is the initial selection, so an empty config throws here.
        val price = config[0].price
        config.forEach {
            list.add(RewardConfigItem(it,price){ model ->
                configClick.invoke(model)
                list.forEach { item ->
                    if (item is RewardConfigItem){
                        // Selection is stored as a price, so all items that share a price are
                        // highlighted together.
                        item.selected = model.price
                        item.refreshSelf()
                    }
                }
            }
            )
        }
        adapter.setDataList(list)

        setContentView(view)

    }
}
