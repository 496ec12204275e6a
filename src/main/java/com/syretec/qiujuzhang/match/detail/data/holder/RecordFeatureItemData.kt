/*
 * Pairs a row number with a nullable MatchFeatureModel for RecordFeatureItemVh; the model is the
 * payload, while the row is a separate constructor field.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.MatchFeatureModel

@RenderedViewHolder(RecordFeatureItemVh::class)
class RecordFeatureItemData(val row: Int, record: MatchFeatureModel?) :
    RefreshableItem<MatchFeatureModel>(record)
