/*
 * Gives CollectObserver empty default callbacks, so subclasses override only the events they need.
 */
package com.syretec.qiujuzhang.match.collect

abstract class AbstractCollectObserver : CollectObserver {
    override fun onCollectChange(sportId: String, id: Int, currentState: Int) {
    }

    override fun onItemStateChange(id: Int, state: Int) {
    }
}
