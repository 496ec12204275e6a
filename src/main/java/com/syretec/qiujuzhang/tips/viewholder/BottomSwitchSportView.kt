/*
 * Provides a two-option toggle for football and basketball that inflates its own layout. One
 * shared styling routine highlights the chosen option and resets the other one. A tap restyles
 * first, then reports the sport type to the listener. initSport sets the starting state without
 * notifying the listener.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.tab.article.view.SportSwitchListener

class BottomSwitchSportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * This stays null until setOnSportSwitchListener is called. Taps before then still restyle but
     * report nothing.
     */
    private var sportSwitchListener: SportSwitchListener? = null

    init {
        // With attachToRoot set to true, the layout's views become children of this LinearLayout.
        // The inflate must come before connectActionListener, because that method looks those
        // views up by id.
        LayoutInflater.from(context).inflate(R.layout.bottom_switch_sport_view_layout, this, true)

        connectActionListener()
    }

    private fun connectActionListener() {
        // The listener fires even when the tapped sport is already selected.
        findViewById<LinearLayout>(R.id.tips_home_football).setIntervalClickListener {
            val selectedSport=SportType.SPORT_FOOTBALL.type
            selectSport(selectedSport)
            sportSwitchListener?.onSwitchSport(selectedSport)
        }
        findViewById<LinearLayout>(R.id.tips_home_basketball).setIntervalClickListener {
            val selectedSport=SportType.SPORT_BASKETBALL.type
            selectSport(selectedSport)
            sportSwitchListener?.onSwitchSport(selectedSport)
        }
    }

    /**
     * Each branch styles the chosen option and resets the other one. This keeps exactly one option
     * highlighted. A string that matches neither sport type leaves the current styling as it is.
     */
    private fun selectSport(sport:String) {
        if(sport==SportType.SPORT_FOOTBALL.type){
            findViewById<LinearLayout>(R.id.tips_home_football).setBackgroundResource(R.drawable.blue_button_20)
            findViewById<ImageView>(R.id.tips_home_football_icon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tips_home_football_tv).setTextColor(ColorUtils.getColor(R.color.c_white))
            findViewById<TextView>(R.id.tips_home_football_tv).setTypeface(null, Typeface.BOLD)

            // Passing resource 0 removes the background, undoing the highlight the other branch
            // applied.
            findViewById<LinearLayout>(R.id.tips_home_basketball).setBackgroundResource(0)
            findViewById<ImageView>(R.id.tips_home_basketball_icon).visibility = View.GONE
            findViewById<TextView>(R.id.tips_home_basketball_tv).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
            findViewById<TextView>(R.id.tips_home_basketball_tv).setTypeface(null, Typeface.NORMAL)
        }else if(sport==SportType.SPORT_BASKETBALL.type){
            findViewById<LinearLayout>(R.id.tips_home_basketball).setBackgroundResource(R.drawable.blue_button_20)
            findViewById<ImageView>(R.id.tips_home_basketball_icon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tips_home_basketball_tv).setTextColor(ColorUtils.getColor(R.color.c_white))
            findViewById<TextView>(R.id.tips_home_basketball_tv).setTypeface(null, Typeface.BOLD)

            findViewById<LinearLayout>(R.id.tips_home_football).setBackgroundResource(0)
            findViewById<ImageView>(R.id.tips_home_football_icon).visibility = View.GONE
            findViewById<TextView>(R.id.tips_home_football_tv).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
            findViewById<TextView>(R.id.tips_home_football_tv).setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Only restyles and never calls the listener. Use it to show an initial sport without
     * triggering a switch.
     */
    fun initSport(sport:String){
        selectSport(sport)
    }
    fun setOnSportSwitchListener(listener: SportSwitchListener) {
        this.sportSwitchListener = listener
    }
}
