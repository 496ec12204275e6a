/*
 * Hosts AllGoodLeagueFragment under a fixed title. launch writes the uid, sport id and expert name
 * extras under the same keys that the fragment reads through @BindIntentParam.
 */
package com.syretec.qiujuzhang.tips.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class AllGoodLeagueActivity : BusinessSimpleActivity() {
    override fun createFragment(): Fragment = AllGoodLeagueFragment()

    override fun provideTitle(): String = "战绩分布"

    companion object AllGoodLeagueLauncher {
        fun launch(cnt: Context, uid: String?, nick: String?, sportId: String?) {
            val intent = Intent(cnt, AllGoodLeagueActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("sport_id", sportId)
            intent.putExtra("intent_expert_name", nick)
            cnt.startActivity(intent)
        }
    }
}
