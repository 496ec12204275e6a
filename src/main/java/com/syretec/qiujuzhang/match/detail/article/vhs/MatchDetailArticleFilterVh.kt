/*
 * Binds the article filter header from three indexes stored on the item, numIndex, typeIndex and
 * complexIndex, each shown as one radio group. Binding restores each group's checked button from
 * its index. A user change writes the new index back and calls the matching callback. A one-shot
 * outRefresh flag on the item lets a single change pass without calling back. The complex filter
 * group appears only for a jc item at numIndex 0, and checked buttons are drawn bold.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.SportType

@SuppressLint("SetTextI18n")
class MatchDetailArticleFilterVh(val context: Context, parent: ViewGroup): BaseVh<MatchDetailArticleFilterItem>(
    context, parent, R.layout.match_detail_article_filter_vh_layout
) {
    /**
     * The filter group is shown only for a non-null item with isJc true and nIndex 0. For example,
     * isJc true with nIndex 1 hides it, and so does isJc false with nIndex 0.
     */
    private fun switchComplexLayout(data: MatchDetailArticleFilterItem?, nIndex: Int){
        if(data != null && data.isJc && nIndex == 0){
            containerView.findViewById<RadioGroup>(R.id.vh_article_filter_group).visibility = View.VISIBLE
        } else {
            containerView.findViewById<RadioGroup>(R.id.vh_article_filter_group).visibility = View.GONE
        }
    }

    /**
     * Bolds the checked RadioButton and sets every other RadioButton child to normal weight.
     * Children that are not RadioButtons are skipped.
     */
    private fun syncRadioTypeface(group: RadioGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton) {
                child.setTypeface(null, if (child.isChecked) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
    override fun onBind(data: MatchDetailArticleFilterItem?, position: Int) {
        if (null == data) {
            return
        }

        // Only football changes this label, so for other sports the text is left as it already is.
        if (data.sportId == SportType.SPORT_FOOTBALL.type) {
            containerView.findViewById<RadioButton>(R.id.vh_filter_radio_jc).text = "竞足"
        }

        val list = data.filterTab?.sub_tab?.list
        // Taken together, the two checks show the container only when there are two or more sub
        // tabs, so a null list or a single tab hides it.
        if (!list.isNullOrEmpty() && list.size > 1) {
            containerView.findViewById<FrameLayout>(R.id.vh_jc_switch_layout).visibility = View.VISIBLE
        } else {
            containerView.findViewById<FrameLayout>(R.id.vh_jc_switch_layout).visibility = View.GONE
        }

        // The listener is detached before the stored index is checked, so restoring state fires no
        // listener and calls no callback. For the same reason, the typeface sync has to be run by
        // hand at the end of the bind.
        containerView.findViewById<RadioGroup>(R.id.vh_article_match_radio_group).setOnCheckedChangeListener(null)
        if (data.numIndex == 0) {
            containerView.findViewById<RadioButton>(R.id.vh_radio_single).isChecked = true
        } else {
            containerView.findViewById<RadioButton>(R.id.vh_radio_chuan).isChecked = true
        }
        containerView.findViewById<RadioGroup>(R.id.vh_article_match_radio_group).setOnCheckedChangeListener { radioGroup, i ->
            syncRadioTypeface(radioGroup)
            // Any checked id other than the single button maps to index 1.
            var nIndex = 1
            if (i == R.id.vh_radio_single) {
                nIndex = 0
            }
            // The layout switch runs before the outRefresh check, so visibility follows the
            // selection even when the callback is suppressed.
            switchComplexLayout(data, nIndex)
            // outRefresh is consumed by whichever of the three listeners fires first after it is
            // set, and only that one change skips its callback.
            if (data.outRefresh) {
                data.outRefresh = false
                return@setOnCheckedChangeListener
            }
            data.outRefresh = false
            if (i == R.id.vh_radio_single) {
                data.numIndex = 0
                data.changeNumIndex.invoke(0)
            } else {
                data.numIndex = 1
                data.changeNumIndex.invoke(1)
            }
        }
        // This call is needed because the check above ran with no listener attached, so
        // switchComplexLayout never ran for the restored index.
        switchComplexLayout(data, data.numIndex)

        containerView.findViewById<RadioGroup>(R.id.vh_switch_article).setOnCheckedChangeListener(null)
        // Any typeIndex other than 0 or 1 checks the third button, and on the way back any id
        // other than the first two stores 2.
        if (data.typeIndex == 0) {
            containerView.findViewById<RadioButton>(R.id.vh_radio_comprehensive).isChecked = true
        } else if (data.typeIndex == 1) {
            containerView.findViewById<RadioButton>(R.id.vh_radio_good_at).isChecked = true
        } else {
            containerView.findViewById<RadioButton>(R.id.vh_radio_good_league).isChecked = true
        }
        containerView.findViewById<RadioGroup>(R.id.vh_switch_article).setOnCheckedChangeListener { radioGroup, selectId ->
            syncRadioTypeface(radioGroup)
            if (data.outRefresh) {
                data.outRefresh = false
                return@setOnCheckedChangeListener
            }
            data.outRefresh = false
            when (selectId) {
                R.id.vh_radio_comprehensive -> {
                    data.typeIndex = 0
                    data.changeIndex.invoke(0)
                }
                R.id.vh_radio_good_at -> {
                    data.typeIndex = 1
                    data.changeIndex.invoke(1)
                }
                else -> {
                    data.typeIndex = 2
                    data.changeIndex.invoke(2)
                }
            }
        }

        containerView.findViewById<RadioGroup>(R.id.vh_article_filter_group).setOnCheckedChangeListener(null)
        // complexIndex uses the same mapping as typeIndex: 0 and 1 select the first two buttons,
        // and any other value selects the third, which stores back as 2.
        if (data.complexIndex == 0) {
            containerView.findViewById<RadioButton>(R.id.vh_filter_radio_all).isChecked = true
        } else if (data.complexIndex == 1) {
            containerView.findViewById<RadioButton>(R.id.vh_filter_radio_jc).isChecked = true
        } else {
            containerView.findViewById<RadioButton>(R.id.vh_filter_radio_forecast).isChecked = true
        }
        containerView.findViewById<RadioGroup>(R.id.vh_article_filter_group).setOnCheckedChangeListener { radioGroup, selectId ->
            syncRadioTypeface(radioGroup)
            if (data.outRefresh) {
                data.outRefresh = false
                return@setOnCheckedChangeListener
            }
            data.outRefresh = false
            when (selectId) {
                R.id.vh_filter_radio_all -> {
                    data.complexIndex = 0
                    data.changeComplexTab.invoke(0)
                }

                R.id.vh_filter_radio_jc -> {
                    data.complexIndex = 1
                    data.changeComplexTab.invoke(1)
                }

                else -> {
                    data.complexIndex = 2
                    data.changeComplexTab.invoke(2)
                }
            }
        }

        // 初始加载时同步所有组字重
        syncRadioTypeface(containerView.findViewById<RadioGroup>(R.id.vh_article_match_radio_group))
        syncRadioTypeface(containerView.findViewById<RadioGroup>(R.id.vh_switch_article))
        syncRadioTypeface(containerView.findViewById<RadioGroup>(R.id.vh_article_filter_group))

    }
}
