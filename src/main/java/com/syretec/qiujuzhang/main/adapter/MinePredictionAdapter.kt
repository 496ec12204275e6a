/*
 * Lists PredictionBean entries. Each row shows only the bean's name, in a view inflated from
 * MinePredictionItemLayoutBinding.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.PredictionBean
import com.syretec.qiujuzhang.main.databinding.MinePredictionItemLayoutBinding

class MinePredictionAdapter : BaseQuickAdapter<PredictionBean, MinePredictionAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: PredictionBean?) {
        holder.bodyBinding.tvName.text = item!!.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated as a default constructor argument, so VH(parent) alone yields a
     * ready holder. Inflating with attachToRoot set to false leaves attaching the view to the
     * RecyclerView.
     */
    class VH(
        val parent: ViewGroup,
        val bodyBinding: MinePredictionItemLayoutBinding = MinePredictionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(bodyBinding.root)
}
