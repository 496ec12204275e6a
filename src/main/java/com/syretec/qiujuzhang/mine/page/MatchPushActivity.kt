/*
 * Hosts the MatchPushSetting fragment for one sport, taking the sport id from the sport_id extra
 * that launch puts on the intent.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.settting.fragment.MatchPushSetting

class MatchPushActivity : BusinessSimpleActivity() {
    override fun createFragment(): Fragment {
        return MatchPushSetting().apply {
            setSportType(intent.getStringExtra("sport_id"))
        }
    }

    override fun getPageTitle(): String {
        // Only the football sport id gets the football title; any other id, or a missing extra,
        // gets the basketball title.
        return if (intent.getStringExtra("sport_id") == SportType.SPORT_FOOTBALL.type) {
            "足球推送类型设置"
        } else {
            "篮球推送类型设置"
        }
    }

    companion object {
        fun launch(cnt: Context, sportId: String) {
            cnt.startActivity(Intent(cnt, MatchPushActivity::class.java).also {
                it.putExtra("sport_id", sportId)
            })
        }
    }
}
