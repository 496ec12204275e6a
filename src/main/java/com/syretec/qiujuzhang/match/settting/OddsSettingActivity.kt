/*
 * Opens the odds settings screen with no extras and fills it with an OddsSettingFragment under the
 * fixed page title 设置.
 */
package com.syretec.qiujuzhang.match.settting

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

/**
 * 赔率设置
 */
class OddsSettingActivity : BusinessSimpleActivity() {
  companion object {
    /**
     * No parameters are passed; the fragment reads no intent data.
     */
    fun launch(cnt: Context) {
      val intent = Intent(cnt, OddsSettingActivity::class.java)
      cnt.startActivity(intent)
    }
  }

  override fun createFragment(): Fragment {
    return OddsSettingFragment()
  }

  override fun getPageTitle(): String {
    return "设置"
  }
}
