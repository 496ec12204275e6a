/*
 * Binds one ExpertWallModel into a tile and picks one of three looks by style_id. The values
 * "football" and "basketball" turn the tile into a fixed sport entry, and tapping it opens
 * ExpertRankActivity for that SportType. Any other value shows the expert's avatar, badge, name,
 * wall tag and article count, and tapping it opens ExpertHomeActivity. Each branch sets the
 * visibility and styling of the shared child views itself, so a reused tile takes the look of
 * whichever branch ran last.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.page.ExpertRankActivity
import kotlinx.android.synthetic.main.dv_user_item_vh_layout.view.*
import app.resources.ColorUtils

class NewsExpertWallItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.dv_user_item_vh_layout, this)
    }

    fun setExpertData(model: ExpertWallModel?) {
        // A null model returns before any child is touched, so the tile keeps what it showed
        // before, such as layout defaults or an earlier binding.
        model ?: return
        when(model.style_id) {
            "football" -> {
                dv_user_img.setImageResource(R.drawable.ic_dv_football)
                dv_user_text.text = "足球"
                // The sport tiles hide the badge and the count, and show dv_user_tag without a
                // tint.
                dv_user_tag_img.visibility = View.GONE
                dv_user_tag.visibility = View.VISIBLE
                // Clearing the tint matters on a reused tile, because the expert branch tints this
                // same background.
                dv_user_tag.setBackgroundTintList(null)
                dv_user_num.visibility = View.GONE
                dv_user_tag.text = "排行榜"
                dv_user_tag.setTextColor(Color.parseColor("#979797"))
                dv_user_tag.setBackgroundResource(R.drawable.ic_dv_user_sport)
                // The listener is set on the whole tile, not on a child, so a tap anywhere opens
                // the football ranking.
                setIntervalClickListener {
                    ExpertRankActivity.launch(context, sportType = SportType.SPORT_FOOTBALL.type)
                }
            }
            "basketball" -> {
                dv_user_img.setImageResource(R.drawable.ic_dv_basket)
                dv_user_text.text = "篮球"
                dv_user_tag_img.visibility = View.GONE
                dv_user_tag.visibility = View.VISIBLE
                dv_user_tag.setBackgroundTintList(null)
                dv_user_num.visibility = View.GONE
                dv_user_tag.text = "排行榜"
                dv_user_tag.setTextColor(Color.parseColor("#979797"))
                dv_user_tag.setBackgroundResource(R.drawable.ic_dv_user_sport)
                setIntervalClickListener {
                    ExpertRankActivity.launch(context, sportType = SportType.SPORT_BASKETBALL.type)
                }
            }
            else -> {
                dv_user_img.setImageURI(model.user_info?.avatar)
                // Show the role badge only when there is an icon to load
                dv_user_tag_img.visibility = if (model.user_info?.role_icon_url?.isNotEmpty() == true) {
                    dv_user_tag_img.setImageURI(model.user_info?.role_icon_url)
                    View.VISIBLE
                } else {
                    View.GONE
                }
                dv_user_text.text = model.user_info?.nickName
                // A null or empty wall_value hides the tag. The text is still assigned on the next
                // line, even when it is null.
                dv_user_tag.visibility = if (model.wall_value?.isNotEmpty() == true) View.VISIBLE else View.GONE
                dv_user_tag.text = model.wall_value
                // A style_id of exactly "1" selects one text and tint pair, and any other
                // non-sport value selects the other pair.
                dv_user_tag.setTextColor(if(model.style_id == "1") ColorUtils.getColorInt(R.color.c_FF8B03) else ColorUtils.getColorInt(R.color.c_1867FF))
                dv_user_tag.setBackgroundTintList(ColorStateList.valueOf(if(model.style_id == "1") ColorUtils.getColorInt(R.color.c_FFF3E5) else ColorUtils.getColorInt(R.color.c_FEECEC)))

                // The count is parsed only to decide visibility. "12" shows the count, while null,
                // "0", "-3" or "abc" give 0 or less and hide it. The shown text is the raw string,
                // so "007" displays as "007".
                val articleCount = model.user_info?.articleCount?.toIntOrNull() ?: 0
                // The bold italic style is applied on every bind, even when the count ends up
                // hidden.
                dv_user_num.setTypeface(dv_user_num.typeface, Typeface.BOLD_ITALIC)
                if(articleCount > 0) {
                    dv_user_num.visibility = View.VISIBLE
                    dv_user_num.text = model.user_info?.articleCount
                } else {
                    dv_user_num.visibility = View.GONE
                }

                setIntervalClickListener {
                    ExpertHomeActivity.launch(context, model.user_info?.uid, model.sport_id)
                }
            }
        }
    }
}
