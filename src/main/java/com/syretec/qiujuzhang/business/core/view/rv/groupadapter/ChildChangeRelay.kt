/*
 * Turns change events from a ChildAdapter into notifications on the parent GroupAdapter. Each
 * ranged event converts the child-relative start to an absolute position through
 * GroupHost.getOldRealIndex. A null result means the child is not in the group, and the event is
 * then dropped. A whole-child onChanged becomes a full refresh of the parent.
 */
package com.syretec.qiujuzhang.business.core.view.rv.groupadapter

/**
 * One instance is shared by every child of a GroupAdapter; parent supplies both the adapter to
 * notify and the position mapping.
 */
class ChildChangeRelay(val parent : GroupHost)  {

    fun onItemRangeChanged(childAdapter: ChildAdapter, positionStart: Int, itemCount: Int) {
        val parentAdapter = parent.parentAdapter()
        // Example: children holding 3 and 5 items; a change at position 2 of the second child maps
        // to 3 + 2 = 5.
        val oldStart = parent.getOldRealIndex(childAdapter, positionStart)
        if(oldStart != null){
            parentAdapter.notifyItemRangeChanged(oldStart, itemCount)
        }
    }

    fun onItemRangeInserted(childAdapter: ChildAdapter, positionStart: Int, itemCount: Int) {
        val parentAdapter = parent.parentAdapter()
        val oldStart = parent.getOldRealIndex(childAdapter, positionStart)
        if(oldStart != null){
            parentAdapter.notifyItemRangeInserted(oldStart, itemCount)
        }
    }

    fun onItemRangeMoved(childAdapter: ChildAdapter, fromPosition: Int, toPosition: Int, itemCount: Int) {
        val parentAdapter = parent.parentAdapter()
        val oldFrom = parent.getOldRealIndex(childAdapter, fromPosition)
        if(oldFrom != null){
            // The move keeps its distance in parent coordinates: a child starting at parent index
            // 10 moving 1 to 4 gives 11 to 14.
            val newPosition = oldFrom + (toPosition - fromPosition)
            parentAdapter.notifyItemMoved(oldFrom,newPosition)
        }
    }

    fun onItemRangeRemoved(childAdapter: ChildAdapter, positionStart: Int, itemCount: Int) {
        val parentAdapter = parent.parentAdapter()
        val oldStart = parent.getOldRealIndex(childAdapter, positionStart)
        if(oldStart != null){
            parentAdapter.notifyItemRangeRemoved(oldStart, itemCount)
        }
    }

    fun onItemRangeChanged(childAdapter: ChildAdapter, positionStart: Int, itemCount: Int, payload: Any?) {
        val parentAdapter = parent.parentAdapter()
        val oldStart = parent.getOldRealIndex(childAdapter, positionStart)
        if(oldStart != null){
            parentAdapter.notifyItemRangeChanged(oldStart, itemCount,payload)
        }
    }

    fun onChanged(childAdapter: ChildAdapter) {
        // No range is known here, so the whole parent list is invalidated, not only this child's
        // section.
        parent.parentAdapter().notifyDataSetChanged()
    }

}
