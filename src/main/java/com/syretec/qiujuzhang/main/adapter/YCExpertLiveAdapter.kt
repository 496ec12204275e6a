/*
 * Turns a list of ExpertLiveBean rows into one of three row layouts: a rotating banner, a live
 * section, or a video grid. The choice rests on each row's type field. Every row layout holds
 * inner scrolling views. The first bind gives each inner view its own adapter and layout. Later
 * binds of a recycled holder only push new data into the adapter that is already there, so the
 * layout and spacing set at creation are never added twice.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.bean.ExpertLiveBean
import com.syretec.qiujuzhang.main.databinding.YcExpertLiveItemLayoutBinding
import com.syretec.qiujuzhang.main.databinding.YcExpertVideoItemBinding
import com.syretec.qiujuzhang.main.databinding.YcLiveBannerLayoutBinding

/**
 * The three constants are the view-type keys that each registration below and onItemViewType
 * share.
 */
class YCExpertLiveAdapter : BaseMultiItemAdapter<ExpertLiveBean>() {
    companion object {
        const val YC_BANNER = 0
        const val YC_LIVE = 1
        const val YC_VIDEO = 2
    }

    init {
        addItemType(YC_BANNER, object : OnMultiItemAdapterListener<ExpertLiveBean, BannerVH> {
            override fun onBind(holder: BannerVH, position: Int, item: ExpertLiveBean?) {
                // The item!! assumes the base adapter never passes a null item for a banner row.
                initBanner(holder, item!!)
                with(holder.binding.mBanner) {
                    isAutoLoop(true)       // 自动轮播
                    // Auto-loop and a 5 * 1000L = 5000 ms page interval are reapplied on every
                    // bind, not only on the first one.
                    setLoopTime(5 * 1000L)
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BannerVH {
                return BannerVH(parent)
            }

        }).addItemType(YC_LIVE, object : OnMultiItemAdapterListener<ExpertLiveBean, LiveVH> {
            override fun onBind(holder: LiveVH, position: Int, item: ExpertLiveBean?) {
                // One live row fills two inner lists from the same item: the live grid and the
                // reservation user list.
                initLiveItem(holder, item!!)
                initRevsItem(holder,item)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LiveVH {
                return LiveVH(parent)
            }

        }).addItemType(YC_VIDEO, object : OnMultiItemAdapterListener<ExpertLiveBean, VideoVH> {
            override fun onBind(holder: VideoVH, position: Int, item: ExpertLiveBean?) {
                // The item!! assumes a non-null item, just like the other row types.
                initVideoItem(holder, item!!)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VideoVH {
                return VideoVH(parent)
            }

        }).onItemViewType { position, list ->
            when (list[position].type) {
                // A type of 0 maps to the banner and 1 maps to live; any other value, such as 2 or
                // -1, falls through to the video layout.
                0 -> YC_BANNER
                1 -> YC_LIVE
                else -> YC_VIDEO
            }
        }
    }

    /**
     * banner条目holder
     */
    class BannerVH(
        val parent: ViewGroup,
        val binding: YcLiveBannerLayoutBinding = YcLiveBannerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * “直播”条目holder
     */
    class LiveVH(
        val parent: ViewGroup,
        val binding: YcExpertLiveItemLayoutBinding = YcExpertLiveItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * “视频”条目holder
     */
    class VideoVH(
        val parent: ViewGroup,
        val binding: YcExpertVideoItemBinding = YcExpertVideoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * 初始化banner
     */
    private fun initBanner(holder: BannerVH, item: ExpertLiveBean) {
        /**
         * A null adapter means this holder was just created. The first bind builds the banner
         * adapter over item.bannerBeans, and a recycled holder swaps in the new row's banners
         * through setNewData instead.
         */
        if (holder.binding.mBanner.adapter == null) {
            holder.binding.mBanner.setAdapter(
                YCLiveBannerAdapter(
                    context,
                    item.bannerBeans
                )
            )
        }else {
            // This cast only holds because this method is the only place shown that sets the
            // banner's adapter.
            val adapter = holder.binding.mBanner.adapter as YCLiveBannerAdapter
            adapter.setNewData(item.bannerBeans)
        }
    }

    private fun initLiveItem(holder: LiveVH, item: ExpertLiveBean) {
        // The grid is set up only once per holder; repeating addItemDecoration on each rebind
        // would stack the spacing.
        if (holder.binding.liveRecycler.adapter == null) {
            val liveAdapter = LiveVideoAdapter()
            with(holder.binding.liveRecycler) {
                // Two columns, so live entries fill side by side, row by row.
                layoutManager = GridLayoutManager(context, 2)
                // The horizontal gap of 5 dp and the line gap of 10 dp become whole pixels for
                // this screen; toInt drops any fraction.
                val spacing = DensityConverter.dpToPx(context, 5F).toInt()
                val lineSpacing = DensityConverter.dpToPx(context, 10F).toInt()
                addItemDecoration(
                    SpaceItemDecoration(spacing, lineSpacing)
                )
                adapter = liveAdapter
            }
            // The live list sits inside the nested liveBeans object, not on the row item itself.
            liveAdapter.submitList(item.liveBeans.liveBeans)
        }else {
            val adapter = holder.binding.liveRecycler.adapter as LiveVideoAdapter
            adapter.submitList(item.liveBeans.liveBeans)
        }
    }

    private fun initRevsItem(holder: LiveVH,item: ExpertLiveBean) {
        // The reservation list uses the same lazy setup, as a vertical single-column list of
        // users.
        if (holder.binding.reservationRv.adapter==null){
            val adapter = ReservationLiveUserAdapter()
            with(holder.binding.reservationRv){
                layoutManager = LinearLayoutManager(context)
                setAdapter(adapter)
            }
            // The users come from the same nested liveBeans object as the live grid.
            adapter.submitList(item.liveBeans.users)
        }else {
            val adapter = holder.binding.reservationRv.adapter as ReservationLiveUserAdapter
            adapter.submitList(item.liveBeans.users)
        }
    }

    private fun initVideoItem(holder: VideoVH, item: ExpertLiveBean) {
        // Video rows reuse LiveVideoAdapter with the same two-column grid and 5 dp / 10 dp spacing
        // as the live grid. They are fed from item.videoBeans.
        if (holder.binding.mRecycler.adapter == null) {
            val liveAdapter = LiveVideoAdapter()
            with(holder.binding.mRecycler) {
                layoutManager = GridLayoutManager(context, 2)
                val spacing = DensityConverter.dpToPx(context, 5F).toInt()
                val lineSpacing = DensityConverter.dpToPx(context, 10F).toInt()
                addItemDecoration(
                    SpaceItemDecoration(spacing, lineSpacing)
                )
                adapter = liveAdapter
            }
            liveAdapter.submitList(item.videoBeans)
        }else {
            val adapter = holder.binding.mRecycler.adapter as LiveVideoAdapter
            adapter.submitList(item.videoBeans)
        }
    }
}
