/*
 * Checks that the config singleton keeps a first-launch flag and a user token, read back through
 * both instance and getInstance(). Around each test the keys sp_first and sp_token are removed
 * through the preferences helper, so every run starts as a fresh install.
 */
package com.syretec.qiujuzhang.common

import com.syretec.qiujuzhang.common.utils.SharedPreferencesHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonAppConfigTest {

    // The helper keeps the preferences of the first Application across tests: start and end as a fresh install.
    @Before
    @After
    fun freshInstall() {
        // Removing both keys before and after makes isFirst true and the token empty at the start,
        // whatever order the tests run in.
        SharedPreferencesHelper.getInstance().remove("sp_first")
        SharedPreferencesHelper.getInstance().remove("sp_token")
    }

    @Test
    fun firstLaunchFlagHoldsUntilUpdatedAndTokenIsEmptyOnceCleaned() {
        val config = CommonAppConfig.instance!!
        assertTrue(config.isFirst)
        config.updateFirst()
        assertFalse(config.isFirst)

        // A token that was never stored, or was cleaned, reads as the empty string, not null.
        assertEquals("", config.userToken)
        config.userToken = "token-1"
        // Reading through getInstance shows both accessors reach the same stored value.
        assertEquals("token-1", CommonAppConfig.getInstance()!!.userToken)
        config.cleanUserToken()
        assertEquals("", config.userToken)
    }
}
