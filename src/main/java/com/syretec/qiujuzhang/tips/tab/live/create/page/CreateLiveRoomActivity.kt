/*
 * A page with the fixed title "创建直播". createFragment returns a new CreateLiveRoomFragment on each
 * call.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class CreateLiveRoomActivity : BusinessSimpleActivity() {
    override fun provideTitle(): String = "创建直播"

    override fun createFragment(): Fragment {
        return CreateLiveRoomFragment()
    }

}
