package com.syretec.qiujuzhang.live

/** Licence of the live player SDK; the build carries none. */
object TXLiveConfig {
    const val licenceURL = ""
    const val licenceKey = ""
}
