/*
 * Binds a MatchDetailModuleItem's response to a shadowed card showing icon, title, subtitle,
 * unlock count and description. Its unlock button routes to jump_url through ArenaRouter only
 * after the login check lets the click through.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.shadow.ShadowBuilder
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import kotlinx.android.synthetic.main.match_detail_module_item_vh_layout.*

class MatchDetailModuleItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<MatchDetailModuleItem>(context, parent, R.layout.match_detail_module_item_vh_layout) {

    override fun onBind(data: MatchDetailModuleItem?, position: Int) {
        // When the item or its data is null nothing is bound, so the views keep what an earlier
        // bind set.
        data?.itemData?.apply {
            // Shadow is rebuilt on every bind with a 6f radius and elevation at 0.4 alpha.
            ShadowBuilder(module_item)
                .setRadius(6f)
                .setElevation(6f)
                .setShadowAlpha(0.4f)
                .show()

            module_icon.setImageURI(icon_url)
            module_name.text = title
            module_record.text = subtitle
            // For unlock_num 12 this reads "12人解锁".
            module_unlock_num.text = "${unlock_num}人解锁"
            module_desc.text = desc
            module_unlock_btn.setIntervalClickListener {
                // A true result ends the click here, so routing happens only once the login check
                // passes.
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                ArenaRouter.startUri(context, jump_url)
            }
        }

    }


}
