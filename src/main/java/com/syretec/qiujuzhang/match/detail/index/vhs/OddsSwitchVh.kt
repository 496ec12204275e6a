/*
 * Binds the row of radio buttons that switches the odds table between index types and reports the
 * user's choice through the item's groupSwitch callback. onBind sets the labels by sport and shows
 * the jc button only when isJc is true. It then checks the button for currentType with the
 * listener detached, and afterwards attaches a listener that updates currentType and calls
 * groupSwitch. The item's outSwitchChange flag lets one check change pass without a callback.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import secret.SecretKeyHolder
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.list.model.SportType

class OddsSwitchVh(context: Context, parent: ViewGroup) :
    BaseVh<OddsSwitchItem>(context, parent, R.layout.odds_switch_item_vh_layout) {

    override fun onBind(data: OddsSwitchItem?, position: Int) {
        // A null item, or any sport other than football, gets the else labels; labels taken from
        // SecretKeyHolder.secretModel are null, and so show empty, when that model is null.
        if (data?.sportId == SportType.SPORT_FOOTBALL.type) {
            containerView.findViewById<RadioButton>(R.id.index_europe_radio).text = SecretKeyHolder.secretModel?.europe_odds
            containerView.findViewById<RadioButton>(R.id.index_asia_radio).text = SecretKeyHolder.secretModel?.asia_odds
            containerView.findViewById<RadioButton>(R.id.index_ball_radio).text = "总进球"
        } else {
            containerView.findViewById<RadioButton>(R.id.index_europe_radio).text = "胜负"
            containerView.findViewById<RadioButton>(R.id.index_asia_radio).text = SecretKeyHolder.secretModel?.let_score
            containerView.findViewById<RadioButton>(R.id.index_ball_radio).text = "总分"
        }

        if (data?.isJc == true) {
            containerView.findViewById<RadioButton>(R.id.index_jc_radio).visibility = View.VISIBLE
        } else {
            containerView.findViewById<RadioButton>(R.id.index_jc_radio).visibility = View.GONE
        }

        // Detaching first keeps the isChecked calls below from firing groupSwitch for a state that
        // is only being restored.
        containerView.findViewById<RadioGroup>(R.id.index_radio_group).setOnCheckedChangeListener(null)
        // Any currentType other than the three named ones, null included, checks the jc button,
        // even when that button is GONE.
        when (data?.currentType) {
            IndexType.INDEX_TYPE_EUROPE -> containerView.findViewById<RadioButton>(R.id.index_europe_radio).isChecked = true
            IndexType.INDEX_TYPE_ASIA -> containerView.findViewById<RadioButton>(R.id.index_asia_radio).isChecked = true
            IndexType.INDEX_TYPE_BALL -> containerView.findViewById<RadioButton>(R.id.index_ball_radio).isChecked = true
            else -> containerView.findViewById<RadioButton>(R.id.index_jc_radio).isChecked = true
        }
        applyTypefaces(containerView.findViewById<RadioGroup>(R.id.index_radio_group).checkedRadioButtonId)
        // Cleared after the restore, so only a flag set later by outside code can swallow a
        // change.
        data?.outSwitchChange = false

        containerView.findViewById<RadioGroup>(R.id.index_radio_group).setOnCheckedChangeListener { _, checkedId ->
            if (data?.outSwitchChange == true) {
                data.outSwitchChange = false
                return@setOnCheckedChangeListener
            }
            when (checkedId) {
                R.id.index_europe_radio -> {
                    // Only the checked button is bold; all four are set every time so the previous
                    // selection loses its bold. onBind sets them the same way.
                    applyTypefaces(checkedId)
                    data?.currentType = IndexType.INDEX_TYPE_EUROPE
                    // groupSwitch receives the button's position: 0 for europe, 1 for asia, 2 for
                    // ball and 3 for jc.
                    data?.groupSwitch?.invoke(0)
                }
                R.id.index_asia_radio -> {
                    applyTypefaces(checkedId)
                    data?.currentType = IndexType.INDEX_TYPE_ASIA
                    data?.groupSwitch?.invoke(1)
                }
                R.id.index_ball_radio -> {
                    applyTypefaces(checkedId)
                    data?.currentType = IndexType.INDEX_TYPE_BALL
                    data?.groupSwitch?.invoke(2)
                }
                R.id.index_jc_radio -> {
                    applyTypefaces(checkedId)
                    data?.currentType = IndexType.INDEX_TYPE_JC
                    data?.groupSwitch?.invoke(3)
                }
            }
        }
    }

    /**
     * Bolds the button whose id equals checkedId and sets the other three to normal; an id that
     * matches none of them leaves all four normal.
     */
    private fun applyTypefaces(checkedId: Int) {
        listOf(R.id.index_europe_radio, R.id.index_asia_radio, R.id.index_ball_radio, R.id.index_jc_radio).forEach {
            containerView.findViewById<RadioButton>(it).setTypeface(null,
                if (it == checkedId) Typeface.BOLD else Typeface.NORMAL)
        }
    }

}
