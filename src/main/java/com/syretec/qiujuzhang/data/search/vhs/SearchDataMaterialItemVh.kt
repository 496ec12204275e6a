/*
 * Binds one search result row. It loads the icon URI into the image view, shows the title, and
 * makes the row open league detail for the result's tournament and season.
 */
package com.syretec.qiujuzhang.data.search.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity

class SearchDataMaterialItemVh(val context: Context,parent: ViewGroup): BaseVh<SearchDataItem>(
    context,parent,R.layout.search_data_material_item_layout
) {
    override fun onBind(data: SearchDataItem?, position: Int) {
        // A null item or model leaves the row's views as they were.
        data?.model?.let { model ->
            containerView.findViewById<SimpleDraweeView>(R.id.item_search_icon).setImageURI(model.icon)
            containerView.findViewById<TextView>(R.id.item_search_title).text = model.title
            // The click handler captures this bind's model and passes its tournament and season
            // ids to LeagueDetailActivity.launch as they are, even when null.
            containerView.findViewById<LinearLayout>(R.id.item_search_lin).setIntervalClickListener {
                LeagueDetailActivity.launch(context, model.tournament_id, model.season_id)
            }

        }
    }
}
