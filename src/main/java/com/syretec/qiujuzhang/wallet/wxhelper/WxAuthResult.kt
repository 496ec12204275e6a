/*
 * Carries a WeChat auth outcome, with the code present only on success.
 */
package com.syretec.qiujuzhang.wallet.wxhelper

import java.io.Serializable

class WxAuthResult(val success: Boolean, val code: String? = null) : Serializable {
}
