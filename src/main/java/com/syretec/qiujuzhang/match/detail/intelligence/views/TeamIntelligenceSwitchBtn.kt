/*
 * Builds a two-tab home/away switch and keeps the highlighting of the two tabs in step with the
 * current choice. When the user taps a label, updateTabSelection restyles both tabs first, and
 * then selectCallback reports which side was picked. initTeamSelected sets the two labels, the tab
 * selected at the start and the callback. Taps made before it is called still restyle the tabs,
 * but they report nothing.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener

class TeamIntelligenceSwitchBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Starts as an empty lambda so that taps made before initTeamSelected do nothing. Each call to
     * initTeamSelected replaces it.
     */
    private var selectCallback: ((isHome: Boolean) -> Unit) = {}
    init {
        LayoutInflater.from(context).inflate(R.layout.view_team_intelligence_switch_btn, this)
        // The tabs are restyled before the callback runs, so the listener already sees the new tab
        // as selected.
        findViewById<TextView>(R.id.home_btn_text).setIntervalClickListener {
            updateTabSelection(true)
            selectCallback(true)
        }
        findViewById<TextView>(R.id.away_btn_text).setIntervalClickListener {
            updateTabSelection(false)
            selectCallback(false)
        }
    }
    /**
     * The chosen side shows its background image and gets bold c_333333 text. The other side uses
     * INVISIBLE, which hides its background but keeps its layout space, and gets plain c_999999
     * text. Every call looks up all four views by id again.
     */
    private fun updateTabSelection(isHome: Boolean) {
        if (isHome) {
            findViewById<ImageView>(R.id.home_btn_bg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.away_btn_bg).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.home_btn_text).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.home_btn_text).setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            findViewById<TextView>(R.id.away_btn_text).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.away_btn_text).setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
        } else {
            findViewById<ImageView>(R.id.home_btn_bg).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.away_btn_bg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.home_btn_text).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.home_btn_text).setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
            findViewById<TextView>(R.id.away_btn_text).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.away_btn_text).setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
        }
    }

    /**
     * A null name shows as empty text. updateTabSelection never fires the callback, and the
     * callback is assigned last, so the initial selection is not reported to the new callback.
     */
    fun initTeamSelected(
        homeName: String?,
        awayName: String?,
        homeSelected: Boolean,
        callback: ((isHome: Boolean) -> Unit)
    ) {
        findViewById<TextView>(R.id.home_btn_text).text = homeName
        findViewById<TextView>(R.id.away_btn_text).text = awayName
        updateTabSelection(homeSelected)
        this.selectCallback = callback
    }
}
