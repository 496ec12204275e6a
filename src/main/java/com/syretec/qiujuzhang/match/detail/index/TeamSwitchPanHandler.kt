/*
 * Handles the result of a team pan switch. It puts the captured book, the team index as switch
 * type and the received SamePanModel onto the same-item presenter for the captured IndexType. Then
 * it redraws that item.
 */
package com.syretec.qiujuzhang.match.detail.index

import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.detail.index.model.SamePanModel
import app.common.ModelHolder

internal class TeamSwitchPanHandler(private val presenter: MatchIndexPresenter,
                                   private val indexType: IndexType,
                                   private val bookModel: MatchIndexBook,
                                   private val teamIndex: Int)
    : (ModelHolder<SamePanModel>) -> Unit {
    override fun invoke(p1: ModelHolder<SamePanModel>) {
        // Stops without changing anything when the presenter currently has no view.
        presenter.view ?: return
        bookModel.also { book ->
            val itemPresenter = presenter.getSamePresenter(indexType)
            itemPresenter.book = book
            // The team index becomes the switch type here, unlike the odds handler, which always
            // writes 0.
            itemPresenter.mSwitchType = teamIndex
            itemPresenter.mSamePanModel = p1.model
            // refreshSelf comes last, so the redraw reads all three fields after they are updated.
            itemPresenter.refreshSelf()
        }
    }
}
