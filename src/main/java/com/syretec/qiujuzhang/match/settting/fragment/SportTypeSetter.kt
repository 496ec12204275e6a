/*
 * Lets a caller hand a sport type string, possibly null, to an implementer.
 */
package com.syretec.qiujuzhang.match.settting.fragment

interface SportTypeSetter {
    fun setSportType(sportType: String?)
}
