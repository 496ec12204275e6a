/*
 * Broadcasts season ids to current collectors through a shared flow; an id posted with no
 * collector is dropped, not replayed.
 */
package com.syretec.qiujuzhang.main.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object LeagueEvent {
    private val _events = MutableSharedFlow<Int>()
    val events: SharedFlow<Int> = _events.asSharedFlow()

    suspend fun post(seasonId: Int) {
        _events.emit(seasonId)
    }
}
