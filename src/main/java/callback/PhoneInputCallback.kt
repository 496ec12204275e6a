/*
 * Callbacks an implementer supplies: send a verify code, report failure, answer a selection query.
 */
package callback

interface PhoneInputCallback {
    fun toSendVerifyCode(phoneNum: String)

    fun sendFail()

    fun isProtocolSelected(): Boolean
}
