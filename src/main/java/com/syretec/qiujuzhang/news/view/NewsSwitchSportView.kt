/*
 * A two-tab football and basketball switch. A tap on either tab restyles both tabs through
 * highlightSport, then reports that tab's SportType type string to the registered
 * SportSwitchCallback. initSport applies the same highlight without notifying the callback, to set
 * the starting tab. The callback is held in a nullable field, so taps before
 * setOnSportSwitchListener only change the look.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.list.model.SportType
import kotlinx.android.synthetic.main.news_switch_sport_view_layout.view.*

class NewsSwitchSportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var switchListener: SportSwitchCallback? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.news_switch_sport_view_layout, this)
        news_home_football.setIntervalClickListener {
            val sportType = SportType.SPORT_FOOTBALL.type
            // Highlighting comes before the callback, so the tab already looks selected when the
            // listener runs.
            highlightSport(sportType)
            switchListener?.onSwitchSport(sportType)
        }

        news_home_basketball.setIntervalClickListener {
            val sportType = SportType.SPORT_BASKETBALL.type
            highlightSport(sportType)
            switchListener?.onSwitchSport(sportType)
        }
    }

    private fun highlightSport(sport: String) {
        // A string that matches neither sport changes nothing and leaves both tabs as they were.
        if (sport == SportType.SPORT_FOOTBALL.type) {
            news_home_football_icon.visibility = View.VISIBLE
            news_home_football_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            news_home_football_tv.setTextColor(ColorUtils.getColor(R.color.c_333333))
            // Passing null with a style uses the default typeface in that style, which replaces
            // any font family set in the layout.
            news_home_football_tv.setTypeface(null, Typeface.BOLD)

            // INVISIBLE rather than GONE keeps the unselected icon's space, so the tabs do not
            // shift when the selection moves.
            news_home_basketball_icon.visibility = View.INVISIBLE
            news_home_basketball_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            news_home_basketball_tv.setTextColor(ColorUtils.getColor(R.color.c_666666))
            news_home_basketball_tv.setTypeface(null, Typeface.NORMAL)
        } else if (sport == SportType.SPORT_BASKETBALL.type) {
            news_home_basketball_icon.visibility = View.VISIBLE
            news_home_basketball_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            news_home_basketball_tv.setTextColor(ColorUtils.getColor(R.color.c_333333))
            news_home_basketball_tv.setTypeface(null, Typeface.BOLD)

            news_home_football_icon.visibility = View.INVISIBLE
            news_home_football_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            news_home_football_tv.setTextColor(ColorUtils.getColor(R.color.c_666666))
            news_home_football_tv.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * 初始化数据高光
     */
    fun initSport(sport: String) {
        // Unlike a tap, this does not call switchListener.
        highlightSport(sport)
    }

    fun setOnSportSwitchListener(switchListener: SportSwitchCallback) {
        this.switchListener = switchListener
    }

}
