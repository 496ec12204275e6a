package com.syretec.qiujuzhang.main

import androidx.fragment.app.FragmentActivity
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.match.MatchTabFragment
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    @Test
    fun aSpecialLinkOpensTheAskedTabAndChildTabAlone() {
        val running = StartHarness.mainScreen()
        val tabs = { a: FragmentActivity -> a.supportFragmentManager.fragments.first().childFragmentManager.fragments }
        waitFor { tabs(running).isNotEmpty() } // the app config is in
        // a push link as MainActivity hands it to the router, which opens the main screen with the special jump
        ArenaRouter.startUri(running, "/app/special?level-one=match&level-two=2,hot")
        val jump = generateSequence { shadowOf(running).nextStartedActivity }.first { it.hasExtra("key_jump_app_special") }
        val opened = Robolectric.buildActivity(MainActivity::class.java, jump).setup()
        val main = opened.get()

        val shown = tabs(main).filter { it.isVisible }
        assertEquals(listOf("MatchTabFragment"), shown.map { it.javaClass.simpleName })
        val match = shown.single() as MatchTabFragment
        waitFor { match.getCurrentChildTabFragment()?.pageType == MatchPageType.PAGE_BASKETBALL_HOT }
        assertEquals(MatchPageType.PAGE_BASKETBALL_HOT, match.getCurrentChildTabFragment()?.pageType)
        // let this screen's own start (the version check) finish: its observers outlive the test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        StartHarness.settle()
    }
}
