package com.syretec.qiujuzhang.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonAppConfigTest {

    @Test
    fun firstLaunchFlagHoldsUntilUpdatedAndTokenIsEmptyOnceCleaned() {
        val config = CommonAppConfig.instance!!
        assertTrue(config.isFirst)
        config.updateFirst()
        assertFalse(config.isFirst)

        assertEquals("", config.userToken)
        config.userToken = "token-1"
        assertEquals("token-1", CommonAppConfig.getInstance()!!.userToken)
        config.cleanUserToken()
        assertEquals("", config.userToken)
    }
}
