/*
 * Binds one schedule row to a ScheduleItem. It sizes the date and score columns by sport and fills
 * the date, logos and team names, swapping the home and away sides when isReverse is set. It then
 * derives a status label and shows either a final score or the versus marker. For basketball, and
 * only while AppConfigManager's isControlOdds is false, two result blocks built from the as_ and
 * tl_ fields are filled and colored; otherwise they are hidden. The row background alternates by
 * the item's index, and a debounced click opens match detail unless matches are controlled.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.vhs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.router.MatchRouter
import app.schedule.ScheduleItem
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType
import util.DensityUtils

class ScheduleItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<ScheduleItem>(context, parent, R.layout.schedule_item_vh_layout) {

    @SuppressLint("SetTextI18n")
    override fun onBind(data: ScheduleItem?, position: Int) {
        // Nothing is bound when data or its itemData is null, so the row keeps whatever an earlier
        // bind left in its views. Football rows start with an 80dp date column and a 40dp score
        // column; other sports start with 65dp and 55dp.
        data?.itemData?.let { mItemData ->
            (containerView.findViewById<LinearLayout>(R.id.date_root).layoutParams as LinearLayout.LayoutParams).width =
                DensityUtils.dp2px(if (mItemData.sport_id == SportType.SPORT_FOOTBALL.type) 80f else 65f)
            (containerView.findViewById<LinearLayout>(R.id.schedule_vs_root).layoutParams as LinearLayout.LayoutParams).width =
                if (mItemData.sport_id == SportType.SPORT_FOOTBALL.type) DensityUtils.dp2px(40f) else DensityUtils.dp2px(55f)
            // Football shows month and day plus time with the MM-dd HH:mm pattern, while other
            // sports show only HH:mm. match_time is handed to DateTimeUtils as it is.
            containerView.findViewById<TextView>(R.id.schedule_date).text = DateTimeUtils.getDateSecString(mItemData.match_time, if (mItemData.sport_id == SportType.SPORT_FOOTBALL.type) "MM-dd HH:mm" else "HH:mm")
            // With isReverse set, the away team is drawn on the home side. Logos, names, and later
            // the full-time and half-time scores are all swapped the same way, so each side stays
            // consistent.
            val homeLogoUrl = if (data.isReverse) mItemData.away_logo_url else mItemData.home_logo_url
            val awayLogoUrl = if (data.isReverse) mItemData.home_logo_url else mItemData.away_logo_url
            containerView.findViewById<SimpleDraweeView>(R.id.schedule_home_logo).setImageURI(homeLogoUrl)
            containerView.findViewById<SimpleDraweeView>(R.id.schedule_away_logo).setImageURI(awayLogoUrl)
            val homeName = if (data.isReverse) mItemData.away_team_name else mItemData.home_team_name
            val awayName = if (data.isReverse) mItemData.home_team_name else mItemData.away_team_name
            containerView.findViewById<TextView>(R.id.schedule_home_name).text = homeName
            containerView.findViewById<TextView>(R.id.schedule_away_name).text = awayName

            // A running match with status code 43 is shown as interrupted
            var mMatchShowState = mItemData.checkState()
            if (mMatchShowState == MatchShowState.MATCH_SHOW_STATE_PLAYING && mItemData.status_code == 43) {
                mMatchShowState = MatchShowState.MATCH_SHOW_STATE_EXCEPTION
            }
            // Exceptional states take their label from status_code: 40 has its own text, 41 and 42
            // share one, 43 has another, and any other code shows "-".
            containerView.findViewById<TextView>(R.id.match_type).text = when (mMatchShowState) {
                MatchShowState.MATCH_SHOW_STATE_NO_START -> "未开始"
                MatchShowState.MATCH_SHOW_STATE_PLAYING -> "进行中"
                MatchShowState.MATCH_SHOW_STATE_OVER -> "已结束"
                MatchShowState.MATCH_SHOW_STATE_EXCEPTION -> when (mItemData.status_code) {
                    40 -> "取消"
                    41, 42 -> "延期"
                    43 -> "中断"
                    else -> "-"
                }
            }

            // Scores are drawn only when status is 3. Any other status shows the versus marker,
            // whatever label was chosen above.
            if (mItemData.status == 3) {
                // Football reads the normal-time score fields and other sports read the overall
                // team scores. Each string goes through toIntOrNull, so a non-numeric value
                // becomes null.
                val homeScore = if (mItemData.sport_id == SportType.SPORT_FOOTBALL.type) mItemData.home_team_normal_time_score else mItemData.home_team_score
                val awayScore = if (mItemData.sport_id == SportType.SPORT_FOOTBALL.type) mItemData.away_team_normal_time_score else mItemData.away_team_score
                val homeResultScore = if (data.isReverse) awayScore?.toIntOrNull() else homeScore?.toIntOrNull()
                val awayResultScore = if (data.isReverse) homeScore?.toIntOrNull() else awayScore?.toIntOrNull()
                val halfHomeScore  = if (data.isReverse) mItemData.away_team_half_time_score?.toIntOrNull()  else mItemData.home_team_half_time_score?.toIntOrNull()
                val halfAwayScore  = if (data.isReverse) mItemData.home_team_half_time_score?.toIntOrNull()  else mItemData.away_team_half_time_score?.toIntOrNull()

                containerView.findViewById<TextView>(R.id.schedule_vs).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.schedule_score).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.schedule_score_half).visibility = View.VISIBLE
                // For example, parsed scores 2 and 1 with half-time scores 1 and 0 give "2:1" and
                // "(1:0)".
                containerView.findViewById<TextView>(R.id.schedule_score).text = "${homeResultScore}:${awayResultScore}"
                containerView.findViewById<TextView>(R.id.schedule_score_half).text = "(${halfHomeScore}:${halfAwayScore})"

                // The winning side's name is bolded, and a missing score counts as 0: 2 against
                // null bolds home, while equal scores leave both names regular. Both typefaces are
                // set on every path so no bold from an earlier bind is left over.
                if ((homeResultScore ?: 0) > (awayResultScore ?: 0)) {
                    containerView.findViewById<TextView>(R.id.schedule_home_name).setTypeface(Typeface.DEFAULT_BOLD)
                    containerView.findViewById<TextView>(R.id.schedule_away_name).setTypeface(Typeface.DEFAULT)
                } else if ((homeResultScore ?: 0) < (awayResultScore ?: 0)) {
                    containerView.findViewById<TextView>(R.id.schedule_home_name).setTypeface(Typeface.DEFAULT)
                    containerView.findViewById<TextView>(R.id.schedule_away_name).setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    containerView.findViewById<TextView>(R.id.schedule_home_name).setTypeface(Typeface.DEFAULT)
                    containerView.findViewById<TextView>(R.id.schedule_away_name).setTypeface(Typeface.DEFAULT)
                }
            } else {
                // With no final score, the score views are cleared and hidden, the versus marker
                // returns, and both names go back to regular weight.
                containerView.findViewById<TextView>(R.id.schedule_vs).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.schedule_score).text = ""
                containerView.findViewById<TextView>(R.id.schedule_score).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.schedule_score_half).text = ""
                containerView.findViewById<TextView>(R.id.schedule_score_half).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.schedule_home_name).setTypeface(Typeface.DEFAULT)
                containerView.findViewById<TextView>(R.id.schedule_away_name).setTypeface(Typeface.DEFAULT)
            }

            // This block appears only for basketball while isControlOdds is false. That branch
            // sets texts and colors as side effects and yields VISIBLE; every other case yields
            // GONE.
            containerView.findViewById<LinearLayout>(R.id.as_root).visibility = if (mItemData.sport_id == SportType.SPORT_BASKETBALL.type && !AppConfigManager.instance.isControlOdds) {
                // The handicap text hides only when both as_handicap and as_result are null or
                // empty. A missing handicap alongside a result shows "-".
                containerView.findViewById<TextView>(R.id.as_handicap_text).visibility = if (mItemData.as_handicap.isNullOrEmpty() && mItemData.as_result.isNullOrEmpty()) View.GONE else View.VISIBLE
                containerView.findViewById<TextView>(R.id.as_handicap_text).text = mItemData.as_handicap.takeUnless { it.isNullOrEmpty() } ?: "-"
                // A null, empty or "0" result shows "--" in the neutral color. "1" and "2" each
                // get their own label and color, and any other value falls to the third label in
                // c_169AFF. Both texts share one color, set on every path so none carries over
                // from another row.
                containerView.findViewById<TextView>(R.id.as_result_text).text = if (mItemData.as_result.isNullOrEmpty() || mItemData.as_result == "0") {
                    containerView.findViewById<TextView>(R.id.as_handicap_text).setTextColor(ColorUtils.getColor(R.color.c_333333))
                    containerView.findViewById<TextView>(R.id.as_result_text).setTextColor(ColorUtils.getColor(R.color.c_333333))
                    "--"
                } else {
                    when (mItemData.as_result) {
                        "1" -> {
                            containerView.findViewById<TextView>(R.id.as_handicap_text).setTextColor(ColorUtils.getColor(R.color.c_FF5F58))
                            containerView.findViewById<TextView>(R.id.as_result_text).setTextColor(ColorUtils.getColor(R.color.c_FF5F58))
                            "赢"
                        }
                        "2" -> {
                            containerView.findViewById<TextView>(R.id.as_handicap_text).setTextColor(ColorUtils.getColor(R.color.c_00A757))
                            containerView.findViewById<TextView>(R.id.as_result_text).setTextColor(ColorUtils.getColor(R.color.c_00A757))
                            "输"
                        }
                        else -> {
                            containerView.findViewById<TextView>(R.id.as_handicap_text).setTextColor(ColorUtils.getColor(R.color.c_169AFF))
                            containerView.findViewById<TextView>(R.id.as_result_text).setTextColor(ColorUtils.getColor(R.color.c_169AFF))
                            "走"
                        }
                    }
                }
                View.VISIBLE
            } else {
                View.GONE
            }
            // This follows the same scheme as the as_ block, using the tl_ handicap and result
            // fields with their own labels for "1", "2" and other values.
            containerView.findViewById<LinearLayout>(R.id.tl_root).visibility = if (mItemData.sport_id == SportType.SPORT_BASKETBALL.type && !AppConfigManager.instance.isControlOdds) {
                containerView.findViewById<TextView>(R.id.tl_handicap_text).visibility = if (mItemData.tl_handicap.isNullOrEmpty() && mItemData.tl_result.isNullOrEmpty()) View.GONE else View.VISIBLE
                containerView.findViewById<TextView>(R.id.tl_handicap_text).text = mItemData.tl_handicap.takeUnless { it.isNullOrEmpty() } ?: "-"
                containerView.findViewById<TextView>(R.id.tl_result_text).text = if (mItemData.tl_result.isNullOrEmpty() || mItemData.tl_result == "0") {
                    containerView.findViewById<TextView>(R.id.tl_handicap_text).setTextColor(ColorUtils.getColor(R.color.c_333333))
                    containerView.findViewById<TextView>(R.id.tl_result_text).setTextColor(ColorUtils.getColor(R.color.c_333333))
                    "--"
                } else {
                    when (mItemData.tl_result) {
                        "1" -> {
                            containerView.findViewById<TextView>(R.id.tl_handicap_text).setTextColor(ColorUtils.getColor(R.color.c_FF5F58))
                            containerView.findViewById<TextView>(R.id.tl_result_text).setTextColor(ColorUtils.getColor(R.color.c_FF5F58))
                            "大"
                        }
                        "2" -> {
                            containerView.findViewById<TextView>(R.id.tl_handicap_text).setTextColor(ColorUtils.getColor(R.color.c_00A757))
                            containerView.findViewById<TextView>(R.id.tl_result_text).setTextColor(ColorUtils.getColor(R.color.c_00A757))
                            "小"
                        }
                        else -> {
                            containerView.findViewById<TextView>(R.id.tl_handicap_text).setTextColor(ColorUtils.getColor(R.color.c_169AFF))
                            containerView.findViewById<TextView>(R.id.tl_result_text).setTextColor(ColorUtils.getColor(R.color.c_169AFF))
                            "走"
                        }
                    }
                }
                View.VISIBLE
            } else {
                View.GONE
            }

            // This assignment decides the final width over the one set at the top: basketball gets
            // 55dp and any other sport 40dp. Setting layoutParams back on the view also requests a
            // new layout.
            containerView.findViewById<LinearLayout>(R.id.schedule_vs_root).layoutParams =
                containerView.findViewById<LinearLayout>(R.id.schedule_vs_root).layoutParams.apply {
                    width = if (mItemData.sport_id == SportType.SPORT_BASKETBALL.type) {
                        DensityUtils.dp2px(55f)
                    } else {
                        DensityUtils.dp2px(40f)
                    }
                }

            // Rows alternate by the item's own index, not by the adapter position: an even index
            // gives white and an odd index gives c_F6F8F9.
            if (data.index % 2 == 0) {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.c_white))
            } else {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.c_F6F8F9))
            }

            // ClickUtils debounces clicks globally. isControlMatch is read at click time, so a
            // config change after binding still applies. The match id is passed as a string.
            ClickUtils.applyGlobalDebouncing(itemView) {
                if (!AppConfigManager.instance.isControlMatch) MatchRouter.jumpMatchDetail(context, mItemData.sport_id, mItemData.match_id.toString())
            }
        }
    }
}
