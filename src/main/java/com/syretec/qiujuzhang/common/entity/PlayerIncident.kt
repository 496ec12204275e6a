/*
 * Holds three mutable strings, all defaulting to empty, so fields can be filled in after
 * construction.
 */
package com.syretec.qiujuzhang.common.entity

data class PlayerIncident(
    var incidentType: String = "",
    var timeMinSec: String = "",
    var type: String = ""
)
