/*
 * Binds FirstBean items into inflated item bindings, writing each item's name into the mTv text
 * view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.databinding.DataBindingAdapterItemBinding

/** A plain list of names. */
class DataBingdingAdapter : BaseQuickAdapter<FirstBean, DataBingdingAdapter.VH>() {

    /**
     * Inflates the item layout from the parent's context without attaching it, since RecyclerView
     * attaches the row itself.
     */
    class VH(
        val parent: ViewGroup,
        val binding: DataBindingAdapterItemBinding =
            DataBindingAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FirstBean?) {
        // A null item throws NullPointerException here.
        holder.binding.mTv.text = item!!.name
    }
}
