/*
 * Opens the per-league article screen for one expert. It hosts GoodLeagueArticlesFragment and uses
 * the expert's nickname as the title. launch puts every value into intent extras under the keys
 * the fragment binds with BindIntentParam, so a key changed here must be changed there as well.
 */
package com.syretec.qiujuzhang.tips.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class GoodLeagueArticlesActivity:BusinessSimpleActivity() {
    companion object{
        const val hitRateKey = "intent_hit_rate"
        const val trendRedKey = "intent_trend_red"
        const val maxRedKey = "intent_max_red"
        const val expertNameKey = "intent_expert_name"

        fun launch(cnt:Context,uid:String?,nick:String?,leagueId:String?,hitXy:String?,trendRed:String?,maxRed:String?){
            val intent=Intent(cnt,GoodLeagueArticlesActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra(expertNameKey, nick)
            intent.putExtra("tournament_id", leagueId)
            intent.putExtra(hitRateKey, hitXy)
            intent.putExtra(trendRedKey, trendRed)
            intent.putExtra(maxRedKey, maxRed)
            cnt.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment {
        return GoodLeagueArticlesFragment()
    }

    /**
     * A missing nickname gives an empty title instead of null.
     */
    override fun provideTitle(): String {
        val expertName=intent?.getStringExtra(expertNameKey)
        return expertName ?: ""
    }
}
