/*
 * Callback that receives a user id together with that user's new follow and push state values.
 */
package com.syretec.qiujuzhang.mine.manager

interface UserFollowStateListener {
    fun onUserFollowStateChange(id: String?, currentFollowState: Int, currentPushState: Int)

}
