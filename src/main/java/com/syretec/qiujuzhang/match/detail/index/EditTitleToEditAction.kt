/*
 * A zero-argument callback that forwards each call to the presenter's toEdit.
 */
package com.syretec.qiujuzhang.match.detail.index

internal class EditTitleToEditAction(private val presenter: MatchIndexPresenter)
    : () -> Unit {
    override fun invoke() {
        presenter.toEdit()
    }
}
