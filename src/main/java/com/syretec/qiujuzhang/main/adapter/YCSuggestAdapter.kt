/*
 * Builds a vertically stacked feed from a list of SuggestIBean rows, each drawn as one of five
 * sections: a banner, a horizontal strip of recent matches, a four-column grid, a five-column grid
 * with three toggle buttons, and a plan list with three channel buttons and a three-tab strip.
 * Each row's type picks its ViewHolder. On a holder's first bind the nested banner or RecyclerView
 * gets its adapter and layout, and later binds only pass it new data. The expert-stuff toggles
 * write their choice back into the bound item's expertStuff.model, which updateStuffList reads to
 * choose a list, while plan buttons and tabs only report through the single OnPassTypeListener.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.export.ExportHomeActivity
import com.syretec.qiujuzhang.main.bean.SuggestIBean
import com.syretec.qiujuzhang.main.databinding.YcExpertStuffLayoutBinding
import com.syretec.qiujuzhang.main.databinding.YcRecentMatchLayoutBinding
import com.syretec.qiujuzhang.main.databinding.YcSuggestBannerLayoutBinding
import com.syretec.qiujuzhang.main.databinding.YcSuggestPlanLayoutBinding
import com.syretec.qiujuzhang.main.databinding.YcSuggestSmallProgramLayoutBinding

/**
 * Every row handed to this adapter must be non-null, because each onBind below dereferences its
 * item with !! and throws otherwise.
 */
@Suppress("UNCHECKED_CAST")
class YCSuggestAdapter : BaseMultiItemAdapter<SuggestIBean>() {

    /**
     * View-type ids; onItemViewType maps SuggestIBean.type codes to these values, so changing one
     * side means changing the other.
     */
    companion object {
        const val YC_BANNER = 0
        const val YC_MATCH = 1
        const val YC_FUNCTION = 2
        const val YC_EXPORT = 3
        const val YC_PLAN = 4
    }

    /**
     * Labels for the inner tab strip of the plan section; their order fixes the tab positions 0..2
     * that the pass-type listener in addTabs switches on.
     */
    val tabStr = listOf("精选", "单关", "串关")

