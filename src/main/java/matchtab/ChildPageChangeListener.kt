/*
 * Callback that receives the current MatchPageType, or null, on a page change.
 */
package matchtab

import com.syretec.qiujuzhang.match.list.model.MatchPageType

interface ChildPageChangeListener {
    fun onChildPageChanged(currentPage: MatchPageType?)
}
