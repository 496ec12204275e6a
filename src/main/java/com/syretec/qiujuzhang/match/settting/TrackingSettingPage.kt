/*
 * Hosts TrackingSettingFragment as a simple titled activity. It holds the option types for that
 * fragment in a companion field. Callers must call setFilterSetting before launch; otherwise the
 * fragment reads the default empty list and shows no titles or options.
 */
package com.syretec.qiujuzhang.match.settting

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.match.list.model.TrackingSettingTypeModel

class TrackingSettingPage : BusinessSimpleActivity() {
    companion object {
        private var filterSettings: List<TrackingSettingTypeModel> = ArrayList()
        fun getFilterSetting(): List<TrackingSettingTypeModel> {
            return filterSettings
        }

        fun setFilterSetting(filterSetting: List<TrackingSettingTypeModel>) {
            // Keeps a reference to the given list, so later changes to that list are seen by the
            // fragment.
            this.filterSettings = filterSetting
        }

        fun launch(cnt: Context) {
            cnt.startActivity(Intent(cnt, TrackingSettingPage::class.java))
        }
    }

    override fun createFragment(): Fragment {
        return TrackingSettingFragment()
    }

    override fun getPageTitle(): String {
        return "数据跟踪设置"
    }
}
