/*
 * Single-method callback that hands implementers two integers, newFollow and newPush.
 */
package com.syretec.qiujuzhang.tips.view

interface FollowStatusListener {
    fun onStatusChanged(newFollow: Int, newPush: Int)
}
