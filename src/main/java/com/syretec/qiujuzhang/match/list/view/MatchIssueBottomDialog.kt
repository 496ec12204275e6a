/*
 * Shows a bottom-sheet dialog that lists issues for a match page to pick from. The constructor
 * supplies the issues, the one currently selected, the page type that picks the title text, and a
 * callback for the choice. onCreateView wires both close controls to dismiss, builds one
 * IssueDialogListItem per issue in a shared list, and hands that list to a
 * CommonSelfRefreshAdapter. Tapping an item marks it as selected in every item, reports it through
 * newIssueClick and then dismisses the dialog.
 */
package com.syretec.qiujuzhang.match.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.vh.IssueDialogListItem

class MatchIssueBottomDialog(
    private val issueList: List<MatchIssueModel>,
    private val currentIssue: MatchIssueModel?,
    private val pageType: MatchPageType,
    private val newIssueClick: (MatchIssueModel) -> Unit
) : FullScreenBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView =
            inflater.inflate(R.layout.match_issue_bottom_dialog_layout, container, false)
        val actionClose = {
            dismiss()
        }
        // Tapping the blank area above the sheet closes it the same way the close icon does.
        contentView.findViewById<View>(R.id.issue_bottom_top_blank)
            .setIntervalClickListener {
                actionClose()
            }

        contentView.findViewById<ImageView>(R.id.issue_bottom_close)
            .setIntervalClickListener {
                actionClose()
            }
        val title = contentView.findViewById<TextView>(R.id.match_issue_dialog_title)
        // Football all/hot and basketball all/hot pages get a date prompt; JC, BD, ZC and
        // basketball JC pages get an issue prompt. Any other page type gets an empty title.
        title.text = when (pageType) {
            MatchPageType.PAGE_FOOTBALL_ALL,
            MatchPageType.PAGE_FOOTBALL_HOT,
            MatchPageType.PAGE_BASKETBALL_ALL,
            MatchPageType.PAGE_BASKETBALL_HOT -> {
                "请选择日期"
            }

            MatchPageType.PAGE_FOOTBALL_JC,
            MatchPageType.PAGE_FOOTBALL_BD,
            MatchPageType.PAGE_FOOTBALL_ZC,
            MatchPageType.PAGE_BASKETBALL_JC -> {
                "请选择期次"
            }

            else -> {
                ""
            }
        }
        val itemList = mutableListOf<Any>()
        val adapter = CommonSelfRefreshAdapter()
        contentView.findViewById<RecyclerView>(R.id.issue_bottom_list).layoutManager =
            LinearLayoutManager(contentView.context)
        contentView.findViewById<RecyclerView>(R.id.issue_bottom_list).adapter = adapter
        issueList.forEach {
            itemList.add(IssueDialogListItem(it, pageType) {
                // The lambda reads itemList at click time, when every item has already been added.
                // All rows therefore update their selection before the callback fires and the
                // dialog closes.
                itemList.forEach { item ->
                    if (item is IssueDialogListItem) {
                        item.refreshSelectedIssue(it)
                    }
                }
                newIssueClick(it)
                actionClose()
            }.also { item ->

                item.currentIssue = currentIssue
            })
        }
        adapter.setDataList(itemList)
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
