package okio

/** Returns a [BufferedSource] that reads from `this`. */
public fun Source.buffer(): BufferedSource = RealBufferedSource(this)

/** Returns a [BufferedSink] that writes to `this`. */
public fun Sink.buffer(): BufferedSink = RealBufferedSink(this)

/**
 * Returns a sink that writes nowhere. Use this to consume elements of a buffer without transferring
 * them elsewhere.
 */
@JvmName("blackhole")
public fun blackhole(): Sink = BlackholeSink()
