/*
 * Pairs a row number with a nullable FirstGoalAvgTimeModel; the model becomes the RefreshableItem
 * payload, while the row stays a separate constructor field.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.FirstGoalAvgTimeModel

@RenderedViewHolder(FirstGoalAvgTimeItemVh::class)
class FirstGoalAvgTimeItemData(val row: Int, model: FirstGoalAvgTimeModel?) :
    RefreshableItem<FirstGoalAvgTimeModel>(model)
