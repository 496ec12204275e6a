/*
 * Implements SvgaLogger by passing each level straight to Android's Log at that same level.
 */
package svga

import android.util.Log

class AndroidSvgaLogger : SvgaLogger {

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun error(tag: String, error: Throwable) {
        // With no message given, the error is logged under an empty message with the throwable's
        // trace.
        Log.e(tag, "", error)
    }

    override fun error(tag: String, msg: String, error: Throwable) {
        Log.e(tag, msg, error)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun verbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
