/*
 * A shared tab-row renderer: subclasses pass two lambdas and reuse TeamCmpTabAdapter's holder with
 * its tvRegion text.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R

/** A region-tab list styled like TeamCmpTabAdapter; [label] and [selected] read the bean. */
open class RegionTabAdapter<T : Any>(
    private val label: (T) -> String,
    private val selected: (T) -> Boolean
) : BaseQuickAdapter<T, TeamCmpTabAdapter.VH>() {
    override fun onBindViewHolder(holder: TeamCmpTabAdapter.VH, position: Int, item: T?) {
        // One selected flag drives background, typeface and color together. The unselected branch
        // resets each of them, so a recycled holder never keeps an old highlight.
        val isSelect = selected(item!!)
        holder.binding.tvRegion.setBackgroundResource(if (isSelect) R.drawable.region_tv_shape else 0)
        holder.binding.tvRegion.text = label(item)
        holder.binding.tvRegion.setTypeface(if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        holder.binding.tvRegion.setTextColor(
            context.resources.getColor(if (isSelect) R.color.match_186 else R.color.yc_99)
        )
    }

    /**
     * Holder creation is delegated to TeamCmpTabAdapter.VH with the parent.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = TeamCmpTabAdapter.VH(parent)
}
