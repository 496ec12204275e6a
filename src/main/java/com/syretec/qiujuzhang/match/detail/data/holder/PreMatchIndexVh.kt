/*
 * Binds the pre-match odds card for the bookmaker currently selected in the item. The picker label
 * shows that bookmaker's name, and tapping it hands the current id and the full book list to
 * companyClick. The body is rebuilt on every bind: for each newList entry with the selected
 * book_id, one NewDataMatchPreIndexView is added for each of its eu, as and tl blocks that is
 * present. The sport id from the item's matchInfo decides the basketball flag given to each view.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.data.view.NewDataMatchPreIndexView
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import secret.SecretKeyHolder

class PreMatchIndexVh(val context: Context, parent: ViewGroup) : BaseVh<PreMatchIndex>(
    context,
    parent,
    R.layout.pre_match_index_view_vh_layout
) {

    /**
     * Holds the latest bound item's match info and is overwritten on each bind that gets past the
     * null-data check.
     */
    private var matchInfo: MatchDetailInfoModel? = null

    override fun onBind(preData: PreMatchIndex?, position: Int) {


        preData?.run {
            // With no data the whole bind is skipped, so a recycled row keeps the previous item's
            // label and views.
            val data = this@run.data ?: return
            this@PreMatchIndexVh.matchInfo = preData.matchInfo
            // If no book matches currentBookId the label keeps its earlier text; if several match,
            // the last one wins.
            data.bookList?.forEach { bookInfo ->
                if (bookInfo.book_id == currentBookId) {
                    containerView.findViewById<TextView>(R.id.newDataSelectIcon).text = bookInfo.book_name
                }
            }
            containerView.findViewById<TextView>(R.id.newDataSelectIcon).setIntervalClickListener {
                companyClick.invoke(currentBookId, data.bookList)
            }
            // Both titles come from SecretKeyHolder.secretModel, and a null model sets them to
            // empty text.
            containerView.findViewById<TextView>(R.id.pre_odds_title).text =
                SecretKeyHolder.secretModel?.odds
            containerView.findViewById<TextView>(R.id.match_pre_odds_title).text =
                SecretKeyHolder.secretModel?.match_pre_odds
            // Old index views are removed first so repeated binds do not stack duplicates.
            containerView.findViewById<LinearLayout>(R.id.simpleLinearLayoutView).removeAllViews()

            // This reads the field just assigned above, so it is the current item's sport id.
            val sportId = matchInfo?.sport_id

            data.newList?.forEach {
                if (it.book_id == currentBookId) {
                    if (it.eu_info != null) {
                        // Views are added in the order eu, as, tl; the last argument is 1 only for
                        // the as block.
                        val matchPreIndexView = NewDataMatchPreIndexView(
                            context,
                            it.eu_jump_url,
                            it.eu_info, sportId,
                            sportId == SportType.SPORT_BASKETBALL.type, 0
                        )
                        containerView.findViewById<LinearLayout>(R.id.simpleLinearLayoutView)
                            .addView(matchPreIndexView)
                    }

                    if (it.as_info != null) {
                        val matchPreIndexView = NewDataMatchPreIndexView(
                            context,
                            it.as_jump_url,
                            it.as_info, sportId, sportId == SportType.SPORT_BASKETBALL.type, 1
                        )
                        containerView.findViewById<LinearLayout>(R.id.simpleLinearLayoutView)
                            .addView(matchPreIndexView)
                    }

                    if (it.tl_info != null) {
                        val matchPreIndexView = NewDataMatchPreIndexView(
                            context,
                            it.tl_jump_url,
                            it.tl_info, sportId, sportId == SportType.SPORT_BASKETBALL.type, 0
                        )
                        containerView.findViewById<LinearLayout>(R.id.simpleLinearLayoutView)
                            .addView(matchPreIndexView)
                    }
                }
            }
        }
    }
}
