/*
 * Lays out an expert ranking as rows of two kinds, chosen by each RankBean's type. Type 0 fills a
 * fixed three-slot view. Any other type gets a nested vertical list of the bean's entries through
 * RankItemAdapter. Both view holders inflate their own bindings from the parent. The item types
 * and the rule for choosing between them are all registered in init, so they are in place before
 * any row is created.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.RankBean
import com.syretec.qiujuzhang.main.databinding.RankExUserLayoutBinding
import com.syretec.qiujuzhang.main.databinding.RankThreeLayoutBinding

class ExpertRankAdapter: BaseMultiItemAdapter<RankBean>() {

    /**
     * Item-type keys, passed to addItemType and returned from onItemViewType.
     */
    companion object{
        const val TOP_THREE = 0
        const val TOP_REMAIN = 1
    }
    init {
        addItemType(TOP_THREE,object : OnMultiItemAdapterListener<RankBean, ThreeVh> {
            override fun onBind(holder: ThreeVh, position: Int, item: RankBean?) {
                // Up to three slots are filled from list indexes 0 to 2. The second and third slots
                // are cleared when the list is too short to fill them.
                if (item!!.list.isNotEmpty()){
                    val bean = item.list[0]
                    ImgLoader.displayAvatar(context, bean.avatar,holder.binding.riv01)
                    holder.binding.tvUserName01.text = bean.uname
                }
                if (item.list.size > 1){
                    val bean = item.list[1]
                    ImgLoader.displayAvatar(context, bean.avatar,holder.binding.riv02)
                    holder.binding.tvUserName.text = bean.uname
                } else {
                    // Holders are reused, so without this clearing a list of one entry could still
                    // show a second avatar left over from an earlier bind.
                    holder.binding.riv02.setImageDrawable(null)
                    holder.binding.tvUserName.text = ""
                }
                if (item.list.size > 2){
                    val bean = item.list[2]
                    ImgLoader.displayAvatar(context, bean.avatar,holder.binding.riv03)
                    holder.binding.tvUserName03.text = bean.uname
                } else {
                    holder.binding.riv03.setImageDrawable(null)
                    holder.binding.tvUserName03.text = ""
                }

            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ThreeVh {
                return ThreeVh(parent)
            }

        }).addItemType(TOP_REMAIN,object : OnMultiItemAdapterListener<RankBean, ExVh> {
            override fun onBind(holder: ExVh, position: Int, item: RankBean?) {
                initRank(holder,item!!)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ExVh {
                return ExVh(parent)
            }

        }).onItemViewType { position, list ->
            //根据position返回对应的ItemViewType
            if (list[position].type == 0) {
                // For example, a bean whose type is 0 gets the three-slot row, while a bean with
                // type 1 or 2 gets TOP_REMAIN.
                TOP_THREE
            } else {
                TOP_REMAIN
            }
        }
    }

    private fun initRank(holder: ExVh, item: RankBean){
        // The inner RankItemAdapter and its vertical layout manager are attached once per holder.
        // Rebinding a recycled holder only submits the new list, and the cast holds because this
        // branch is the only place an adapter is attached.
        if (holder.binding.mRecycler.adapter == null) {
            val adapter = RankItemAdapter()
            holder.binding.mRecycler.layoutManager = LinearLayoutManager(
                holder.binding.mRecycler.context)
            holder.binding.mRecycler.adapter = adapter
            adapter.submitList(item.list)
        }else{
            (holder.binding.mRecycler.adapter as RankItemAdapter).submitList(item.list)
        }
    }

    /**
     * Holder for the type 0 row, with three avatar and name slots filled by the first onBind.
     */
    class ThreeVh(
        val parent: ViewGroup,
        val binding: RankThreeLayoutBinding = RankThreeLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for every other row type; its mRecycler is set up and filled by initRank.
     */
    class ExVh(
        val parent: ViewGroup,
        val binding: RankExUserLayoutBinding = RankExUserLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)
}
