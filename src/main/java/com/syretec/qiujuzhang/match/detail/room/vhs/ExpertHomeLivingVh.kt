/*
 * Fills the expert_home_living_vh_layout card from the LiveListInfo held by an
 * ExpertHomeLivingItem: cover, hot value, a home-versus-away line, a price tag, the title, and a
 * click that opens the live through MatchLiveJumper. The price tag's text, color and background
 * come from price_type, the user's month card status in UserInfoManager, and has_buy. Views are
 * looked up with findViewById on every bind.
 */
package com.syretec.qiujuzhang.match.detail.room.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.router.MatchLiveJumper
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveHotValueView
import app.resources.ColorUtils

class ExpertHomeLivingVh (
    val context: Context,
    parent: ViewGroup
) : BaseVh<ExpertHomeLivingItem>(
    context, parent, R.layout.expert_home_living_vh_layout
) {
    override fun onBind(data: ExpertHomeLivingItem?, position: Int) {
        // Returns without touching any view when the item or its itemData is null.
        data?.let {
        it.itemData?.let {itemData ->
            containerView.findViewById<SimpleDraweeView>(R.id.expert_room_top_cover).setImageURI(itemData.cover)
            containerView.findViewById<LiveHotValueView>(R.id.expert_top_hot_tv).setHotValue(itemData.hot_value)
            if (itemData.match_info != null ) {
                // Team names are joined with no spaces, so home "A" and away "B" give "AVSB";
                // without match_info the text is cleared.
                containerView.findViewById<TextView>(R.id.expert_top_match_name).text = "${itemData.match_info?.home_team_name}VS${itemData.match_info?.away_team_name}"
            } else {
                containerView.findViewById<TextView>(R.id.expert_top_match_name).text = ""
            }
            // price_type "1" gets the 免费 style whatever the user's card or purchase state.
            when (itemData.price_type) {
                "1" -> {
                    containerView.findViewById<TextView>(R.id.expert_top_free_tag).text = "免费"
                    containerView.findViewById<TextView>(R.id.expert_top_free_tag).setTextColor(ColorUtils.getColorInt(R.color.c_white))
                    containerView.findViewById<TextView>(R.id.expert_top_free_tag).setBackgroundResource(R.drawable.common_bg_1867ff_radius_45)
                }

                "2" -> {
                    // For price_type "2", a valid month card takes precedence over has_buy and
                    // shows 付费 on the month card background.
                    if (UserInfoManager.instance.validMonthCard()) {
                        containerView.findViewById<TextView>(R.id.expert_top_free_tag).text = "付费"
                        containerView.findViewById<TextView>(R.id.expert_top_free_tag).setTextColor(ColorUtils.getColorInt(R.color.c_2A2527))
                        containerView.findViewById<TextView>(R.id.expert_top_free_tag).setBackgroundResource(R.drawable.live_month_card_tag_bg)
                    } else {
                        // Without a month card, has_buy == 1 shows 已解锁 and any other value shows
                        // the price followed by 金币, so price 30 gives "30金币"; both cases share the
                        // FFE27A text and 333333 background.
                        if (itemData.has_buy == 1) {
                            containerView.findViewById<TextView>(R.id.expert_top_free_tag).text = "已解锁"
                        } else {
                            containerView.findViewById<TextView>(R.id.expert_top_free_tag).text = "${itemData.price}金币"
                        }
                        containerView.findViewById<TextView>(R.id.expert_top_free_tag).setTextColor(ColorUtils.getColorInt(R.color.c_FFE27A))
                        containerView.findViewById<TextView>(R.id.expert_top_free_tag).setBackgroundResource(R.drawable.common_bg_333333_80_radius_45)
                    }
                }
            }


            containerView.findViewById<TextView>(R.id.expert_top_title).text = itemData.title

            // The listener is set on each bind and captures this bind's itemData, so a reused
            // holder opens the liveId of the item it shows now.
            itemView.setIntervalClickListener {
                MatchLiveJumper.jumpMatchLive(context, itemData.liveId)
            }
        }
        }
    }
}
