/*
 * Fills one live-stream card from a LiveListInfo with its cover, status, title, price and host,
 * and sets a click action that opens either the live room or the match detail. A null info hides
 * the card but keeps its space.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.tips.tab.live.detail.LiveDetailActivity
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import kotlinx.android.synthetic.main.live_list_item_view_layout.view.*
import app.router.MatchRouter

class LiveListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.live_list_item_view_layout, this)
    }

    fun setViewData(info: LiveListInfo?) {
        if (info == null){
            // INVISIBLE rather than GONE keeps the empty slot's space in its row.
            visibility = INVISIBLE
            return
        }
        visibility = VISIBLE
        live_cover_img.setImageURI(info.cover)

        live_status.setViewData(info.status, info.start_time)

        // When match info exists, the title is the two team names joined by "vs" with no spaces.
        live_title.text = if (info.match_info != null) {
            "${info.match_info?.home_team_name}vs${info.match_info?.away_team_name}"
        } else {
            info.title
        }
        // Only price_type "2" shows the price with the 金币 suffix; any other value clears the text.
        live_price.text = if (info.price_type == "2"){
            "${info.price}金币"
        } else {
            ""
        }

        // Without user_info, the avatar and the name are left untouched.
        info.user_info?.let {
            live_user_avatar.setImageURI(it.avatar)
            live_user_name.text = it.nick_name
        }
        setIntervalClickListener {
            // 跳转到直播间或比赛详情
            if (info.match_info?.matchId ?: 0 == 0){
                LiveDetailActivity.launch(context, info.id)
            } else {
                // The fourth argument is "video" only when the live id is non-empty, and null
                // otherwise.
                MatchRouter.jumpMatchDetail(context, info.match_info?.sportId, "${info.match_info?.matchId}", if (info.id.isNullOrEmpty()){
                    null
                } else {
                    "video"
                }, info.id)
            }
        }
    }
}
