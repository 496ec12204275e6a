/*
 * Builds web page URLs on HostConfig's AGREEMENT host, re-read each access.
 */
package com.syretec.qiujuzhang.common

object HtmlConfig {
    val COLLECT_PAGE get() = HostConfig.AGREEMENT + "/collect"
}
