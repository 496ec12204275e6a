/*
 * Shows queued items one at a time. addItem binds each item to this manager and enqueues it, and
 * emit shows the head only when no queued item is already showing. Any dismissal clears the whole
 * queue.
 */
package com.syretec.qiujuzhang.main.manager

import java.util.LinkedList
import java.util.Queue

class DialogQueueManager : QueueItemListener {
    private val queue: Queue<QueueItem>

    init {
        queue = LinkedList()
    }

    @Synchronized
    private fun showNext() {
        if (queue.isEmpty() || hasShowingItem()) return
        // peek, not poll, so the shown item stays queued. hasShowingItem then sees it and blocks
        // the next emit until a dismissal clears the queue.
        val next = queue.peek()
        next?.triggerShow()
    }

    private fun hasShowingItem(): Boolean {
        for (item in queue) {
            if (item.isShowState()) return true
        }
        return false
    }

    @Synchronized
    fun addItem(child: QueueItem) {
        child.bindQueue(this)
        queue.offer(child)
    }

    @Synchronized
    fun emit() {
        showNext()
    }

    // Dismissing any item drops every pending dialog.
    @Synchronized
    override fun onItemDisMiss(item: QueueItem) {
        queue.clear()
    }

    val isNotEmpty: Boolean
        get() = queue.isNotEmpty()

    companion object {
        @JvmStatic
        val instance: DialogQueueManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DialogQueueManager() }
    }
}
