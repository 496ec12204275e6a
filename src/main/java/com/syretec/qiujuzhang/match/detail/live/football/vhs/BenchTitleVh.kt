/*
 * Binds the bench title row and colors its title text: one color for text-event items, another for
 * all other items, including a null item.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class BenchTitleVh(val context: Context, parent: ViewGroup): BaseVh<BenchTitleItem>(context, parent, R.layout.bench_title_vh_layout) {

    /**
     * Only the text color is set here; the title text itself comes from the layout.
     */
    override fun onBind(data: BenchTitleItem?, position: Int) {
        if (data != null && data.isTextEvent){
            containerView.findViewById<TextView>(R.id.bench_title).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
        }else{
            containerView.findViewById<TextView>(R.id.bench_title).setTextColor(ColorUtils.getColor(R.color.c_333333))
        }
    }
}
