/*
 * Holds the shared SVGA logging settings: which logger receives calls and whether logging is on.
 */
package svga

object SvgaLogConfig {

    /**
     * Starts with the Android logger and logging off.
     */
    private var svgaLogger: SvgaLogger? = AndroidSvgaLogger()
    private var logEnabled: Boolean = false

    fun getSVGALogger(): SvgaLogger? {
        return svgaLogger
    }

    /**
     * Returns the object itself so calls chain, as in
     * injectSVGALoggerImp(logger).setLogEnabled(true).
     */
    fun injectSVGALoggerImp(logImp: SvgaLogger): SvgaLogConfig {
        this.svgaLogger = logImp
        return this
    }

    fun isLogEnabled(): Boolean {
        return logEnabled
    }

    fun setLogEnabled(isEnabled: Boolean): SvgaLogConfig {
        this.logEnabled = isEnabled
        return this
    }
}
