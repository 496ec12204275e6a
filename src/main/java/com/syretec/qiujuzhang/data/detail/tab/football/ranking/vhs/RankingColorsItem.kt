/*
 * Item rendered by RankingColorsViewVh whose data is a map from a nullable Int key to ColorBean,
 * passed to the base as given.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.ColorBean

@RenderedViewHolder(RankingColorsViewVh::class)
class RankingColorsItem(colors: HashMap<Int?, ColorBean>) :
    RefreshableItem<HashMap<Int?, ColorBean>?>(colors)
