/*
 * Joins several ChildAdapter lists into one RecyclerView adapter by laying their items end to end.
 * Parent positions come from summing the item counts of earlier children, recomputed on every
 * call, so lookups follow current child sizes. The add, set and remove methods link or unlink each
 * child to one shared ChildChangeRelay. Through it, child notifications reach this adapter as
 * parent positions. View types and holders come from a ViewHolderFactory that looks items up
 * through getItem. Binding then calls onBind or, with payloads, onBindArea on the holder.
 */
package com.syretec.qiujuzhang.business.core.view.rv.groupadapter

import android.util.SparseArray
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import com.syretec.qiujuzhang.business.core.view.rv.base.BaseRvAdapter
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.render.ViewHolderFactory

/**
 * 父适配器：
 * - 持有若干 ChildAdapter；
 * - 维护各子区域起始 index；
 * - 将项 API 透传给子；
 * - 监听子的数据变化并驱动父 RecyclerView 的刷新。
 */
class GroupAdapter : BaseRvAdapter<BaseVh<Any>>() ,GroupHost {


    /**
     * Passes this adapter as GroupHost, so relayed events map positions through getOldRealIndex
     * below.
     */
    private val childRelay = ChildChangeRelay(this)

    /** 已注册的子 Adapter 列表 */
    private val childAdapters: MutableList<ChildAdapter> = mutableListOf()

    /**
     * Rebuilds the offset table, then picks the largest starting offset not above position.
     * Example: counts 3, 0, 5 put (0,A), (3,B), (3,C); C replaces B at key 3, so position 4
     * resolves to C's item 1. A negative position matches no key and returns null.
     */
    override fun getItem(position: Int): Any? {
        offsetToChild.clear()
        var offset = 0
        childAdapters.forEach {
            val itemCount = it.itemCount
            offsetToChild.put(offset,it)
            offset += itemCount
        }
        // SparseArray keeps keys ascending, so walking down finds the nearest lower start offset.
        for(i in offsetToChild.size() - 1 downTo 0){
            val key = offsetToChild.keyAt(i)
            if(position >= key){
                val child = offsetToChild[key]
                return child.getItem(position - key)
            }
        }
        return null
    }
    /**
     * Sum of all children's counts; 0 with no children.
     */
    override fun getItemCount(): Int {
        var offset = 0
        childAdapters.forEach {
            offset += it.itemCount
        }
        return offset
    }

    private fun attachCallbacks() {
        for (child in childAdapters) {
            child.groupParentCallback = childRelay
        }
    }

    private fun detachCallbacks() {
        for (child in childAdapters) {
            child.groupParentCallback = null
        }
    }

    override fun parentAdapter(): GroupAdapter {
        return this
    }

    /**
     * Adds the counts of children before group, found by equality. The counts used are the ones at
     * call time. Returns null when group is null or absent.
     */
    override fun getOldRealIndex(group: ChildAdapter?, posInGroupBeforeChange: Int): Int? {
        if(group == null) return null
        var offset = 0
        childAdapters.forEach {
            if(it == group){
                return offset + posInGroupBeforeChange
            }
            offset += it.itemCount
        }
        return null
    }

    /**
     * Returns the first match in child order, shifted by the sizes of earlier children; -1 for
     * null or no match.
     */
    override fun indexOfItem(item: Any?): Int {
        if(item == null) return -1
        var offset = 0
        childAdapters.forEach {
            val index = it.indexOfItem(item)
            if(index >= 0){
                return offset + index
            }
            offset += it.itemCount
        }
        return -1
    }

    /**
     * Appends after existing children and links the callback; no notify is issued on this adapter
     * here.
     */
    fun addChildAdapter(child: ChildAdapter? = null) {
        if (child == null) return
        childAdapters += child
        attachCallback(child)
    }

    fun addChildAdapters(childs: List<ChildAdapter>?) {
        if (childs.isNullOrEmpty()) return
        childAdapters.addAll(childs)
        for (child in childs) {
            attachCallback(child)
        }
    }

    /**
     * Old children are unlinked and detached before the list is replaced; null or empty input
     * leaves the group empty.
     */
    fun setChildAdapters(childs: List<ChildAdapter>?) {
        detachCallbacks()
        childAdapters.forEach { it.onDetachFromParent() }
        childAdapters.clear()
        if (!childs.isNullOrEmpty()) childAdapters.addAll(childs)
        attachCallbacks()
    }

    /**
     * Removes the first equal child; its callback is cleared even if it was not in the list.
     */
    fun removeChildAdapter(child: ChildAdapter? = null){
        if (child == null) return
        childAdapters.remove(child)
        detachCallback(child)
    }

    /**
     * Scratch table used only by getItem, keyed by each child's start offset.
     */
    private val offsetToChild = SparseArray<ChildAdapter>()

    /**
     * 绑定：
     */

    private fun attachCallback(childAdapter: ChildAdapter?){
        if(childAdapter == null) return
        childAdapter.groupParentCallback = childRelay
    }

    private fun detachCallback(childAdapter : ChildAdapter?) {
        if(childAdapter == null) return
        childAdapter.groupParentCallback = null
    }

    /**
     * viewHolder工厂
     */
    private val viewHolderFactory : ViewHolderFactory<RecyclerView.ViewHolder> =
        ViewHolderFactory { position -> this.getItem(position) }

    /**
     * The type is derived from the item at position, as resolved through getItem.
     */
    @CallSuper
    override fun getItemViewType(position: Int): Int {
        return viewHolderFactory.getViewHolderType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVh<Any> {
        // A null result from the factory becomes IllegalStateException.
        return viewHolderFactory.createViewHolder(parent, viewType) as BaseVh<Any>? ?: throw IllegalStateException("can't initiate proper type ViewHolder")
    }

    /**
     * Binding is done in the payload overload below.
     */
    override fun onBindViewHolder(holder: BaseVh<Any>, position: Int) {
    }

    override fun onBindViewHolder(
        holder: BaseVh<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Non-empty payloads mean a partial update through onBindArea; otherwise the holder gets a
        // full onBind with the item looked up again by position.
        if(payloads.isNotEmpty()){
            holder.onBindArea(getItem(position),position,payloads)
        }else{
            holder.onBind(getItem(position),position)
        }
    }
}
