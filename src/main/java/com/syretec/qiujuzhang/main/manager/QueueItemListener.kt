/*
 * Callback through which a bound QueueItem reports that it was dismissed.
 */
package com.syretec.qiujuzhang.main.manager

interface QueueItemListener {
    fun onItemDisMiss(item: QueueItem)
}
