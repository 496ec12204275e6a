/*
 * Renders one plan article card with the author avatar, the title, a nested list of PlanMatch
 * rows, and a flow row of tags. The nested PlanItemAdapter and its spacing are created on a
 * holder's first bind and then reused through submitList. The tag row gets a new TagAdapter on
 * every bind, and its getView chooses which sub-view to show from the tag's position.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.common.views.FlowLayout
import com.syretec.qiujuzhang.common.views.TagAdapter
import com.syretec.qiujuzhang.main.bean.ArticleData
import com.syretec.qiujuzhang.main.bean.PlanMatch
import com.syretec.qiujuzhang.main.bean.TagBean
import com.syretec.qiujuzhang.main.databinding.PlanTabFlowLayoutBinding
import com.syretec.qiujuzhang.main.databinding.YcSuggestPlanDetailItemLayoutBinding

class SuggestPlanAdapter : BaseQuickAdapter<ArticleData, SuggestPlanAdapter.PlanVH>() {
    /**
     * The binding is inflated without attaching, because RecyclerView attaches the root itself.
     */
    class PlanVH(val parent: ViewGroup,
                 val binding: YcSuggestPlanDetailItemLayoutBinding = YcSuggestPlanDetailItemLayoutBinding
                     .inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PlanVH, position: Int, item: ArticleData?) {
        /**
         * A null item throws here, so every later step can treat bean as non-null.
         */
        val bean = item!!

        ImgLoader.displayAvatar(context,bean.avatar,holder.binding.rivArt)
        holder.binding.run {
            tvContent.text = bean.title
        }
        setPlan(holder,bean.matchList )

        /**
         * The list holds a single tag, with id 0, built from the author nick.
         */
        var tagBeans = mutableListOf<TagBean>()
        tagBeans.add(TagBean(0,bean.unick))
        initFlowLayout(holder,tagBeans)
    }

    private fun setPlan(holder: PlanVH, list: List<PlanMatch>) {
        // The decoration is added only when the nested adapter is created, because adding it on
        // every bind would stack extra spacing on recycled holders.
        if (holder.binding.mRecycler.adapter == null){
            val mAdapter = PlanItemAdapter()
            holder.binding.mRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                // 4dp is converted to pixels for the current screen density before it is passed to
                // the decoration.
                val decoration = SpaceItemDecoration(0, DensityConverter.dpToPx(context, 4f).toInt())
                addItemDecoration(decoration)
                adapter  = mAdapter
            }
            mAdapter.submitList(list)
        }else{
            // This cast relies on setPlan being the only code that assigns mRecycler's adapter.
            val mAdapter = holder.binding.mRecycler.adapter as PlanItemAdapter
            mAdapter.submitList(list)
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PlanVH {
       return PlanVH(parent)
    }

    private fun initFlowLayout(holder: PlanVH, list:List<TagBean>) {
        // A new TagAdapter replaces the old one on each bind, so recycled cards show the current
        // item's tags.
        holder.binding.tagFlowLayout.adapter = object : TagAdapter<TagBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, item: TagBean?): View {
                val infServer = LayoutInflater.from(parent!!.context)
                // The view is inflated without attaching to the flow layout, and it is returned to
                // the caller instead.
                val moveTabBinding = PlanTabFlowLayoutBinding.inflate(infServer, parent, false)
                moveTabBinding.apply {
                    // Exactly one sub-view stays visible for each position: 0 shows tvUserName, 1
                    // shows llPlan1, 2 shows llPlan2, and 3 or higher shows llPlan3.
                    llPlan3.visibility  = if (position>2) View.VISIBLE else View.GONE
                    tvUserName.visibility = if (position==0) View.VISIBLE else View.GONE
                    llPlan1.visibility = if (position==1) View.VISIBLE else View.GONE
                    llPlan2.visibility = if (position==2) View.VISIBLE else View.GONE

                    // The text goes into the view made visible above, so position 2, for example,
                    // writes into tvHistory2.
                    when(position){
                        0->{
                            tvUserName.text = item!!.name
                        }
                        1->{
                            tvHistory1.text = item!!.name
                        }
                        2->{
                            tvHistory2.text = item!!.name
                        }
                        else->{
                            tvTag.text = item!!.name
                        }
                    }
                }
                return moveTabBinding.root
            }
        }
    }



}
