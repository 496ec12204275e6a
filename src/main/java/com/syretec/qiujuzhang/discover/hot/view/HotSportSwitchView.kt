/*
 * Builds a two-tab football and basketball switch by inflating a layout into this LinearLayout.
 * Each tab's click handler is set once in init. It restyles both tabs so only the tapped one shows
 * its indicator and dark text, then reports the tapped sport to the listener stored by
 * setSwitchListener. The view keeps no field for the selected sport. The selection exists only in
 * the child views' visibility and text colors.
 */
package com.syretec.qiujuzhang.discover.hot.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.list.model.SportType

class HotSportSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * This stays null until setSwitchListener is called. While it is null, taps still restyle the
     * tabs but report nothing.
     */
    private var switchListener: SportSwitchListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.hot_sport_switch_view_layout, this)
        // The two handlers mirror each other: each shows its own indicator and uses c_333333 for
        // its own text, and hides the other tab's indicator and uses c_999999 for that tab's text.
        findViewById<FrameLayout>(R.id.sport_switch_football).setIntervalClickListener {
            findViewById<View>(R.id.sport_switch_football_indicator).visibility = View.VISIBLE
            findViewById<TextView>(R.id.sport_switch_football_text)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            findViewById<View>(R.id.sport_switch_basketball_indicator).visibility = View.GONE
            findViewById<TextView>(R.id.sport_switch_basketball_text)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
            // The listener receives SportType's type string, not the enum, so listeners compare
            // strings.
            switchListener?.onSwitch(SportType.SPORT_FOOTBALL.type)
        }
        findViewById<FrameLayout>(R.id.sport_switch_basketball).setIntervalClickListener {
            findViewById<View>(R.id.sport_switch_football_indicator).visibility = View.GONE
            findViewById<TextView>(R.id.sport_switch_football_text)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
            findViewById<View>(R.id.sport_switch_basketball_indicator).visibility = View.VISIBLE
            findViewById<TextView>(R.id.sport_switch_basketball_text)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            switchListener?.onSwitch(SportType.SPORT_BASKETBALL.type)
        }

    }

    /**
     * This can be called at any time, and passing null stops the callbacks.
     */
    fun setSwitchListener(listener: SportSwitchListener?) {
        switchListener = listener
    }

}
