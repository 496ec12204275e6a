/*
 * Forwards each stream failure unchanged to a MatchCallBack<MatchBean>, first passing its possibly
 * null message to L.e.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.MatchBean
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

class MatchDetailsErrorConsumer(private val callback:MatchCallBack<MatchBean>):Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        L.e(throwable.message)
        callback.onError(throwable)
    }
}
