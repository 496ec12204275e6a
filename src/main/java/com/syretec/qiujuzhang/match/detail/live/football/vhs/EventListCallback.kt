/*
 * Listener for switching between the text and special event lists and for toggling the ball-in
 * filter.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

interface EventListCallback {
    fun onSpecialListOnlyBallInStateChange(onlyBallIn: Boolean)
    fun onTextListSelected()
    fun onSpecialListSelected()
}
