/*
 * Shows a horizontal strip of focus events inside a vertically scrolling list. Each bind rebuilds
 * the rows from scratch: a leading header with the event count and today's date, one row per
 * event, and a trailing end row only when there are at least eight events. The rows go to a single
 * adapter owned by the holder. A touch listener, added once per holder, keeps the parent from
 * taking over touches that land on a row.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel
import kotlinx.android.synthetic.main.tips_focus_event_list_vh_layout.view.*

class TipsFocusEventListVh(val context: Context, parent: ViewGroup) :
    BaseVh<TipsFocusEventList>(context, parent, R.layout.tips_focus_event_list_vh_layout) {

    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    private var mTouchListenerAdded = false

    override fun onBind(data: TipsFocusEventList?, position: Int) {
        data?.itemData?.let { item ->
            containerView.focus_event_list?.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                rv.adapter = mAdapter
                rv.clearAllDecoration()
            }
            // Asking the parent not to intercept lets horizontal swipes reach this list, and
            // returning false leaves normal handling to the RecyclerView; the flag keeps rebinds
            // from stacking listeners.
            if (!mTouchListenerAdded) containerView.focus_event_list.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val child = rv.findChildViewUnder(e.x, e.y)
                    if (child != null) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }
            })
            mTouchListenerAdded = true

            val list = mutableListOf<Any>()
            // The date is the current time formatted as MM/dd, for example 03/07.
            list.add(FocusStartItem(item.size, DateTimeUtils.getDateString(DateTimeUtils.getMillisTime(), "MM/dd")))
            item.forEach {
                // Every element must be a TipsFocusEventModel, or the cast throws.
                list.add(FocusMatchItem(it as TipsFocusEventModel))
            }
            // For example, 7 events give 8 rows, while 8 events give 10 rows including the end
            // row.
            if (item.size >= 8) {
                list.add(FocusEndItem(data.sport))
            }
            mAdapter.setDataList(list)
        }
    }
}
