/*
 * A page implementing this is set up once through init with a tab, match ids and optional details.
 */
package contract

import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

interface LiveFragmentContract {
    fun init(tab: CommonTabModel, matchId: String?, sportId: String, matchBaseInfo: MatchDetailInfoModel?)
}
