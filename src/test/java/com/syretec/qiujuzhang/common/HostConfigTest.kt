/*
 * Checks that host URLs read the app.server.url system property on each access. When the property
 * is unset, a host keeps its built-in URL. When it is set, every host and the agreement link point
 * at that server, even though the property changed after the class was loaded.
 */
package com.syretec.qiujuzhang.common

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class HostConfigTest {

    @After
    fun clearProperty() {
        // Clears the property so a later test, in any order, sees the built-in hosts.
        System.clearProperty("app.server.url")
    }

    @Test
    fun hostsFollowServerPropertyElseKeepTheirOwnUrl() {
        System.clearProperty("app.server.url")
        assertEquals("https://sport.sports.example", HostConfig.HOST_SPORT)

        System.setProperty("app.server.url", "http://127.0.0.1:8080")
        assertEquals("http://127.0.0.1:8080", HostConfig.HOST_API)
        assertEquals("http://127.0.0.1:8080", HostConfig.HOST_SPORT)
        // The agreement base plus the privacy suffix gives the path /article/agreement/6 with the
        // channel parameter, under the overridden server.
        assertEquals("http://127.0.0.1:8080/article/agreement/6?channel=android",
            HostConfig.AGREEMENT + AgreementType.PRIVACY_POLICY.urlSuffix)
    }
}
