/*
 * Holds IPv4 and IPv6 address strings; either may be null.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class IpInfoModel {

    var ipv4: String? = null

    var ipv6: String? = null
}
