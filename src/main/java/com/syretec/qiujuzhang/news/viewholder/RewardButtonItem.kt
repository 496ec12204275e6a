/*
 * Carries only a no-argument rewardClick callback for NewsRewardItemVh, and its DataHolder payload
 * is null.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(NewsRewardItemVh::class)
class RewardButtonItem(val rewardClick: () -> Unit) : DataHolder<Any?>(null)
