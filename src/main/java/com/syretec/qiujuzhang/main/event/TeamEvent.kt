/*
 * Broadcasts season names to current collectors through a shared flow with no replay, so a name
 * posted before collection starts is lost.
 */
package com.syretec.qiujuzhang.main.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TeamEvent {
    private val _events = MutableSharedFlow<String>()
    val events: SharedFlow<String> = _events.asSharedFlow()

    /**
     * Suspends until each current collector has received the name.
     */
    suspend fun post(seasonName : String) {
        _events.emit(seasonName)
    }
}
