/*
 * Handles the result of a team odds switch. It writes the captured book, switch type 0 and the
 * received SameOddModel onto the same-item presenter for the captured IndexType. Then it asks that
 * item to redraw itself.
 */
package com.syretec.qiujuzhang.match.detail.index

import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.detail.index.model.SameOddModel
import app.common.ModelHolder

internal class TeamSwitchOddsHandler(
    private val presenter: MatchIndexPresenter,
    private val indexType: IndexType,
    private val bookModel: MatchIndexBook
) : (ModelHolder<SameOddModel>) -> Unit {
    override fun invoke(p1: ModelHolder<SameOddModel>) {
        // Stops without changing anything when the presenter currently has no view.
        presenter.view ?: return
        val itemPresenter = presenter.getSamePresenter(indexType)
        itemPresenter.book = bookModel
        // The odds path always uses switch type 0, while the pan handler stores its teamIndex
        // here.
        itemPresenter.mSwitchType = 0
        itemPresenter.mSameOddModel = p1.model
        // refreshSelf comes last, so the redraw sees the book, switch type and model already set.
        itemPresenter.refreshSelf()
    }
}
