/*
 * Live room cover card that inflates its own layout into this ConstraintLayout and works in two
 * modes. setHolderModel shows a placeholder image that opens a banner url. setViewData hides that
 * placeholder, fills the cover, status, hot value, match line, title, price tag and host row from
 * a LiveListInfo, and then makes the whole card open the live room. A reused card keeps its
 * earlier state, so each call resets only the parts it touches.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveCoverStatusView
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveHotValueView
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.router.MatchLiveJumper

class LiveCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.live_cover_view_layout, this)
    }

    /**
     * Leaves every other child unchanged, including any card-level listener set by an earlier
     * setViewData.
     */
    fun setHolderModel(mode: CommonBannerModel) {
        findViewById<SimpleDraweeView>(R.id.live_holder_img).visibility = View.VISIBLE
        findViewById<SimpleDraweeView>(R.id.live_holder_img).setImageURI(mode.img_url)
        findViewById<SimpleDraweeView>(R.id.live_holder_img).setIntervalClickListener {
            ArenaRouter.ArenaNavigator.startUri(context, mode.url)
        }
    }

    fun setViewData(model: LiveListInfo, showUser: Boolean = true, showVs: Boolean = true) {
        findViewById<SimpleDraweeView>(R.id.live_holder_img).visibility = View.GONE
        // cover
        findViewById<SimpleDraweeView>(R.id.live_cover_img).setImageURI(model.cover)

        // status
        findViewById<LiveCoverStatusView>(R.id.live_status).setViewData(model.status, model.start_time)

        // hot value
        findViewById<LiveHotValueView>(R.id.live_hot_value).setHotValue(model.hot_value)

        // vs
        if (showVs) {
            findViewById<TextView>(R.id.live_match_info_tv).visibility = View.VISIBLE
            // A null match_info gives a fixed label. Otherwise the two team names are joined with
            // no spaces, so home A and away B give AvsB.
            findViewById<TextView>(R.id.live_match_info_tv).text = if (model.match_info == null) {
                "暂无关联比赛"
            } else {
                "${model.match_info?.home_team_name}vs${model.match_info?.away_team_name}"
            }
        } else {
            // INVISIBLE rather than GONE keeps the space the line takes in the layout.
            findViewById<TextView>(R.id.live_match_info_tv).visibility = View.INVISIBLE
        }

        // title
        findViewById<TextView>(R.id.live_title).text = model.title

        // price
        if (model.price_type == "1") {
            findViewById<TextView>(R.id.live_price).text = "免费"
            findViewById<TextView>(R.id.live_price).setTextColor(ColorUtils.instance.getColorInt(R.color.c_white))
            findViewById<TextView>(R.id.live_price).setBackgroundResource(R.drawable.common_bg_1867ff_radius_45)
        } else if (model.price_type == "2") {
            // For price_type 2, a valid month card overrides purchase state and price. Without
            // one, has_buy 1 shows the unlocked label; otherwise the tag shows the price plus a
            // fixed suffix, so price 30 gives 30 followed by that suffix. Any price_type other
            // than 1 or 2 leaves the tag as an earlier bind set it.
            if (UserInfoManager.instance.validMonthCard()) {
                findViewById<TextView>(R.id.live_price).text = "付费"
                findViewById<TextView>(R.id.live_price).setTextColor(ColorUtils.instance.getColorInt(R.color.c_2A2527))
                findViewById<TextView>(R.id.live_price).setBackgroundResource(R.drawable.live_month_card_tag_bg)
            } else {
                if (model.has_buy == 1) {
                    findViewById<TextView>(R.id.live_price).text = "已解锁"
                } else {
                    findViewById<TextView>(R.id.live_price).text = "${model.price}金币"
                }
                findViewById<TextView>(R.id.live_price).setTextColor(ColorUtils.instance.getColorInt(R.color.c_FFE27A))
                findViewById<TextView>(R.id.live_price).setBackgroundResource(R.drawable.common_bg_333333_80_radius_45)
            }
        }

        // user
        if (showUser) {
            findViewById<LinearLayout>(R.id.live_cover_user_layout).visibility = View.VISIBLE
            // A null user_info leaves the avatar and name from a prior bind.
            model.user_info?.let { info ->
                findViewById<SimpleDraweeView>(R.id.live_user_avatar).setImageURI(info.avatar)
                findViewById<TextView>(R.id.live_user_name).text = info.nick_name
            }
            val num = model.user_tag?.hit_high_num
            // A null or empty hit_high_num hides the red frame; a value of 5 shows the frame with
            // 5.
            if (num.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.live_red_frame).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.live_red_frame).visibility = View.VISIBLE
                findViewById<TextView>(R.id.live_red_num).text = num
            }
        } else {
            findViewById<LinearLayout>(R.id.live_cover_user_layout).visibility = View.GONE
        }

        // Each call replaces the card's listener, so a tap opens the liveId of the latest model.
        setIntervalClickListener {
            MatchLiveJumper.jumpMatchLive(context, model.liveId)
        }
    }
}
