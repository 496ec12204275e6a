/*
 * Shows a mixed list of ExportData in which each entry becomes either a record row or a row
 * holding its own nested list. The view type is chosen per position from the item's type field,
 * and each type has its own holder and bind listener registered in init. A plan row hosts an
 * ExportSchemeAdapter inside its own RecyclerView; that adapter is built once per holder and
 * reused when the holder is recycled.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.syretec.qiujuzhang.main.bean.ExportData
import com.syretec.qiujuzhang.main.databinding.ExportPlanListLayoutBinding
import com.syretec.qiujuzhang.main.databinding.ExportRecordLayoutBinding

class ExportListAdapter : BaseMultiItemAdapter<ExportData>() {
    companion object {
        /**
         * These are view-type ids for the adapter, not the data's type values; the mapping between
         * the two happens in onItemViewType.
         */
        const val RECORD = 0
        const val PLAN_LIST = 1
    }

    init {
        addItemType(RECORD, object : OnMultiItemAdapterListener<ExportData, RdVh> {
            override fun onBind(holder: RdVh, position: Int, item: ExportData?) {
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RdVh {
                return RdVh(parent)
            }
        }).addItemType(PLAN_LIST, object : OnMultiItemAdapterListener<ExportData, PlVh> {
            override fun onBind(holder: PlVh, position: Int, item: ExportData?) {
                // Plan rows need a non-null item; a null one throws.
                initAdapter(holder, item!!)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PlVh {
                return PlVh(parent)
            }
        }).onItemViewType { position, list ->
            if (list[position].type == 0) {
                // Only a type of exactly 0 becomes RECORD. Any other value, including unexpected
                // ones, falls through to PLAN_LIST.
                RECORD
            } else {
                PLAN_LIST
            }
        }
    }

    private fun initAdapter(holder: PlVh, item: ExportData) {
        // The inner adapter and layout manager are created only on a holder's first bind. A
        // recycled holder keeps them, so later binds only swap the list.
        if (holder.binding.mRecycler.adapter == null) {
            val mAdapter = ExportSchemeAdapter()
            holder.binding.mRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            mAdapter.submitList(item.beans)
        } else {
            // The cast holds because initAdapter is what installs this adapter on mRecycler.
            val mAdapter = holder.binding.mRecycler.adapter as ExportSchemeAdapter
            mAdapter.submitList(item.beans)
        }
    }

    class RdVh(val parent: ViewGroup, val binding: ExportRecordLayoutBinding = ExportRecordLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    class PlVh(val parent: ViewGroup, val binding: ExportPlanListLayoutBinding= ExportPlanListLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
