/*
 * Has the same signature as the zc-result fetcher but returns a ModelHolder with a null model for
 * every argument.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.match.list.model.MatchZcResult

object FootballZcResultNullProvider : Function1<String, ModelHolder<MatchZcResult>> {
    override fun invoke(p1: String): ModelHolder<MatchZcResult> {
       return ModelHolder(null)
    }
}
