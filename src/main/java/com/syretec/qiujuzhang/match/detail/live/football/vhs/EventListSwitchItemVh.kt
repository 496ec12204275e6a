/*
 * Binds the header row that switches the live event list between two tabs. It shows both teams,
 * swapping left and right when reverse() returns 1, builds the tabs and selects one from
 * eventMode. The team row and the ball-only switch are shown only in special mode. Tab taps and
 * the ball-only switch report through the item's callback, and the switch also flips ballOnlyMode
 * on the item itself. Listeners are set again on every bind.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.common.TabItem
import app.resources.ColorUtils
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class EventListSwitchItemVh( val context: Context, vp: ViewGroup): BaseVh<EventListSwitchItem>(context, vp, R.layout.match_soccer_detail_event_list_switch_item) {
    /**
     * The last bound item. The tab listener reads it when a tab is tapped, so taps reach the
     * callback of the current item.
     */
    private var mData: EventListSwitchItem? = null

    override fun onBind(data: EventListSwitchItem?, position: Int) {
        mData = data

        // reverse() is compared with 1; any other value, or null data, keeps the home team on the
        // left.
        val reverseValue = data?.itemData?.reverse()
        val reversed = reverseValue == 1
        // With null itemData the logos and names keep whatever they showed before.
        data?.itemData?.let { itemData ->
            val leftTeamIconUrl = if (reversed) itemData.away_logo_url else itemData.home_logo_url
            val leftTeamName = if (reversed) itemData.away_team_name else itemData.home_team_name

            val rightTeamIconUrl = if (reversed) itemData.home_logo_url else itemData.away_logo_url
            val rightTeamName = if (reversed) itemData.home_team_name else itemData.away_team_name
            containerView.findViewById<SimpleDraweeView>(R.id.leftTeamStaticsLogo).setImageURI(leftTeamIconUrl)
            containerView.findViewById<TextView>(R.id.leftTeamStaticsName).text = leftTeamName
            containerView.findViewById<TextView>(R.id.rightTeamStaticsName).text = rightTeamName
            containerView.findViewById<SimpleDraweeView>(R.id.rightTeamStaticsLogo).setImageURI(rightTeamIconUrl)
        }

        // Tab order matters: index 0 maps to the text list and index 1 to the special list, both
        // in the listener and in the eventMode branches below.
        val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
        mTabEntities.add(TabItem("文字直播"))
        mTabEntities.add(TabItem("事件直播"))

        containerView.findViewById<CommonTabLayout>(R.id.switchEventFrame).setTabData(mTabEntities)
        // This replaces any listener set by an earlier bind.
        containerView.findViewById<CommonTabLayout>(R.id.switchEventFrame).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when(position){
                    0 -> mData?.callback?.onTextListSelected()
                    1 -> mData?.callback?.onSpecialListSelected()

                }
            }
            override fun onTabReselect(position: Int) {
            }
        })
        // event mode 1: text live, 2: event live
        when(data?.eventMode){
            EventListSwitchItem.MODE_TEXT -> {
                containerView.findViewById<CommonTabLayout>(R.id.switchEventFrame).currentTab = 0
                containerView.findViewById<LinearLayout>(R.id.team_info_root).visibility = View.GONE

            }
            EventListSwitchItem.MODE_SPECIAL -> {
                containerView.findViewById<CommonTabLayout>(R.id.switchEventFrame).currentTab = 1
                containerView.findViewById<LinearLayout>(R.id.team_info_root).visibility = View.VISIBLE
            }
        }
        // INVISIBLE rather than GONE keeps the switch's space in the layout while in text mode.
        containerView.findViewById<LinearLayout>(R.id.ballInOnlySwitchFrame).visibility = if (data?.eventMode == EventListSwitchItem.MODE_SPECIAL) View.VISIBLE else View.INVISIBLE
        // The background, text color and eventTopSwitchImg visibility all follow ballOnlyMode;
        // null data counts as off.
        containerView.findViewById<LinearLayout>(R.id.eventTopSwitch).setBackgroundResource(if (data?.ballOnlyMode == true) R.drawable.common_stroke_2b87ff_radius_45 else R.drawable.common_stroke_c6c6c6_radius_45)
        containerView.findViewById<TextView>(R.id.eventTopSwitchDes).setTextColor(ColorUtils.getColorInt(if (data?.ballOnlyMode == true) R.color.c_2B87FF else R.color.c_666666))
        containerView.findViewById<View>(R.id.eventTopSwitchImg).visibility = if (data?.ballOnlyMode == true) View.VISIBLE else View.GONE
        // A debounced click flips the flag on the bound item and reports the new value. The row is
        // not restyled here; its look follows ballOnlyMode at the next bind.
        ClickUtils.applyGlobalDebouncing(containerView.findViewById<LinearLayout>(R.id.eventTopSwitch)) {
            // With null data the click does nothing.
            data?.apply {
                ballOnlyMode = !ballOnlyMode
                callback?.onSpecialListOnlyBallInStateChange(ballOnlyMode)
            }
        }
    }
}
