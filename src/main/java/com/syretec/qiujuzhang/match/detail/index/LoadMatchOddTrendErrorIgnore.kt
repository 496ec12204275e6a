/*
 * An error callback whose invoke receives a Throwable and does nothing with it.
 */
package com.syretec.qiujuzhang.match.detail.index

internal object LoadMatchOddTrendErrorIgnore : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

    }
}
