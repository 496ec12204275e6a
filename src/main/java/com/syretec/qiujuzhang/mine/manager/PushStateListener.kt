/*
 * Callback that reports success together with the resulting follow and push state values.
 */
package com.syretec.qiujuzhang.mine.manager

interface PushStateListener {
    fun onFinish(isSuccess: Boolean, currentFollowState: Int, currentPushState: Int)
}
