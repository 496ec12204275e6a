/*
 * Hosts RedPlanFragment in a simple business activity and gives it the info of the expert_plan
 * sub-tab, found under the tips tab of the app config.
 */
package com.syretec.qiujuzhang.match.detail.article.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.tips.tab.red.RedPlanFragment

class RedPlanActivity : BusinessSimpleActivity() {


    override fun createFragment(): Fragment {
        // 在配置的 tips 标签下查找 expert_plan 子标签
        val tipsTopTab =
            AppConfigManager.instance.appConfig?.tipsTopTab?.filter { it.tab == "tips" }
                ?.firstOrNull()?.list?.filter { it.tab == "expert_plan" }?.firstOrNull()
        return RedPlanFragment().apply {
            // If the config, either tab or its info is missing, topInfo is set to null.
            topInfo = tipsTopTab?.info
        }
    }

    override fun getPageTitle(): String {
        return "红单计划"
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, RedPlanActivity::class.java))
        }
    }
}
