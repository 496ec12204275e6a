/*
 * Lets a list adapter report its own item changes to a parent group. The init block registers one
 * data observer on this adapter that forwards each notification, tagged with this adapter, to
 * groupParentCallback. While that callback is null the events go nowhere. The parent sets and
 * clears the callback when it adds or removes the child, and calls onDetachFromParent when it
 * replaces its children.
 */
package com.syretec.qiujuzhang.business.core.view.rv.groupadapter

import androidx.recyclerview.widget.RecyclerView

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.BaseSelfRefreshAdapter

/**
 * 子适配器抽象,需要将Group的信息传给每个子Adapter
 */
open class ChildAdapter : BaseSelfRefreshAdapter {
    constructor() : super()
    constructor(needSelfRefresh: Boolean) : super(needSelfRefresh)

    /**
     * Set to the parent's shared relay when GroupAdapter adds this child and cleared when it
     * removes it; null means no forwarding.
     */
    var groupParentCallback: ChildChangeRelay? = null
    /**
     * Registering during construction puts the observer in place before any notify call can be
     * made on this adapter.
     */
    init {
        // 总是添加
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                groupParentCallback?.onChanged(this@ChildAdapter)
            }

            // Positions here are relative to this child; the relay turns them into parent
            // positions.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                groupParentCallback?.onItemRangeChanged(this@ChildAdapter, positionStart, itemCount)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                groupParentCallback?.onItemRangeInserted(this@ChildAdapter, positionStart, itemCount)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                groupParentCallback?.onItemRangeMoved(this@ChildAdapter, fromPosition, toPosition, itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                groupParentCallback?.onItemRangeRemoved(this@ChildAdapter, positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                groupParentCallback?.onItemRangeChanged(this@ChildAdapter, positionStart, itemCount, payload)
            }

        })
    }

    /**
     * 从父 Adapter 脱离时调用
     */
    fun onDetachFromParent() {
        // GroupAdapter.setChildAdapters calls this for every child it drops, after clearing the
        // child's callback.
        detachAllItems()
    }

    // 构造时调用，禁止子类重写
    final override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
    }
}
