/*
 * Shows a single timestamp line, formatted as yyyy-MM-dd HH:mm:ss and followed by the fixed
 * publish-time suffix.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class JcDetailLogDateVh(context: Context, parent: ViewGroup) : BaseVh<JcDetailLogDateItem>(context, parent, R.layout.jc_detail_log_date_vh_layout) {
    override fun onBind(data: JcDetailLogDateItem?, position: Int) {
        // A null item or null itemData falls back to 0L, so the text is always set and a recycled
        // view never keeps an old date.
        val time = data?.itemData?:0L
        containerView.findViewById<TextView>(R.id.jc_detail_update_tv).text = DateTimeUtils.getDateSecString(time, "yyyy-MM-dd HH:mm:ss")+"（发布时间）"
    }
}
