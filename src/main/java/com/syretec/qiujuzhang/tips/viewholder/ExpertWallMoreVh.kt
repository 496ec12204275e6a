/*
 * Binds the "more" cell of the expert wall, which shows no item data and only opens the expert
 * ranking page on tap.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.page.ExpertRankActivity

class ExpertWallMoreVh(val context: Context, parent: ViewGroup) :
    BaseVh<ExpertWallMoreItem>(context, parent, R.layout.expert_wall_more_vh_layout) {
    override fun onBind(data: ExpertWallMoreItem?, position: Int) {
       // A null item still launches the page, with a null sportType.
       itemView.setIntervalClickListener({
         ExpertRankActivity.launch(context, sportType=data?.sportId)
       })
    }

}
