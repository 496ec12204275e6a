/*
 * Shows plan details as a RecyclerView list of mixed row kinds, each picked by the bean's type
 * field. The init block registers one listener per type constant with the multi-item adapter; each
 * listener creates its own view holder. It then sets the type lookup that the adapter consults for
 * each position to choose which listener handles that row. Each nested holder inflates its
 * view-binding layout from the parent's context without attaching it to the parent.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.syretec.qiujuzhang.main.bean.PlanDetailsBean
import com.syretec.qiujuzhang.main.databinding.DescribePlanLayoutBinding
import com.syretec.qiujuzhang.main.databinding.LotteryPlanLayoutBinding
import com.syretec.qiujuzhang.main.databinding.OtherPlanLayoutBinding
import com.syretec.qiujuzhang.main.databinding.PlanDetailsUserInfoBinding

class PlanDetailsAdapter : BaseMultiItemAdapter<PlanDetailsBean>(){

    /**
     * These type codes are shared by PlanDetailsBean.type and the adapter's view types. The lookup
     * below passes each one through unchanged, so a bean's type value is also its view type.
     */
    companion object{
        const val EXPERT = 0
        const val PLAN_LIST = 1
        const val DESCRIBE = 2
        const val ANALYSIS = 3
        const val OTHER_PLAN = 4
    }

    /**
     * The registrations are chained, since each addItemType call returns an object that accepts
     * the next one. Setting the view-type lookup closes the chain.
     */
    init {
        addItemType(EXPERT,object : OnMultiItemAdapterListener<PlanDetailsBean,UsVh>{
            override fun onBind(
                holder: UsVh,
                position: Int,
                item: PlanDetailsBean?
            ) {

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): UsVh {
                return UsVh(parent)
            }

        }).addItemType(PLAN_LIST, object : OnMultiItemAdapterListener<PlanDetailsBean, LyVH> {
            override fun onBind(holder: LyVH, position: Int, item: PlanDetailsBean?) {

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LyVH {
                return LyVH(parent)
            }
        }).addItemType(DESCRIBE, object : OnMultiItemAdapterListener<PlanDetailsBean, DsVh> {
            override fun onBind(holder: DsVh, position: Int, item: PlanDetailsBean?) {

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DsVh {
                return DsVh(parent)
            }
        }).addItemType(ANALYSIS, object : OnMultiItemAdapterListener<PlanDetailsBean, UsVh> {
            override fun onBind(holder: UsVh, position: Int, item: PlanDetailsBean?) {

            }

            // ANALYSIS rows are given a UsVh, so they inflate the same user-info layout as EXPERT
            // rows.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): UsVh {
                return UsVh(parent)
            }
        }).addItemType(OTHER_PLAN, object : OnMultiItemAdapterListener<PlanDetailsBean, OrVh> {
            override fun onBind(holder: OrVh, position: Int, item: PlanDetailsBean?) {

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): OrVh {
                return OrVh(parent)
            }
        }).onItemViewType { i, planDetailsBeans ->
            when (planDetailsBeans[i].type) {
                // Here i is the adapter position and planDetailsBeans is the current list. Each of
                // the five known type codes maps to itself.
                EXPERT -> {
                    EXPERT
                }
                PLAN_LIST -> {
                    PLAN_LIST
                }
                DESCRIBE -> {
                    DESCRIBE
                }
                ANALYSIS -> {
                    ANALYSIS
                }
                OTHER_PLAN -> {
                    OTHER_PLAN
                }
                else -> {
                    // Any other type value, for example 7 or -1, falls back to EXPERT. The lookup
                    // therefore only returns one of the five keys registered above.
                    EXPERT
                }
            }
        }
    }


    /**
     * This holder serves EXPERT and ANALYSIS rows. The default binding argument inflates the
     * layout with attachToParent false, because RecyclerView adds the row view itself.
     */
    class UsVh(
        val parent: ViewGroup,
        val binding: PlanDetailsUserInfoBinding = PlanDetailsUserInfoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * This holder serves PLAN_LIST rows and inflates the lottery plan layout in the same way.
     */
    class LyVH(
        val parent: ViewGroup,
        val binding: LotteryPlanLayoutBinding = LotteryPlanLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * This holder serves DESCRIBE rows and inflates the describe plan layout.
     */
    class DsVh(
        val parent: ViewGroup,
        val binding: DescribePlanLayoutBinding = DescribePlanLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * This holder serves OTHER_PLAN rows and inflates the other plan layout.
     */
    class OrVh(
        val parent: ViewGroup,
        val binding: OtherPlanLayoutBinding = OtherPlanLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

}
