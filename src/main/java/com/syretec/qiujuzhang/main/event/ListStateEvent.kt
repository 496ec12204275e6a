/*
 * Event wrapper holding a mutable StateEvent, either TIME or MATCH.
 */
package com.syretec.qiujuzhang.main.event

data class ListStateEvent(
    var event: StateEvent
)
