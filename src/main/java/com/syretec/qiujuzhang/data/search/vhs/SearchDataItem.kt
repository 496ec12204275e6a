/*
 * Wraps a SearchDataModel as a refreshable list item; the annotation ties it to
 * SearchDataMaterialItemVh for rendering.
 */
package com.syretec.qiujuzhang.data.search.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.search.model.SearchDataModel

@RenderedViewHolder(SearchDataMaterialItemVh::class)
class SearchDataItem(
    val model: SearchDataModel
): RefreshableItem<SearchDataModel>(model)
