/*
 * Binds one row of an issue picker list. The row label is the item's first line plus a tip, chosen
 * by page type and by whether the item's date is today. Alternate rows are striped. The row that
 * matches the item's current issue is highlighted. A click reports any other issue through
 * issueClick. JC, BD and ZC pages compare rows by issue, while the ALL and HOT pages compare them
 * by date.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.MatchPageType.*
import kotlinx.android.synthetic.main.match_issue_dialog_list_item_vh_layout.view.*
import java.util.Calendar

class IssueDialogListItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<IssueDialogListItem>(
        context, parent, R.layout.match_issue_dialog_list_item_vh_layout
    ) {

    /**
     * A null item or null itemData leaves the recycled row untouched; pageType and currentIssue
     * come from the wrapping IssueDialogListItem.
     */
    override fun onBind(data: IssueDialogListItem?, position: Int) {
        //匹配ui
        data?.itemData?.let { itemData ->
            val pageType = data.pageType
            // Always assigned below, so the label never shows the initial null.
            var tips: String? = null
            // The tip differs from second_line only when the item's date equals today's date
            // string from DateTimeUtils.getDateString; on any other day every page type shows
            // second_line.
            if (DateTimeUtils.getDateString(Calendar.getInstance().timeInMillis) == itemData.date) {
                // For today, JC pages show 本期 and the ALL and HOT pages show 今天, while BD, ZC and
                // any other page type keep second_line.
                tips = when (pageType) {
                    PAGE_FOOTBALL_BD -> {
                        itemData.second_line
                    }
                    PAGE_FOOTBALL_JC, PAGE_BASKETBALL_JC -> {
                        "本期"
                    }
                    PAGE_FOOTBALL_ZC -> {
                        itemData.second_line
                    }
                    PAGE_FOOTBALL_ALL, PAGE_FOOTBALL_HOT, PAGE_BASKETBALL_ALL, PAGE_BASKETBALL_HOT -> {
                        "今天"
                    }
                    else -> {
                        itemData.second_line
                    }
                }
            } else {
                tips = itemData.second_line
            }
            // Two spaces separate the parts; for example, first_line X on a JC page dated today
            // reads "X  本期".
            containerView.issue_tv.text = "${itemData.first_line}  $tips"
            // Both branches set a colour, so a recycled row never keeps the stripe of its previous
            // position: even positions get c_F6F8F9 and odd ones are transparent.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.c_F6F8F9))
            } else {
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            // Page types outside the listed ones get neither selection styling nor a click
            // listener here.
            when (pageType) {
                PAGE_FOOTBALL_JC, PAGE_BASKETBALL_JC, PAGE_FOOTBALL_BD -> {
                    // A row counts as selected when its issue equals currentIssue's issue; a null
                    // currentIssue matches only a row whose issue is itself null.
                    if (itemData.issue == data.currentIssue?.issue) {
                        containerView.issue_icon.setImageResource(R.drawable.ic_issue_list_selected)
                        containerView.issue_tv.setTextColor(ColorUtils.getColor(R.color.c_1867FF))
                    } else {
                        // Resource 0 clears the icon, undoing a selected state left by an earlier
                        // bind.
                        containerView.issue_icon.setImageResource(0)
                        containerView.issue_tv.setTextColor(ColorUtils.getColor(R.color.c_333333))
                    }
                    setIntervalClickListener(itemView) {
                        // currentIssue is read when the row is tapped, not when it is bound, so
                        // tapping the issue that is already current does nothing and issueClick
                        // fires only for a different issue.
                        if (itemData.issue == data.currentIssue?.issue) {
                            return@setIntervalClickListener
                        }
                        data.issueClick.invoke(itemData)
                    }
                }
                // ZC rows repeat the issue comparison and click rule of the branch above.
                PAGE_FOOTBALL_ZC -> {
                    if (itemData.issue == data.currentIssue?.issue) {
                        containerView.issue_icon.setImageResource(R.drawable.ic_issue_list_selected)
                        containerView.issue_tv.setTextColor(ColorUtils.getColor(R.color.c_1867FF))
                    } else {
                        containerView.issue_icon.setImageResource(0)
                        containerView.issue_tv.setTextColor(ColorUtils.getColor(R.color.c_333333))
                    }
                    setIntervalClickListener(itemView) {
                        if (itemData.issue == data.currentIssue?.issue) {
                            return@setIntervalClickListener
                        }
                        data.issueClick.invoke(itemData)
                    }
                }
                // ALL and HOT pages select by date instead of issue: the row dated the same as
                // currentIssue.date is highlighted and its click is ignored.
                PAGE_FOOTBALL_ALL, PAGE_FOOTBALL_HOT, PAGE_BASKETBALL_ALL, PAGE_BASKETBALL_HOT -> {
                    if (itemData.date == data.currentIssue?.date) {
                        containerView.issue_icon.setImageResource(R.drawable.ic_issue_list_selected)
                        containerView.issue_tv.setTextColor(ColorUtils.getColor(R.color.c_1867FF))
                    } else {
                        containerView.issue_icon.setImageResource(0)
                        containerView.issue_tv.setTextColor(ColorUtils.getColor(R.color.c_333333))
                    }
                    setIntervalClickListener(itemView) {
                        if (itemData.date == data.currentIssue?.date) {
                            return@setIntervalClickListener
                        }
                        data.issueClick.invoke(itemData)
                    }
                }
                else -> {}
            }
        }
    }
}
