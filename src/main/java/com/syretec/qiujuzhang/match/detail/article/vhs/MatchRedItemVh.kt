/*
 * Binds a MatchRedItem's RedPlanResp to a plan card. The user block supplies avatar, name and
 * streak figures. The plan supplies type, period, phase, a status label or result image, the stage
 * note and price. The whole row opens the user's jump_url through ArenaRouter once the login check
 * passes.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import kotlinx.android.synthetic.main.match_red_item_vh_layout.*

class MatchRedItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<MatchRedItem>(context, parent, R.layout.match_red_item_vh_layout) {

    override fun onBind(data: MatchRedItem?, position: Int) {
        data?.itemData?.apply {
            // The user fields are left untouched when user is null, yet the price line below still
            // reads user.
            user?.apply {
                match_red_avatar.setImageURI(avatar_url?.url)
                match_red_name.text = nick_name
                // Streaks of 3 or more show the number here with "期连红" after it, e.g. "5" then
                // "期连红". Below 3, or when null, the count shows "近" and the text becomes
                // hit_rate_desc without its first "近", so the two views still read as one phrase.
                red_wall_count.text = if ((hit_high_num?.toInt() ?: 0) >= 3) {
                    hit_high_num
                } else {
                    "近"
                }

                red_wall_text.text =
                    if ((hit_high_num?.toInt() ?: 0) >= 3) "期连红" else hit_rate_desc?.replaceFirst(
                        "近",
                        ""
                    )
                red_content_people_tv.text = "${take_red_num}人"
                red_content_period_count_tv.text = "${max_high_num}期连红"
            }
            // Only "3" and "11" have their own labels; any other rel_type, null included, falls
            // back to 足球串关.
            red_match_type.text = when (rel_type) {
                "3" -> "足球单场"
                "11" -> "篮球串关"
                else -> "足球串关"
            }
            red_period.text = "第${period_no}期"
            red_step.text = phase
            red_match_info.text = current_phase?.round

            // A result image takes precedence: with hit_img present the status label is hidden,
            // otherwise the label is filled from bill_type.
            if (hit_img.isNullOrEmpty()) {
                red_result.visibility = View.GONE
                red_status.visibility = View.VISIBLE
                when (bill_type) {
                    //1有新单2已截止3待发布
                    "1" -> {
                        red_status.text = "有新单"
                        red_status.setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                    }
                    "2" -> {
                        red_status.text = "已截止"
                        red_status.setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    }
                    "3" -> {
                        red_status.text = "待发布"
                        red_status.setTextColor(ColorUtils.getColorInt(R.color.c_169AFF))
                    }

                    else -> {
                        // Unknown bill_type clears the text but leaves the colour from a previous
                        // bind.
                        red_status.text = ""
                    }
                }
            } else {
                red_result.visibility = View.VISIBLE
                red_result.setImageURI(hit_img)
                red_status.visibility = View.GONE
            }

            // Stage "4" hides the red note and shows the refund text; any other phase, including a
            // null current_phase, shows the next-stage text.
            if (current_phase?.phase == "4") {
                red_desc_red.visibility = View.GONE
                red_desc_black.text = "第4阶段不中，返还购买的金币"
            } else {
                red_desc_red.visibility = View.VISIBLE
                red_desc_black.text = "下一阶段，一期最多4阶段"
            }

            // For unit_price 10 this reads "10金币/期".
            red_price.text = "${user?.unit_price}金币/期"


            // The listener is set again on each bind and captures this bind's user, so a recycled
            // row routes to the current plan's author.
            itemView.setIntervalClickListener {
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                ArenaRouter.startUri(context, user?.jump_url)
            }

        }

    }


}
