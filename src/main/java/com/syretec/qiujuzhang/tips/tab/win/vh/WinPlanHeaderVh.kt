/*
 * Renders the plan header as an HTML info text above a push toggle button. The button's label and
 * colours follow the item's state, and a tap is forwarded to the item's submitCallback. onBind
 * runs initView and then subState, so both are redrawn from the item on every bind.
 */
package com.syretec.qiujuzhang.tips.tab.win.vh

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import org.json.JSONException

class WinPlanHeaderVh(context: Context, parent: ViewGroup) :
    BaseVh<WinPlanHeaderData>(context, parent, R.layout.win_plan_header_vh_layout) {
    val context: Context = context

    private fun convertTextPart(textHtml: String): Spanned? {
        try {
            var textStr = textHtml
            // Double newlines collapse to one and each remaining newline becomes <br>, because
            // HTML parsing ignores raw line breaks; for example, "a\n\nb" becomes "a<br>b".
            textStr = if (textStr.isNotEmpty()) {
                textStr.replace("\n\n", "\n").replace("\n", "<br>")
            } else {
                ""
            }
            return Html.fromHtml(
                textStr, Html.FROM_HTML_MODE_COMPACT
            )
        } catch (e: JSONException) {
            return null
        }
    }

    /**
     * Only 0 gives the open-push label and style, and any other value, such as 1, gives the
     * close-push look; the button is made visible on each call.
     */
    fun subState(state: Int) {
        val subBtn = containerView.findViewById<TextView>(R.id.win_push)
        subBtn.visibility = View.VISIBLE
        //0：关闭推送 其他：开启推送
        if (state == 0) {
            subBtn.setText("开启推送")
            subBtn.setBackgroundResource(R.drawable.win_open_bg)
            subBtn.setTextColor(ColorUtils.getColor(R.color.c_white))
        } else {
            subBtn.setText("关闭推送")
            subBtn.setBackgroundResource(R.drawable.common_bg_f0f4fd_radius_45)
            subBtn.setTextColor(Color.parseColor("#87A6CF"))

        }
    }

    override fun onBind(data: WinPlanHeaderData?, position: Int) {
        // A null item or info is shown as empty text.
        initView(data?.info?.toString() ?: "")
        // A null item or null state counts as 0, so the button then offers to turn push on.
        val winState = data?.state ?: 0
        subState(winState)
        val winPush: TextView
        containerView.findViewById<TextView>(R.id.win_push).also {
            winPush = it
            // The lambda reads data from this bind, so a tap invokes the submitCallback of the
            // item bound at that time, with 2000 passed as the interval.
            it.setIntervalClickListener(2000) { data?.submitCallback?.invoke() }
        }
    }

    private fun initView(info:String){
        val infoTv: TextView
        containerView.findViewById<TextView>(R.id.win_content).also {
            infoTv = it
            val text = convertTextPart(info)
            infoTv.text = text
        }
    }
}
