/*
 * Event carrying a phone number string as its only value.
 */
package com.syretec.qiujuzhang.main.event

data class UpdatePhoneEvent(val phone: String)
