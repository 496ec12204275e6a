/*
 * Binds one cell of an issue selector strip. The top text shows first_line. The bottom text shows
 * a label that depends on the page type when the item's date is today. The cell is highlighted
 * when it matches the item's mCurrentIssue. JC, BD and ZC pages match by issue, while ALL and HOT
 * pages match by date. A click on the framed cell forwards a different issue to issueClick and
 * ignores the current one.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.MatchPageType.*
import kotlinx.android.synthetic.main.match_issue_item_vh_layout.view.*
import java.util.Calendar

class MatchIssueItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<MatchIssueItem>(context, parent, R.layout.match_issue_item_vh_layout) {

    /**
     * Selected and normal text colours are resolved once per holder and reused on every bind.
     */
    private val mColorSelected = ColorUtils.getColor(R.color.c_1867FF)
    private val mColorNormal = ColorUtils.getColor(R.color.c_888888)
    /**
     * Null data or itemData skips binding, leaving whatever the recycled cell last showed.
     */
    override fun onBind(data: MatchIssueItem?, position: Int) {
        //设置ui
        data?.itemData?.let { itemData ->
            containerView.match_issue_top_tv.text = itemData.first_line
            val pageType = data.pageType
            // Only an item dated today gets a special bottom label; for example, on
            // PAGE_BASKETBALL_HOT such an item reads 今天, while any other date shows second_line.
            if (DateTimeUtils.getDateString(Calendar.getInstance().timeInMillis) == itemData.date) {
                // ZC has no case here, so it falls to else and shows second_line.
                when (pageType) {
                    PAGE_FOOTBALL_BD -> {
                        containerView.match_issue_bottom_tv.text = itemData.second_line
                    }
                    PAGE_FOOTBALL_JC, PAGE_BASKETBALL_JC -> {
                        containerView.match_issue_bottom_tv.text = "本期"
                    }
                    PAGE_FOOTBALL_ALL, PAGE_FOOTBALL_HOT, PAGE_BASKETBALL_ALL, PAGE_BASKETBALL_HOT -> {
                        containerView.match_issue_bottom_tv.text = "今天"
                    }
                    else -> {
                        containerView.match_issue_bottom_tv.text = itemData.second_line
                    }
                }
            } else {
                containerView.match_issue_bottom_tv.text = itemData.second_line
            }
            //选中下标判断
            val currentIssue = data.mCurrentIssue
            when (pageType) {
                PAGE_FOOTBALL_JC, PAGE_BASKETBALL_JC, PAGE_FOOTBALL_BD -> {
                    // Selection changes the item background, the frame stroke and both text
                    // colours together, and the else branch resets all of them, so a recycled cell
                    // never mixes states.
                    if (itemData.issue == currentIssue?.issue) {
                        itemView.setBackgroundResource(R.drawable.issue_item_bg)
                        containerView.match_issue_frame.setBackgroundResource(R.drawable.common_stroke_f3424_radius_4)
                        containerView.match_issue_top_tv.setTextColor(mColorSelected)
                        containerView.match_issue_bottom_tv.setTextColor(mColorSelected)
                    } else {
                        // Resource 0 removes the background drawable set by an earlier selected
                        // bind.
                        itemView.setBackgroundResource(0)
                        containerView.match_issue_frame.setBackgroundResource(0)
                        containerView.match_issue_top_tv.setTextColor(mColorNormal)
                        containerView.match_issue_bottom_tv.setTextColor(mColorNormal)
                    }
                    // The listener sits on match_issue_frame, so only taps on the frame can change
                    // the selection.
                    setIntervalClickListener(containerView.match_issue_frame) {
                        if (itemData.issue == data.mCurrentIssue?.issue) {
                            return@setIntervalClickListener
                        }
                        data.issueClick.invoke(itemData)
                    }
                }
                // ZC repeats the issue-based rule of the branch above.
                PAGE_FOOTBALL_ZC -> {
                    if (itemData.issue == currentIssue?.issue) {
                        itemView.setBackgroundResource(R.drawable.issue_item_bg)
                        containerView.match_issue_frame.setBackgroundResource(R.drawable.common_stroke_f3424_radius_4)
                        containerView.match_issue_top_tv.setTextColor(mColorSelected)
                        containerView.match_issue_bottom_tv.setTextColor(mColorSelected)
                    } else {
                        itemView.setBackgroundResource(0)
                        containerView.match_issue_frame.setBackgroundResource(0)
                        containerView.match_issue_top_tv.setTextColor(mColorNormal)
                        containerView.match_issue_bottom_tv.setTextColor(mColorNormal)
                    }
                    setIntervalClickListener(containerView.match_issue_frame) {
                        if (itemData.issue == data.mCurrentIssue?.issue) {
                            return@setIntervalClickListener
                        }
                        data.issueClick.invoke(itemData)
                    }
                }
                PAGE_FOOTBALL_ALL, PAGE_FOOTBALL_HOT, PAGE_BASKETBALL_ALL, PAGE_BASKETBALL_HOT -> {
                    // ALL and HOT pages compare dates, so the cell whose date equals
                    // mCurrentIssue.date is the selected one and its click is ignored.
                    if (itemData.date == currentIssue?.date) {
                        itemView.setBackgroundResource(R.drawable.issue_item_bg)
                        containerView.match_issue_frame.setBackgroundResource(R.drawable.common_stroke_f3424_radius_4)
                        containerView.match_issue_top_tv.setTextColor(mColorSelected)
                        containerView.match_issue_bottom_tv.setTextColor(mColorSelected)
                    } else {
                        itemView.setBackgroundResource(0)
                        containerView.match_issue_frame.setBackgroundResource(0)
                        containerView.match_issue_top_tv.setTextColor(mColorNormal)
                        containerView.match_issue_bottom_tv.setTextColor(mColorNormal)
                    }
                    setIntervalClickListener(containerView.match_issue_frame) {
                        if (itemData.date == data.mCurrentIssue?.date) {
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
