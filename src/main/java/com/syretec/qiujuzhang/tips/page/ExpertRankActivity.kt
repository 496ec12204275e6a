package com.syretec.qiujuzhang.tips.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class ExpertRankActivity: SingleFragmentActivity() {
    override fun genFragment(): Fragment = ExpertRankFragment()

    override fun initStatusBar() {
    }

    companion object {
        /**
         * These extras feed ExpertRankFragment. A null type opens the Pair(1, 2) tabs, and a null
         * sportType opens football.
         */
        fun launch(context: Context, value: String? = null, sportType: String? = null) {
            val intent = Intent(context, ExpertRankActivity::class.java)
            intent.putExtra("expert_rank_type", value)
            intent.putExtra("sport_id", sportType)
            context.startActivity(intent)
        }
    }
}
