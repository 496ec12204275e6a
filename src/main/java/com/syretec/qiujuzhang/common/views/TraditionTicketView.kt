/*
 * Hosts a RecyclerView laid out as a 15-column grid, with a line item decoration and a
 * TicketAdapter. setData hands ticket rows to that adapter for display.
 */
package com.syretec.qiujuzhang.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.syretec.qiujuzhang.common.adapter.TicketAdapter
import com.syretec.qiujuzhang.common.databinding.TraditionLayoutBinding
import com.syretec.qiujuzhang.common.entity.TicketData
import java.util.LinkedList

class TraditionTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by lazy {
        TraditionLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private var mAdapter = TicketAdapter()

    init {
        // The column count 15 is also passed to the decoration below, so a change here should be
        // made there too.
        binding.mRecycler.layoutManager = GridLayoutManager(context,15)
        binding.mRecycler.addItemDecoration(
            VerticalLineItemDecoration(context,
                15)
        )
        binding.mRecycler.adapter = mAdapter
    }

    fun setData(list: LinkedList<TicketData>) {
        // Replaces the displayed tickets by giving the list to the adapter.
        mAdapter.submitList(list)
    }

}
