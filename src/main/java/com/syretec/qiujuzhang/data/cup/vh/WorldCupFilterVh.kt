/*
 * Binds the article filter row by showing its title and filling a horizontal list with one
 * TipsFilterItem per search option, each built with the row's currentKey and a callback. When an
 * option is picked, the callback stores its key as currentKey, passes the key to the row's switch,
 * then calls refreshSelf on the row.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault

import kotlinx.android.synthetic.main.world_cup_article_filter_vh.view.*

class WorldCupFilterVh(
    val context: Context,
    parent: ViewGroup
) :
    BaseVh<WorldFilterItem>(context, parent, R.layout.world_cup_article_filter_vh) {

    // One adapter per view holder, reused across binds; each bind replaces its whole data list.
    private var mAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: WorldFilterItem?, position: Int) {
        data?.itemData?.let { itemData ->
            containerView.world_cup_filter_title.text = itemData.title
            containerView.world_cup_filter_list.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            containerView.world_cup_filter_list.adapter = mAdapter
            containerView.world_cup_filter_list.setDefault()

            val list = mutableListOf<TipsFilterItem>()
            // A null list_search leaves the list empty, so the adapter is cleared of any earlier
            // options.
            itemData.list_search?.forEach { model ->
                list.add(TipsFilterItem(model, data.currentKey) { key ->
                    data.currentKey = key
                    data.switch.invoke(key)
                    data.refreshSelf()
                })
            }
            mAdapter.setDataList(list)
        }
    }


}
