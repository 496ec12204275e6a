/*
 * Wraps a MatchWeatherInfo as a list item that the RenderedViewHolder annotation ties to
 * IntelligenceWeatherVh for drawing.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchWeatherInfo

@RenderedViewHolder(IntelligenceWeatherVh::class)
class IntelligenceWeather(weatherInfo: MatchWeatherInfo) : RefreshableItem<MatchWeatherInfo>(weatherInfo)
