package com.syretec.qiujuzhang

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command runs this: the program from its launcher, printing each screen. */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        StartHarness.run()
    }
}
