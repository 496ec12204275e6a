package com.syretec.qiujuzhang

import androidx.fragment.app.FragmentActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command runs this: the stand-in server in-process, then the program from its launcher (agreeing
 * to the first-launch dialog), printing each screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            println("server: " + StartHarness.server())
        }
    }

    @Test
    fun start() {
        val main = StartHarness.run().last() as FragmentActivity
        // the bottom tabs come with the app config, which the main screen loads from the server
        val tabs = { main.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments.orEmpty() }
        StartHarness.waitFor { tabs().isNotEmpty() }
        println("  then shows: " + StartHarness.texts(main.window.decorView))
        println("  tabs: " + tabs().map { it.javaClass.simpleName })
        // the version check follows: a newer version on the server is offered in a dialog
        StartHarness.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("  dialog: " + StartHarness.texts(it.window!!.decorView)) }
    }
}
