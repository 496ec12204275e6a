/*
 * Shows JcDetailFragment in a single-fragment activity whose title comes from the "title" extra,
 * or is empty when that extra is missing. Launcher.lanuch builds an intent carrying sportId,
 * matchId, typeId, title and reverse as extras and starts it from the given context.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class JcDetailActivity : BusinessSimpleActivity() {
    override fun createFragment(): Fragment {
        return JcDetailFragment()
    }

    override fun getPageTitle(): String {
        return intent.getStringExtra("title") ?: ""
    }

    /**
     * The "title" key written here must match the one getPageTitle reads.
     */
    companion object Launcher {
        /**
         * @param sportId 球类ID
         * @param matchId 赛事ID
         * @param typeId 玩法ID
         * @param title 页面标题
         */
        fun lanuch(
            cnt: Context,
            sportId: String?,
            matchId: String?,
            typeId: String?,
            title: String?,
            reverse: Boolean?
        ) {
            var intent = Intent(cnt, JcDetailActivity::class.java)
            intent.putExtra("sportId", sportId)
            intent.putExtra("matchId", matchId)
            intent.putExtra("typeId", typeId)
            intent.putExtra("title", title)
            intent.putExtra("reverse", reverse)

            cnt.startActivity(intent)
        }
    }
}
