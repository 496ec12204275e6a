/*
 * Binds a SoccerEditTitleItem onto one header row of an odds-index list: a company count, an edit
 * button, an optional two-way radio switch, an empty-selection tip and column headings. The count,
 * button, switch and tip are set only when data is non-null. The headings are picked from typeId,
 * then sportId, then the reverse flag. Some heading texts come from fields of
 * SecretKeyHolder.getSecretModel(). The switch writes its choice back into the item's europeIndex
 * and reports it through europeSwitch, so a later rebind shows the same selection.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.list.model.SportType
import kotlinx.android.synthetic.main.new_index_soccer_edit_title_item_layout.*
import secret.SecretKeyHolder

class IndexSoccerEditTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<SoccerEditTitleItem>(context, parent, R.layout.new_index_soccer_edit_title_item_layout) {

    override fun onBind(data: SoccerEditTitleItem?, position: Int) {
        data?.let {
            // onlyOfficial overrides itemData: the count always reads 1 and the edit button is
            // hidden.
            if (it.onlyOfficial) {
                companySize.text = "（共1家）"
                edit_tbn.visibility = View.GONE
            } else {
                // A null itemData is shown as 0.
                companySize.text = "（共${it.itemData ?: 0}家）"
                edit_tbn.visibility = View.VISIBLE
            }
            // The listener is set again on every bind. It captures the current item, so a recycled
            // holder calls the callback of the item it shows now.
            edit_tbn.setIntervalClickListener { _ -> it.callback() }
            // The old listener is cleared before isChecked is restored below. Otherwise restoring
            // the selection would fire europeSwitch, possibly on the item this holder showed
            // before.
            europe_radio_group.setOnCheckedChangeListener(null)
            // The switch appears only for football, when hideSwitch is false and typeId is EUROPE
            // or KAILI. This check compares the enum itself, while the heading branch below
            // compares .type.
            if (it.sportId == SportType.SPORT_FOOTBALL.type && !it.hideSwitch && (it.typeId == IndexType.INDEX_TYPE_EUROPE || it.typeId == IndexType.INDEX_TYPE_KAILI)) {
                europe_radio_group.visibility = View.VISIBLE
                // europeIndex 0 checks the odd button, and any other value checks the kaili
                // button.
                if (it.europeIndex == 0) {
                    europe_radio_odd.isChecked = true
                } else {
                    europe_radio_kaili.isChecked = true
                }
                // The listener is attached only after the checked state is restored, so only user
                // taps reach it. Taps update europeIndex first, then call europeSwitch.
                europe_radio_group.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.europe_radio_odd -> {
                            it.europeIndex = 0
                            it.europeSwitch(0)
                        }

                        R.id.europe_radio_kaili -> {
                            it.europeIndex = 1
                            it.europeSwitch(1)
                        }
                    }
                }
            } else {
                europe_radio_group.visibility = View.GONE
            }
            // The tip is shown when the count is 0 or null. For example, itemData null becomes 0,
            // which makes select_tips visible.
            if ((it.itemData ?: 0) > 0) {
                select_tips.visibility = View.GONE
            } else {
                select_tips.visibility = View.VISIBLE
            }
        }
        // This text is set even when data is null. Its visibility is changed only in the typeId
        // block below.
        asiaTips.text = SecretKeyHolder.getSecretModel()?.pan_desc
        // With null data or null typeId, none of the headings are touched, so a recycled view
        // keeps whatever the last bind set.
        data?.typeId?.let { typeId ->
            asiaTips.visibility =
                if (typeId.type == IndexType.INDEX_TYPE_ASIA.type && data.sportId == SportType.SPORT_FOOTBALL.type) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Europe and Kaili use the single-row title with the rate column visible.
            if (typeId.type == IndexType.INDEX_TYPE_EUROPE.type || typeId.type == IndexType.INDEX_TYPE_KAILI.type) {
                title_one.visibility = View.VISIBLE
                title_two.visibility = View.GONE
                title_one_rate.visibility = View.VISIBLE
                // Football shows three columns with a draw in the middle. Other sports hide the
                // middle and swap home/away only when reverse is exactly true, so null counts as
                // false.
                if (data.sportId == SportType.SPORT_FOOTBALL.type) {
                    title_one_center_root.visibility = View.VISIBLE

                    title_one_center.text = "平局"
                    title_one_left.text = "主胜"
                    title_one_right.text = "客胜"
                } else {
                    title_one_center_root.visibility = View.GONE
                    if (data.reverse == true) {
                        title_one_left.text = "客胜"
                        title_one_right.text = "主胜"
                    } else {
                        title_one_left.text = "主胜"
                        title_one_right.text = "客胜"
                    }
                }
            } else if (typeId.type == IndexType.INDEX_TYPE_ASIA.type) {
                title_one.visibility = View.VISIBLE
                title_two.visibility = View.GONE
                title_one_center_root.visibility = View.VISIBLE
                title_one_rate.visibility = View.GONE
                if (data.sportId == SportType.SPORT_FOOTBALL.type) {
                    title_one_left.text = "主胜"
                    // For football a missing model gives an empty middle text. The non-football
                    // branch below passes let_score through as it is.
                    title_one_center.text = SecretKeyHolder.getSecretModel()?.odds ?: ""
                    title_one_right.text = "客胜"
                } else {
                    title_one_center.text = SecretKeyHolder.getSecretModel()?.let_score
                    if (data.reverse == true) {
                        title_one_left.text = "客胜"
                        title_one_right.text = "主胜"
                    } else {
                        title_one_left.text = "主胜"
                        title_one_right.text = "客胜"
                    }
                }
            } else {
                // Every other type uses the two-row layout, and the initial and immediate rows get
                // identical labels.
                title_two.visibility = View.VISIBLE
                title_one.visibility = View.GONE
                // The BALL type gets over/under labels. Football puts the model's odds in the
                // middle, while other sports show fixed texts whose sides swap when reverse is
                // true.
                if (typeId == IndexType.INDEX_TYPE_BALL) {
                    if (data.sportId == SportType.SPORT_FOOTBALL.type) {
                        index_left_view.text = "大"
                        index_center_view.text = SecretKeyHolder.getSecretModel()?.odds ?: ""
                        index_right_view.text = "小"
                        index_immediate_left_view.text = "大"
                        index_immediate_view.text =
                            SecretKeyHolder.getSecretModel()?.odds ?: ""
                        index_immediate_right_view.text = "小"
                    } else {
                        if (data.reverse == true) {
                            index_left_view.text = "小分"
                            index_center_view.text = "总分"
                            index_right_view.text = "大分"
                            index_immediate_left_view.text = "小分"
                            index_immediate_view.text = "总分"
                            index_immediate_right_view.text = "大分"
                        } else {
                            index_left_view.text = "大分"
                            index_center_view.text = "总分"
                            index_right_view.text = "小分"
                            index_immediate_left_view.text = "大分"
                            index_immediate_view.text = "总分"
                            index_immediate_right_view.text = "小分"
                        }
                    }
                } else {
                    // The remaining types use home/away labels, with the middle text from odds for
                    // football and from let_score otherwise.
                    if (data.sportId == SportType.SPORT_FOOTBALL.type) {
                        index_left_view.text = "主胜"
                        index_center_view.text = SecretKeyHolder.getSecretModel()?.odds ?: ""
                        index_right_view.text = "客胜"
                        index_immediate_left_view.text = "主胜"
                        index_immediate_view.text =
                            SecretKeyHolder.getSecretModel()?.odds ?: ""
                        index_immediate_right_view.text = "客胜"
                    } else {
                        if (data.reverse == true) {
                            index_left_view.text = "客胜"
                            index_center_view.text = SecretKeyHolder.getSecretModel()?.let_score
                            index_right_view.text = "主胜"
                            index_immediate_left_view.text = "客胜"
                            index_immediate_view.text =
                                SecretKeyHolder.getSecretModel()?.let_score
                            index_immediate_right_view.text = "主胜"
                        } else {
                            index_left_view.text = "主胜"
                            index_center_view.text = SecretKeyHolder.getSecretModel()?.let_score
                            index_right_view.text = "客胜"
                            index_immediate_left_view.text = "主胜"
                            index_immediate_view.text =
                                SecretKeyHolder.getSecretModel()?.let_score
                            index_immediate_right_view.text = "客胜"
                        }
                    }
                }
            }
        }

    }
}
