package com.syretec.qiujuzhang.tips

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class TipsTabFragmentTest {

    @Test
    fun expertTabListsTheArticlesAndThePlansFromTheServer() {
        val main = StartHarness.mainScreen()
        main.findViewById<View>(R.id.mainTabTips).performClick()
        val texts = { StartHarness.texts(main.window.decorView) }
        waitFor { texts().any { "马竞防守稳固" in it } }
        assertTrue(texts().toString(), texts().any { "马竞防守稳固，小球值得关注" in it })
        assertTrue(texts().toString(), texts().any { "曼城主场强势，让球可博" in it })

        main.findViewById<ViewPager>(R.id.tips_home_view_pager).currentItem = 1 // 计划
        val plans = { main.findViewById<View>(R.id.red_plan_list)?.let { StartHarness.texts(it) }.orEmpty() }
        waitFor { "老张看球" in plans() }
        assertTrue(plans().toString(), "老张看球" in plans())
        // 西甲密探's hit (7006) closed its first period: the running one is the 2nd; each row shows its plan state
        assertTrue(plans().toString(), "2期" in plans())
        assertTrue(main.findViewById<ImageView>(R.id.red_plan_type)!!.drawable != null)
    }
}
