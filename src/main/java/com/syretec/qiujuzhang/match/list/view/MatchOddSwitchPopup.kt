/*
 * Shows a full-width popup where the user picks how match odds are displayed (type 0, 1 or 2) and
 * whether the initial or the current line is shown. Both choices start from
 * FootballSettingManager's ftSetting and are kept in local variables that the tile and radio
 * listeners update, so nothing is stored while the user browses. Confirm writes them back only
 * when either differs from its starting value, then saves, posts on LiveEventBus, calls typeChange
 * and shows a toast. Every exit path dismisses the popup, and updateOddsStyle keeps the three
 * tiles' highlight in step with the chosen type.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import app.common.Quadruple
import app.notice.ToastUtils

/**
 * typeChange receives the chosen odd type, which can be null when ftSetting is null and no tile
 * was tapped.
 */
class MatchOddSwitchPopup(context: Context, val typeChange: (type: Int?) -> Unit) : PopupWindow(context) {

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        contentView =
            LayoutInflater.from(context).inflate(R.layout.choice_score_display_pop_layout, null)
        contentView.findViewById<View>(R.id.match_holder_view).setIntervalClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.match_odd_switch_cancel).setIntervalClickListener {
            dismiss()
        }

        val ftSetting = FootballSettingManager.getInstance().ftSetting
        val initShowPanType = ftSetting?.showPanType  //  默认， 0： 初盘   1:即时盘
        val initOddType = ftSetting?.displayOddType   //  赔率类型，0 默认   1 即时指数 2 角球指数

        // The listeners below capture these working copies; ftSetting is untouched until confirm.
        var currentShowPanType: Int? = initShowPanType
        var currentOddType: Int? = initOddType

        contentView.findViewById<TextView>(R.id.match_odd_switch_confirm).setIntervalClickListener {
            // Both values are compared with their starting values, so going from type 0 to 1 and
            // back to 0 saves nothing.
            if (initShowPanType != currentShowPanType || initOddType != currentOddType) {
                // A null choice is stored as 0.
                ftSetting?.showPanType = currentShowPanType ?: 0
                ftSetting?.displayOddType = currentOddType ?: 0
                FootballSettingManager.getInstance().saveFtSetting()
                LiveEventBus.get().with("live_football_setting_changed")
                    .post(Quadruple(false, true, false, true))
                typeChange(currentOddType)
                ToastUtils.toast("模式已切换")
            }
            dismiss()
        }
        updateOddsStyle(initOddType ?: 0)
        contentView.findViewById<MatchOddsSwitchItemView>(R.id.match_odd_type_normal)
            .setIntervalClickListener {
                currentOddType = 0
                updateOddsStyle(0)
            }

        contentView.findViewById<MatchOddsSwitchItemView>(R.id.match_odd_type_odd)
            .setIntervalClickListener {
                currentOddType = 1
                updateOddsStyle(1)
            }

        contentView.findViewById<MatchOddsSwitchItemView>(R.id.match_odd_type_corner)
            .setIntervalClickListener {
                currentOddType = 2
                updateOddsStyle(2)
            }

        // This listener is registered before the check below, so the programmatic selection also
        // sets currentShowPanType. Any showPanType other than 0, null included, checks the
        // current-line button and so yields 1.
        contentView.findViewById<RadioGroup>(R.id.match_odd_init_radio)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.match_odd_current -> {
                        currentShowPanType = 1
                    }
                    R.id.match_odd_init -> {
                        currentShowPanType = 0
                    }
                }
            }

        if (ftSetting?.showPanType == 0) {
            contentView.findViewById<RadioButton>(R.id.match_odd_init).isChecked = true
        } else {
            contentView.findViewById<RadioButton>(R.id.match_odd_current).isChecked = true
        }
    }

    /**
     * Each tile compares the value with its own oddsStyle, so only a tile whose style equals it is
     * drawn as selected.
     */
    internal fun updateOddsStyle(style: Int) {
        contentView.findViewById<MatchOddsSwitchItemView>(R.id.match_odd_type_normal)
            .setOddsStyle(style)

        contentView.findViewById<MatchOddsSwitchItemView>(R.id.match_odd_type_odd)
            .setOddsStyle(style)

        contentView.findViewById<MatchOddsSwitchItemView>(R.id.match_odd_type_corner)
            .setOddsStyle(style)
    }
}
