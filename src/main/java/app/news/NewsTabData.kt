package app.news

import androidx.annotation.Keep
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.news.model.NewsHotTournament

@Keep
class NewsTabData {
    var tab_info: TabInfo? = null
    var hot_tournament: MutableList<NewsHotTournament>? = null

    /** tab is the key of the tab opened first. */
    @Keep
    class TabInfo {
        var tab: String? = null
        var tab_list: List<CommonTabModel>? = null
    }
}
