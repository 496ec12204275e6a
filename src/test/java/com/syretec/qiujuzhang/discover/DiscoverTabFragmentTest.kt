package com.syretec.qiujuzhang.discover

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.discover.hot.DiscoverHotFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTabFragmentTest {

    @Test
    fun theHotFeedListsTheServersGroupsAndMatches() {
        StartHarness.server()
        val main = StartHarness.run(maxScreens = 2) { _, dialog ->
            dialog?.findViewById<TextView>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        }.last() as FragmentActivity
        main.findViewById<View>(R.id.mainTabDiscover).performClick()
        StartHarness.idle()
        val discover = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<DiscoverTabFragment>().first()
        discover.switchTab("hot")
        var shown = emptyList<String>()
        for (i in 1..25) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            shown = discover.childFragmentManager.fragments.filterIsInstance<DiscoverHotFragment>().firstOrNull()?.view?.let { StartHarness.texts(it) }.orEmpty()
            if ("英超交流群" in shown) break
        }
        assertTrue(shown.toString(), "英超交流群" in shown && shown.any { it.contains("阿森纳") })
    }
}
