/*
 * Fills one information card in a match list from the item's itemData. It sets a sport badge, a
 * line with the round and kickoff time, an optional colored tag, the team names, a score or status
 * label, an optional image, and the title and body text. Tapping the card opens match detail
 * through MatchRouter with the sport id, the match id and the source "msg". Within a bind, each
 * view whose visibility can change is set to shown or hidden in both branches, so one bind does
 * not depend on what an earlier bind left there.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import kotlinx.android.synthetic.main.bottom_information_item_vh_layout.view.*
import app.resources.ColorUtils
import app.router.MatchRouter

/**
 * context is kept as a property because the click lambda and the color lookups use it after
 * construction.
 */
class BottomInformationItemVh(
    val context: Context,
    parent: ViewGroup
) :
    BaseVh<BottomInformationItem>(context, parent, R.layout.bottom_information_item_vh_layout) {
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBind(data: BottomInformationItem?, position: Int) {
        // If data or itemData is null, the whole body is skipped: no click listener is set and the
        // views keep whatever they showed before.
        data?.itemData?.let { information ->
            itemView.setIntervalClickListener {
                MatchRouter.jumpMatchDetail(
                    context, information.match_info?.sport_id,
                    information.match_info?.match_id, "msg"
                )
            }
            containerView.intelligence_sport_tv.text = information.match_info?.tournament_name
            // Sport id "1" selects the c_4DDDAD tint and the football icon. Any other value,
            // including a null match_info, gets the c_FEBD7F tint and the basketball icon.
            if (information.match_info?.sport_id == "1") {
                containerView.intelligence_sport_type_layout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.c_4DDDAD)
                )
                containerView.intelligence_sport_img.setImageResource(R.drawable.ic_information_football)
            } else {
                containerView.intelligence_sport_type_layout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.c_FEBD7F)
                )
                containerView.intelligence_sport_img.setImageResource(R.drawable.ic_information_basketball)
            }

            val sb = StringBuffer()
            // jc_round wins over bd_round, and only one of them is shown. For example, with an
            // empty jc_round and a bd_round of "5", the line starts with "北单5" plus two spaces,
            // then the formatted kickoff time.
            if(!TextUtils.isEmpty(information.match_info?.jc_round)){
                sb.append(information.match_info?.jc_round).append("  ");
            }else if(!TextUtils.isEmpty(information.match_info?.bd_round)){
                sb.append("北单").append(information.match_info?.bd_round).append("  ")
            }
            information.match_info?.start_time?.let { startTime ->
                sb.append(DateTimeUtils.getDateSecString(startTime,"MM-dd HH:mm"))
            }
            // If match_info is null, the line is an empty string.
            containerView.intelligence_match_time.text = sb.toString()
            val intelligence_type_tag_text = information.tag_info?.name
            // TextUtils.isEmpty is true for both null and "", so a tag without a name is hidden.
            if(TextUtils.isEmpty(intelligence_type_tag_text)){
                containerView.intelligence_type_tag.visibility = View.GONE
            }else{
                containerView.intelligence_type_tag.visibility = View.VISIBLE
                containerView.intelligence_type_tag.text = intelligence_type_tag_text
                val color = information.tag_info?.color ?: "#4DDDAD"
                // Color.parseColor throws IllegalArgumentException, which is a RuntimeException,
                // for input such as "abc". That case falls back to the same default as a missing
                // color.
                val tempcolor = try {
                    Color.parseColor(color)
                } catch (e: RuntimeException) {
                    Color.parseColor("#4DDDAD")
                }
                containerView.intelligence_type_tag.backgroundTintList = ColorStateList.valueOf(tempcolor)
            }
            containerView.information_item_home_name.text = information.match_info?.home_team_name
            containerView.information_item_away_name.text = information.match_info?.away_team_name

            // A missing match_info or field becomes status 1 and status code 0 before any state
            // checks run.
            val status = information.match_info?.status ?: 1
            val statusCode = information.match_info?.status_code ?: 0

            // The exception check has priority over the status switch, so an exception state shows
            // FootballUtils' text in c_999999 whatever the status is.
            if (FootballUtils.checkState(status, statusCode) == MatchShowState.MATCH_SHOW_STATE_EXCEPTION) {
                containerView.information_item_score.text =
                    FootballUtils.genExceptionStateStr(status, statusCode)
                containerView.information_item_score.setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
            } else {
                // This switches on the defaulted status, so a null status is rendered as status 1.
                when (status) {
                    2 -> {
                        containerView.information_item_score.text = "进行中"
                        containerView.information_item_score.setTextColor(ColorUtils.instance.getColorInt(R.color.c_0B855D))
                    }
                    3 -> {
                        // For sport "1" the normal-time scores are shown; other sports use
                        // home_team_score and away_team_score.
                        if (information.match_info?.sport_id == "1") {
                            containerView.information_item_score.text =
                                "${information.match_info?.home_team_normal_time_score}-${information.match_info?.away_team_normal_time_score}"
                        } else {
                            containerView.information_item_score.text =
                                "${information.match_info?.home_team_score}-${information.match_info?.away_team_score}"
                        }
                        containerView.information_item_score.setTextColor(ColorUtils.instance.getColorInt(R.color.c_666666))
                    }
                    1->{
                        containerView.information_item_score.text = "VS"
                        containerView.information_item_score.setTextColor(ColorUtils.instance.getColorInt(R.color.c_666666))
                    }
                    else -> {
                        // This branch is reached only when match_info.status is non-null and is
                        // not 1, 2 or 3. That means these ?: fallbacks give the same status, and
                        // the same status code, that were computed above.
                        containerView.information_item_score.text = FootballUtils.genExceptionStateStr(
                            information.match_info?.status ?: 0,
                            information.match_info?.status_code ?: 0
                        )
                        containerView.information_item_score.setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
                    }
                }
            }
            // isNullOrEmpty is true for a null image, a null url or an empty url, and in each of
            // these cases the image view is hidden.
            if (information.image?.url.isNullOrEmpty()) {
                containerView.information_item_img.visibility = View.GONE
            } else {
                containerView.information_item_img.visibility = View.VISIBLE
                containerView.information_item_img.setImageURI(information.image?.url)
            }
            containerView.information_item_title.text = information.title
            containerView.information_item_content.text = information.content
        }

    }
}
