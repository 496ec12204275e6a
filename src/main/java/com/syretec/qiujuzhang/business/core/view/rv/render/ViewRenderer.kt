/*
 * Contract for objects that create a RecyclerView ViewHolder and report its view type id; the
 * covariant T lets a renderer of a holder subtype stand for its supertype.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewRenderer<out T : RecyclerView.ViewHolder> {

    /**
     * 根据该ViewRenderer的要求获取实际的ViewHolder
     * 内部的成员变量包括itemView等在该函数返回前应完成赋值
     * @param context parent对应的上下文
     */
    fun createViewHolder(context: Context, container: ViewGroup?): T

    /**
     * 获取当前renderer所对应的ViewHolder类型的标识
     */
    fun getViewHolderType(): Int
}
