package com.syretec.qiujuzhang.common

/**
 * Hosts of the older API (RxHttp domains) and its web pages. Each one is read from the system property
 * `app.server.url` when set, else it is the given URL.
 */
object HostConfig {

    private fun host(url: String): String = System.getProperty("app.server.url") ?: url

    /** RxHttp's default domain. */
    val HOST_API get() = host("https://api.sports.example")
    val HOST_WS get() = host("https://ws.sports.example")
    val HOST_SPORT get() = host("https://sport.sports.example")
    val HOST_FOTMOB get() = host("https://fotmob.sports.example")
    val ANIM_CDN get() = host("https://anim.sports.example/")
    val AGREEMENT get() = host("https://wap.sports.example")

    const val SPORT_TOKEN = "YOUR_SPORT_TOKEN"
    const val SPORT_ID = "1"
}
