package com.syretec.qiujuzhang

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        StartHarness.run()
    }
}
