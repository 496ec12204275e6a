/*
 * Under Robolectric, checks that the manifest's Application is AppContext and that it stored
 * itself as the CommonAppContext shared instance.
 */
package com.syretec.qiujuzhang

import com.syretec.qiujuzhang.common.CommonAppContext
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationFromManifestRegistersItselfAsSharedInstance() {
        val app = RuntimeEnvironment.getApplication()
        // The message prints the actual class when this check fails.
        assertTrue("application is ${app.javaClass}", app is AppContext)
        assertSame(app, CommonAppContext.getInstance())
    }
}
