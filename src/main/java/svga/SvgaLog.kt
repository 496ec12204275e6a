/*
 * Front end for SVGA logging. Each call first checks SvgaLogConfig's enable flag, which is off by
 * default, then fetches the configured logger and forwards the call, so nothing is logged until
 * logging is enabled. A null logger also drops the call.
 */
package svga

object SvgaLog {
  private val defaultTag = "SVGALog"

  /**
   * Because tag comes first and has a default, callers leaving out the tag must name msg, as in
   * debug(msg = "loaded").
   */
  fun debug(tag: String = defaultTag, msg: String) {
    if (!SvgaLogConfig.isLogEnabled()) {
      return
    }
    val impl = SvgaLogConfig.getSVGALogger()
    impl?.debug(tag, msg)
  }

  fun error(tag: String = defaultTag, msg: String) {
    if (!SvgaLogConfig.isLogEnabled()) {
      return
    }
    val impl = SvgaLogConfig.getSVGALogger()
    impl?.error(tag, msg)
  }

  fun info(tag: String = defaultTag, msg: String) {
    if (!SvgaLogConfig.isLogEnabled()) {
      return
    }
    val impl = SvgaLogConfig.getSVGALogger()
    impl?.info(tag, msg)
  }

  fun verbose(tag: String = defaultTag, msg: String) {
    if (!SvgaLogConfig.isLogEnabled()) {
      return
    }
    val impl = SvgaLogConfig.getSVGALogger()
    impl?.verbose(tag, msg)
  }

  fun warn(tag: String = defaultTag, msg: String) {
    if (!SvgaLogConfig.isLogEnabled()) {
      return
    }
    val impl = SvgaLogConfig.getSVGALogger()
    impl?.warn(tag, msg)
  }

  fun error(tag: String = defaultTag, msg: String, error: Throwable) {
    if (!SvgaLogConfig.isLogEnabled()) {
      return
    }
    val impl = SvgaLogConfig.getSVGALogger()
    impl?.error(tag, msg, error)
  }

  /**
   * Unlike the other methods, this one needs an explicit tag.
   */
  fun error(tag: String, error: Throwable) {
    if (!SvgaLogConfig.isLogEnabled()) {
      return
    }
    val impl = SvgaLogConfig.getSVGALogger()
    impl?.error(tag, error)
  }
}