    init {
        // Registers one creator/binder pair per view type; each onCreate inflates a fresh holder
        // and each onBind delegates to a helper that reuses the holder's nested adapter when it
        // already exists.
        addItemType(
            YC_BANNER, object : OnMultiItemAdapterListener<SuggestIBean, BannerVH> {
                override fun onBind(holder: BannerVH, position: Int, item: SuggestIBean?) {
                    // The banner images come from item.bannerImg.
                    setBanner(holder, item!!)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BannerVH {
                    return BannerVH(parent)
                }
            })
            .addItemType(
                YC_MATCH, object : OnMultiItemAdapterListener<SuggestIBean, RecentMatchVH> {
                    override fun onBind(holder: RecentMatchVH, position: Int, item: SuggestIBean?) {
                        // Feeds item.matchBean to the horizontal match strip.
                        initRecentList(holder, item!!)
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): RecentMatchVH {
                        return RecentMatchVH(parent)
                    }
                })
            .addItemType(
                YC_FUNCTION, object : OnMultiItemAdapterListener<SuggestIBean, SmallProgramVH> {
                    override fun onBind(holder: SmallProgramVH, position: Int, item: SuggestIBean?) {
                        // Feeds item.smallList to the four-column grid.
                        initProgramList(holder, item!!)
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): SmallProgramVH {
                        return SmallProgramVH(parent)
                    }
                })
            .addItemType(
                YC_EXPORT, object : OnMultiItemAdapterListener<SuggestIBean, ExpertStuffVH> {
                    override fun onBind(holder: ExpertStuffVH, position: Int, item: SuggestIBean?) {
                        // Listeners are reattached on every bind so each click closure captures
                        // the item now bound to this recycled holder, not one from an earlier
                        // bind.
                        initStuffList(holder, item!!)
                        holder.binding.tvRed.setOnClickListener {
                            // Storing the choice in the bean keeps it across rebinds, because
                            // updateStuffList reads model to pick the list; 0 selects redList.
                            item.expertStuff.model = 0
                            holder.binding.tvRed.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                            holder.binding.tvRed.setTextColor(context.resources.getColor(R.color.match_186))
                            holder.binding.tvRed.typeface = Typeface.DEFAULT_BOLD

                            // Resource id 0 clears the background, so only the pressed button
                            // keeps the highlight drawable; each of the three listeners repeats
                            // this three-way restyle.
                            holder.binding.tvBlack.setBackgroundResource(0)
                            holder.binding.tvBlack.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvBlack.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvHB.setBackgroundResource(0)
                            holder.binding.tvHB.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvHB.typeface = Typeface.DEFAULT_BOLD

                            updateStuffList(holder, item)
                        }
                        holder.binding.tvBlack.setOnClickListener {
                            // Model 2 makes updateStuffList show blackList.
                            item.expertStuff.model = 2
                            holder.binding.tvBlack.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                            holder.binding.tvBlack.setTextColor(context.resources.getColor(R.color.match_186))
                            holder.binding.tvBlack.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvRed.setBackgroundResource(0)
                            holder.binding.tvRed.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvRed.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvHB.setBackgroundResource(0)
                            holder.binding.tvHB.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvHB.typeface = Typeface.DEFAULT_BOLD

                            updateStuffList(holder, item)
                        }
                        holder.binding.tvHB.setOnClickListener {
                            // Model 1 makes updateStuffList show backList.
                            item.expertStuff.model = 1
                            holder.binding.tvHB.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                            holder.binding.tvHB.setTextColor(context.resources.getColor(R.color.match_186))
                            holder.binding.tvHB.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvRed.setBackgroundResource(0)
                            holder.binding.tvRed.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvRed.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvBlack.setBackgroundResource(0)
                            holder.binding.tvBlack.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvBlack.typeface = Typeface.DEFAULT_BOLD

                            updateStuffList(holder, item)
                        }
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ExpertStuffVH {
                        return ExpertStuffVH(parent)
                    }
                })
            .addItemType(
                YC_PLAN, object : OnMultiItemAdapterListener<SuggestIBean, PlanVH> {
                    override fun onBind(holder: PlanVH, position: Int, item: SuggestIBean?) {
                        // These three buttons only restyle themselves and report channel 0, 1 or
                        // 2; the plan list shown here is not refiltered by this adapter.
                        holder.binding.tvAll.setOnClickListener {
                            // With no listener set, the click still restyles the buttons but
                            // nothing is reported.
                            mOnPassTypeListener?.onChannel(0)
                            holder.binding.tvAll.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                            holder.binding.tvAll.setTextColor(context.resources.getColor(R.color.match_186))
                            holder.binding.tvAll.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvJZ.setBackgroundResource(0)
                            holder.binding.tvJZ.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvJZ.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvBD.setBackgroundResource(0)
                            holder.binding.tvBD.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvBD.typeface = Typeface.DEFAULT_BOLD
                        }
                        holder.binding.tvJZ.setOnClickListener {
                            mOnPassTypeListener?.onChannel(1)
                            holder.binding.tvJZ.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                            holder.binding.tvJZ.setTextColor(context.resources.getColor(R.color.match_186))
                            holder.binding.tvJZ.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvAll.setBackgroundResource(0)
                            holder.binding.tvAll.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvAll.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvBD.setBackgroundResource(0)
                            holder.binding.tvBD.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvBD.typeface = Typeface.DEFAULT_BOLD
                        }
                        holder.binding.tvBD.setOnClickListener {
                            mOnPassTypeListener?.onChannel(2)
                            holder.binding.tvBD.setBackgroundResource(R.drawable.historical_class_num_match_bg)
                            holder.binding.tvBD.setTextColor(context.resources.getColor(R.color.match_186))
                            holder.binding.tvBD.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvAll.setBackgroundResource(0)
                            holder.binding.tvAll.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvAll.typeface = Typeface.DEFAULT_BOLD

                            holder.binding.tvJZ.setBackgroundResource(0)
                            holder.binding.tvJZ.setTextColor(context.resources.getColor(R.color.yc_99))
                            holder.binding.tvJZ.typeface = Typeface.DEFAULT_BOLD
                        }
                        // addTabs returns early once the strip already holds tabs, so rebinding
                        // this holder never duplicates tabs or their selection listeners.
                        initPlanList(holder, item!!)
                        addTabs(holder.binding.innerTabLayout)
                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PlanVH {
                        return PlanVH(parent)
                    }
                })
            .onItemViewType { position, list ->
                when (list[position].type) {
                    // Type codes 0 to 4 map one-to-one; any other code falls back to the plan
                    // section instead of failing.
                    0 -> YC_BANNER
                    1 -> YC_MATCH
                    2 -> YC_FUNCTION
                    3 -> YC_EXPORT
                    4 -> YC_PLAN
                    else -> YC_PLAN
                }
            }
    }

    private fun setBanner(holder: BannerVH, item: SuggestIBean) {
        // The banner adapter is created only on a holder's first bind; a recycled holder keeps it
        // and just receives new images through updateData.
        if (holder.binding.mBanner.adapter == null) {
            val mAdapter = YCSuggestBannerAdapter(context, item.bannerImg)
            holder.binding.mBanner.setAdapter(mAdapter)
            // isShown is true only when the view and all its ancestors are visible, so playback is
            // started only in that case and stopped otherwise.
            if (holder.binding.mBanner.isShown) {
                holder.binding.mBanner.start()
            } else {
                holder.binding.mBanner.stop()
            }
        } else {
            (holder.binding.mBanner.adapter as YCSuggestBannerAdapter).updateData(item.bannerImg)
        }
    }

    private fun initRecentList(holder: RecentMatchVH, item: SuggestIBean) {
        // Layout manager and adapter are set once per holder; later binds call submitList on the
        // existing adapter.
        if (holder.binding.mRecycler.adapter == null) {
            val mAdapter = YCRecentMatchAdapter()
            val mLayoutManager = LinearLayoutManager(context)
            // Horizontal orientation makes the nested list scroll sideways as a single strip.
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.binding.mRecycler.layoutManager = mLayoutManager
            holder.binding.mRecycler.adapter = mAdapter
            mAdapter.submitList(item.matchBean)
        } else {
            (holder.binding.mRecycler.adapter as YCRecentMatchAdapter).submitList(item.matchBean)
        }
    }

    private fun initProgramList(holder: SmallProgramVH, item: SuggestIBean) {
        if (holder.binding.mRecycler.adapter == null) {
            val mAdapter = YCProgramAdapter()
            // Four cells per row.
            val gridLayoutManager =
                GridLayoutManager(holder.binding.mRecycler.context, 4)
            holder.binding.mRecycler.layoutManager = gridLayoutManager
            // RecyclerView keeps every decoration added, so adding this only in the first-bind
            // branch keeps spacing from growing with each rebind; 10dp is converted by
            // DensityConverter and truncated by toInt().
            holder.binding.mRecycler.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    DensityConverter.dpToPx(holder.binding.mRecycler.context, 10f).toInt()
                )
            )
            holder.binding.mRecycler.adapter = mAdapter
            mAdapter.submitList(item.smallList)
        } else {
            (holder.binding.mRecycler.adapter as YCProgramAdapter).submitList(item.smallList)
        }
    }

    private fun initStuffList(holder: ExpertStuffVH, item: SuggestIBean) {
        if (holder.binding.mRecycler.adapter == null) {
            val mAdapter = ExpertStuffItemAdapter()
            // Five cells per row.
            val gridLayoutManager =
                GridLayoutManager(holder.binding.mRecycler.context, 5)
            holder.binding.mRecycler.layoutManager = gridLayoutManager
            holder.binding.mRecycler.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    DensityConverter.dpToPx(holder.binding.mRecycler.context, 10f).toInt()
                )
            )
            holder.binding.mRecycler.adapter = mAdapter
            // A freshly set-up holder always starts on model 0 and redList, overwriting any choice
            // stored in the bean; only rebinds of a holder that already has its adapter keep the
            // stored model.
            item.expertStuff.model = 0
            // The mode is passed to the item adapter before its list, the same order
            // updateStuffList uses.
            mAdapter.setType(item.expertStuff.model)
            mAdapter.submitList(item.expertStuff.redList)
        } else {
            // Rebinding reuses the adapter and shows the list for the model stored in the bean.
            updateStuffList(holder, item)
        }
    }

    private fun initPlanList(holder: PlanVH, item: SuggestIBean) {
        // Adapter, layout manager and click listener are set once per holder; rebinds only submit
        // item.plan.
        if (holder.binding.mRecycler.adapter == null) {
            val mAdapter = SuggestPlanAdapter()
            holder.binding.mRecycler.layoutManager =
                LinearLayoutManager(holder.binding.mRecycler.context)
            holder.binding.mRecycler.adapter = mAdapter
            mAdapter.submitList(item.plan)
            // Every row click opens ExportHomeActivity, whichever plan was tapped.
            mAdapter.setOnItemClickListener { _, _, _ ->
                ExportHomeActivity.start(context)
            }
        } else {
            (holder.binding.mRecycler.adapter as SuggestPlanAdapter).submitList(item.plan)
        }
    }

    private fun addTabs(tabLayout: TabLayout) {
        // Tabs are added only once per TabLayout; a recycled holder whose strip already has tabs
        // returns here, which also stops the two selection listeners being registered again.
        if (tabLayout.tabCount != 0)
            return
        for (tabText in tabStr) {
            val tab = tabLayout.newTab()
            // Each tab uses a custom view so its tabText TextView can be restyled; inflating with
            // a null parent means the layout root's own layout params are not applied.
            tab.customView =
                LayoutInflater.from(context).inflate(R.layout.tab_yc_item, null)
            val textView = tab.customView?.findViewById<TextView>(R.id.tabText)!!
            textView.text = tabText
            textView.textSize = 14f
            textView.setTextColor(context.resources.getColor(R.color.setting_99)) // 初始颜色
            // TabLayout selects the first tab added to an empty strip, so tab 0 is already
            // selected before any listener exists.
            tabLayout.addTab(tab)
        }
        // This listener only restyles text: the newly selected and the just-unselected tab are
        // each passed to switchTextStyle, which reads isSelected.
        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                switchTextStyle(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                switchTextStyle(tab)
            }

            override fun onTabReselected(tab: Tab) {}
        })
        // Because tab 0 was selected before the listeners were added, no callback fired for it;
        // this call gives it the selected style by hand.
        switchTextStyle(tabLayout.getTabAt(0)!!)
        // Registered after the initial selection, so no onPassType is sent for tab 0 until the
        // user changes tabs; reselecting a tab sends nothing.
        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Without a listener, tab changes only restyle the labels.
                if (null == mOnPassTypeListener) return
                // A position outside 0..2 reports nothing.
                when (tab.position) {
                    0 -> {
                        mOnPassTypeListener?.onPassType(0)
                    }

                    1 -> {
                        mOnPassTypeListener?.onPassType(0)
                    }

                    2 -> {
                        mOnPassTypeListener?.onPassType(1)
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) {}

            override fun onTabReselected(tab: Tab?) {}

        })
    }

    private fun switchTextStyle(tab: TabLayout.Tab) {
        // !! requires every tab passed here to have been given a custom view in addTabs.
        val textView = tab.customView!!.findViewById<TextView>(R.id.tabText)
        textView.textSize = 14f
        // Bold text in setting_33 marks the selected tab; unselected tabs get the regular face and
        // setting_99, the same color used when tabs are created.
        textView.typeface =
            if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textView.setTextColor(
            if (tab.isSelected)
                context.resources.getColor(R.color.setting_33)
            else
                context.resources.getColor(R.color.setting_99)
        )
    }

    private fun updateStuffList(holder: ExpertStuffVH, item: SuggestIBean) {
        // A holder whose nested list was never set up is left untouched.
        if (holder.binding.mRecycler.adapter == null) return
        (holder.binding.mRecycler.adapter as ExpertStuffItemAdapter).setType(item.expertStuff.model)
        when (item.expertStuff.model) {
            0 -> {
                (holder.binding.mRecycler.adapter as ExpertStuffItemAdapter).submitList(item.expertStuff.redList)
            }

            1 -> {
                (holder.binding.mRecycler.adapter as ExpertStuffItemAdapter).submitList(item.expertStuff.backList)
            }

            2 -> {
                (holder.binding.mRecycler.adapter as ExpertStuffItemAdapter).submitList(item.expertStuff.blackList)
            }
        }
    }

    /**
     * Holder for the banner section; binding defaults to inflating against parent with
     * attachToRoot false, because RecyclerView attaches item views itself.
     */
    class BannerVH(
        val parent: ViewGroup,
        val binding: YcSuggestBannerLayoutBinding = YcSuggestBannerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the horizontal recent-match strip, inflated the same way as BannerVH.
     */
    class RecentMatchVH(
        val parent: ViewGroup,
        val binding: YcRecentMatchLayoutBinding = YcRecentMatchLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the four-column grid section.
     */
    class SmallProgramVH(
        val parent: ViewGroup,
        val binding: YcSuggestSmallProgramLayoutBinding = YcSuggestSmallProgramLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the five-column section with the tvRed, tvHB and tvBlack toggles.
     */
    class ExpertStuffVH(
        val parent: ViewGroup,
        val binding: YcExpertStuffLayoutBinding = YcExpertStuffLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the plan list, its three channel buttons and its inner tab strip.
     */
    class PlanVH(
        val parent: ViewGroup,
        val binding: YcSuggestPlanLayoutBinding = YcSuggestPlanLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Callback for the plan section: onPassType carries the inner tab choice and onChannel carries
     * which of the three text buttons was pressed.
     */
    interface OnPassTypeListener {
        fun onPassType(passType: Int)

        fun onChannel(channel: Int)
    }

    /**
     * Only one listener is held; every report above uses a null-safe call, so events are dropped
     * while it is null.
     */
    private var mOnPassTypeListener: OnPassTypeListener? = null

    /**
     * Replaces any earlier listener; tabs and buttons already bound read this field at click time,
     * so they report to the new one.
     */
    fun setOnPassTypeListener(mOnPassTypeListener: OnPassTypeListener) {
        this.mOnPassTypeListener = mOnPassTypeListener
    }
}
