/*
 * Starts the match settings screen with the sport type carried in the "sport_id" extra, picks the
 * basketball or football page title from it, and hosts a MatchSettingFragment as the content.
 */
package com.syretec.qiujuzhang.match.settting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.match.list.model.SportType

class MatchSettingActivity : BusinessSimpleActivity() {
  companion object {
    fun launch(cnt: Context, sportType: String) {
      val intent = Intent(cnt, MatchSettingActivity::class.java)
      intent.putExtra("sport_id", sportType)
      cnt.startActivity(intent)
    }
  }

  override fun getPageTitle(): String {
    // Only the basketball type gets the basketball title; any other value, or a missing extra,
    // falls through to football.
    return if (intent.getStringExtra("sport_id") ==
      SportType.SPORT_BASKETBALL.type
    ) {
      "篮球设置"
    } else
      "足球设置"
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    mIntentData.putString(
      "sport_id",
      intent.getStringExtra("sport_id")
    )
  }

  override fun createFragment(): Fragment {
    return MatchSettingFragment()
  }
}
