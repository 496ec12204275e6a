/*
 * Renders a date header row as the item's date string, followed by （今天） when that string equals
 * today's date string, or otherwise by the weekday in the form （周X）.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlinx.android.synthetic.main.match_date_item_vh_layout.view.*
import java.util.Calendar

class MatchDateItemVh(context: Context, parent: ViewGroup) :
    BaseVh<MatchDate>(context, parent, R.layout.match_date_item_vh_layout) {
    override fun onBind(data: MatchDate?, position: Int) {
        // Today's string is computed on every bind, so rows bound after midnight compare against
        // the new day.
        val today = DateTimeUtils.getDateString(Calendar.getInstance().timeInMillis)
        data?.itemData?.let {
            val dateSecString = DateTimeUtils.getDateSecString(it)
            var dateSb = StringBuffer()
            dateSb.append(dateSecString)
            // The check is a plain string equality, so getDateSecString's output must use the same
            // format as getDateString to ever hit; any mismatch falls through to the weekday
            // branch.
            if (today == dateSecString) {
                dateSb.append("（今天）")
            } else {
                // The weekday comes from turning the same item value into a Calendar; a null item
                // or itemData leaves the previous text in place.
                val calendar = DateTimeUtils.getCalendar(it)
                val dayOfWeek = DateTimeUtils.getDayOfWeek(calendar)
                dateSb.append("（周${dayOfWeek}）")
            }
            containerView.match_date_tv.text = dateSb
        }
    }
}
