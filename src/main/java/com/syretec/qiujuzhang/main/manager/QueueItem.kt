/*
 * Describes an item that can be shown, hidden, ranked and bound to a QueueItemListener.
 */
package com.syretec.qiujuzhang.main.manager

interface QueueItem {
    fun triggerShow()
    fun forceHide()
    fun isShowState(): Boolean
    fun getRank(): Int
    fun bindQueue(referQueue: QueueItemListener)
    fun unBindQueue()
}
