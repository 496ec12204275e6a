/*
 * Binds the toggle between the two event list modes. The radio group listener bolds the chosen
 * button and reports the choice to data.callback, and the bound eventMode then selects the
 * matching button.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball.vhs

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import tabletitle.EventListSwitchItem

class EventListSwitchItemVh(val context: Context, vp: ViewGroup): BaseVh<EventListSwitchItem>(context, vp, R.layout.match_basket_detail_event_list_switch_item) {
    override fun onBind(data: EventListSwitchItem?, position: Int) {
        // The listener is replaced on every bind so it reports to the current item's callback. It
        // is installed before check(), so a selection that changes the checked button during bind
        // also reaches that callback.
        containerView.findViewById<RadioGroup>(R.id.switchEventFrame).setOnCheckedChangeListener { _, checkId->
            //确认选择了哪个RadioButton
            if (checkId == R.id.radio_text_live){
                containerView.findViewById<RadioButton>(R.id.radio_text_live).setTypeface(null, Typeface.BOLD)
                containerView.findViewById<RadioButton>(R.id.radio_live_event).setTypeface(null, Typeface.NORMAL)
                data?.callback?.onTextListSelected()
            } else {
                containerView.findViewById<RadioButton>(R.id.radio_text_live).setTypeface(null, Typeface.NORMAL)
                containerView.findViewById<RadioButton>(R.id.radio_live_event).setTypeface(null, Typeface.BOLD)
                data?.callback?.onSpecialListSelected()
            }
        }

        // A mode matching neither constant leaves the previous selection as it was.
        if (data?.eventMode == EventListSwitchItem.MODE_TEXT){
            containerView.findViewById<RadioGroup>(R.id.switchEventFrame).check(R.id.radio_text_live)
        } else if (data?.eventMode == EventListSwitchItem.MODE_SPECIAL){
            containerView.findViewById<RadioGroup>(R.id.switchEventFrame).check(R.id.radio_live_event)
        }
    }
}
