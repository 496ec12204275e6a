/*
 * Adapts an Int callback by forwarding each value to the presenter's europeSwitch.
 */
package com.syretec.qiujuzhang.match.detail.index

internal class EditTitleEuropeSwitchAction(private val presenter: MatchIndexPresenter)
    : (Int) -> Unit {
    override fun invoke(p1: Int) {
        presenter.europeSwitch(p1)
    }
}
