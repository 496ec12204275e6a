/*
 * Adapter that hands ViewHolder creation and view type lookup to a ViewHolderFactory, and lets
 * each holder bind its own item: onBindArea when payloads are present, onBind otherwise.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseDataAdapter
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

open class BaseRenderAdapter<T : BaseVh<Any>> : BaseDataAdapter<BaseVh<Any>>() {

    /**
     * The factory is given a lambda that passes its argument to getItem.
     */
    private val delegate = ViewHolderFactory<T> { getItem(it) }

    val mDelegate: ViewHolderFactory<T> get() = delegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        return checkNotNull(delegate.createViewHolder(parent, viewType)) {
            "can't initiate proper type ViewHolder"
        }
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all binding and
     * never calls super.
     */
    override fun onBindViewHolder(vh: BaseVh<Any>, position: Int) {}

    override fun onBindViewHolder(vh: BaseVh<Any>, position: Int, payloads: List<Any>) {
        if(payloads.isNotEmpty()) {
            vh.onBindArea(getItem(position), position, payloads)
        } else {
            vh.onBind(getItem(position), position)
        }
    }

    @CallSuper
    override fun getItemViewType(position: Int): Int {
        return delegate.getViewHolderType(position)
    }

}
