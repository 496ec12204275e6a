/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
