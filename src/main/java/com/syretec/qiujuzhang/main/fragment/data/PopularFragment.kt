/*
 * Shows a data screen with a horizontally paged competition carousel above a linked set of region,
 * match and event lists. Competitions from the view model are split into pages of nine, and one
 * indicator view is added per page; its highlight follows the page the carousel snaps to.
 * Categories fill the region row, and picking a region gives the same children list to both the
 * match list and the event list, so the two share indices. Clicking a match scrolls the event list
 * to that index, and scrolling the event list moves the match selection through the shared
 * positionScroller. The adapters are lateinit fields set in initView, so the observers in initFlow
 * need initView to have run first.
 */
package com.syretec.qiujuzhang.main.fragment.data

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.DataEventV2Adapter
import com.syretec.qiujuzhang.main.adapter.EventMatchAdapter
import com.syretec.qiujuzhang.main.adapter.RegionAdapter
import com.syretec.qiujuzhang.main.adapter.RegionMatchAdapter
import com.syretec.qiujuzhang.main.bean.Category
import com.syretec.qiujuzhang.main.databinding.FragmentPopularBinding
import kotlinx.coroutines.launch

class PopularFragment : BaseVMFragment<FragmentPopularBinding, PopularViewModel>() {

    private var isScroll = false

    /**
     * Each item this adapter receives is one carousel page holding up to nine competitions.
     */
    private lateinit var mAdapter:DataEventV2Adapter
    private lateinit var regionAdapter:RegionAdapter
    private lateinit var regionMatchAdapter:RegionMatchAdapter
    private lateinit var eventMatchAdapter:EventMatchAdapter

    companion object{
        fun newInstance():PopularFragment {
            return PopularFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so it is cancelled with the fragment; results come back through
        // the LiveData observed in initFlow.
        lifecycleScope.launch {
            viewModel.loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        super.initView()
        mAdapter = DataEventV2Adapter()
        bodyBinding.mRecycler.run {
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            adapter = mAdapter
        }

        // The snap helper makes every swipe settle on a single page, which lets the first
        // completely visible position serve as the page index.
        PagerSnapHelper().attachToRecyclerView(bodyBinding.mRecycler)
        bodyBinding.mRecycler.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            // Starts at 0 to match initFlow, which highlights indicator 0 when it builds the
            // indicator views.
            private var currentPage = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // findFirstCompletelyVisibleItemPosition returns NO_POSITION when no page is
                    // fully shown, so that case is skipped; an unchanged page is skipped too.
                    if (firstVisibleItem != RecyclerView.NO_POSITION && firstVisibleItem != currentPage) {
                        currentPage = firstVisibleItem
                        updateIndicator(currentPage)
                    }
                }
            }

            private fun updateIndicator(position: Int) {
                val linearLayout = bodyBinding.indicator
                // Only the child whose index equals the page gets the selected shape; resource 0
                // clears the background of every other child.
                linearLayout.children.forEachIndexed { index, view ->
                    view.setBackgroundResource(if (index == position)R.drawable.match_data_select_shape else 0)
                }
            }
        })
        bodyBinding.mRecycler.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        regionAdapter = RegionAdapter()
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL
        bodyBinding.mRegionRv.run {
            layoutManager = manager
            adapter = regionAdapter
        }

        regionMatchAdapter = RegionMatchAdapter()
        bodyBinding.mMatchRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = regionMatchAdapter
        }

        eventMatchAdapter = EventMatchAdapter()
        bodyBinding.mEventRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = eventMatchAdapter
        }

        // Clears every region flag, marks the clicked region and redraws the row, then selects the
        // region's first child; this needs a non-null, non-empty children list.
        regionAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            adapter.notifyDataSetChanged()
            adapter.items[position].children!![0].isSelect = true

            // Both lists get the same children list, so index n in the match list matches index n
            // in the event list.
            regionMatchAdapter.submitList(adapter.items[position].children)
            eventMatchAdapter.submitList(adapter.items[position].children)
        }

        regionMatchAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true

            // When the match list already shows its last item, the event list is not scrolled.
            if(!isScrolledToEnd(bodyBinding.mMatchRv)) {
                scrollToPositionWithOffset(position)
            }

            adapter.notifyDataSetChanged()
        }

        // Keeps the selected region match in sync with the first visible event
        bodyBinding.mEventRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Acts only when the first visible event changes. For example, if event 3 becomes
                // first, match 3 is selected and moved to the start of the match row.
                if(positionScroller != firstVisibleItemPosition) {
                    // Once the event list reaches its end, the match selection stays where it is.
                    if(!isScrolledToEnd(recyclerView)) {
                        positionScroller = firstVisibleItemPosition

                        regionMatchAdapter.items.forEach {
                            it.isSelect = false
                        }
                        regionMatchAdapter.items[positionScroller].isSelect = true

                        (bodyBinding.mMatchRv.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(positionScroller, 0)

                        regionMatchAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

    }

    /**
     * Index of the event last mirrored into the match selection; it starts at 0 because the first
     * item is selected at load.
     */
    private var positionScroller = 0

    override fun initFlow() {
        super.initFlow()
        viewModel.competitions.observe(this){
            if(it.isEmpty()) {
                return@observe
            }
            // For example, 20 competitions become pages of 9, 9 and 2, which gives three indicator
            // views with the first one highlighted.
            val chunkedList = it.chunked(9)

            chunkedList.indices.forEach { index ->
                with(ImageView(requireContext())) {
                    setBackgroundResource(if (index == 0)R.drawable.match_data_select_shape else 0)
                    // Each indicator view is 10dp wide, and the height of -1 is MATCH_PARENT.
                    layoutParams = LinearLayout.LayoutParams(DensityConverter.dpToPx(requireContext(),10f).toInt(),-1)
                    bodyBinding.indicator.addView(this)
                }
            }
            mAdapter.submitList(chunkedList)
        }

        viewModel.category.observe(this){
            if(it.isNullOrEmpty()) {
                return@observe
            }
            loadCategory(it)
        }
    }

    /**
     * Returns true when the last visible position, even one only partly shown, is the last item.
     * With 10 items and last visible 9, the result is true; an empty list always gives false.
     */
    private fun isScrolledToEnd(rv: RecyclerView): Boolean {
        val layoutManager = rv.layoutManager as LinearLayoutManager
        val itemCount = layoutManager.itemCount

        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        return itemCount > 0 && lastVisibleItem >= itemCount - 1
    }

    /**
     * Scrolls the event list, not the match list, so the given position sits at its top.
     */
    private fun scrollToPositionWithOffset(position:Int) {
        (bodyBinding.mEventRv.layoutManager as LinearLayoutManager).apply {
            scrollToPositionWithOffset(position,0)
        }
    }


    /**
     * Selects the first region and its first child, then shows that child list in both the match
     * and event adapters; beans must not be empty.
     */
    private fun loadCategory(beans:List<Category>) {
        beans[0].isSelect = true
        regionAdapter.submitList(beans)

        beans[0].children?.get(0)?.isSelect = true
        regionMatchAdapter.submitList(beans[0].children)

        // Reads the match adapter's items after submitList and marks the first child of the first
        // match.
        regionMatchAdapter.items[0].children?.get(0)?.isSelect = true
        eventMatchAdapter.submitList(beans[0].children)
    }
}
