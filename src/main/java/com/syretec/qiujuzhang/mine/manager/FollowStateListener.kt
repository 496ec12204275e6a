/*
 * Callback interface notified with an expert's id when that expert's follow state changes.
 */
package com.syretec.qiujuzhang.mine.manager

interface FollowStateListener {
    fun onExpertFollowStateChange(id: String?)
}
