/*
 * Holds one recent-record character as a String, rendered by RedBlackVh.
 */
package com.syretec.qiujuzhang.tips.tab.red.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(RedBlackVh::class)
class RedRecordItem(result:String) : DataHolder<String>(result)
