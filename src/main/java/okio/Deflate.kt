package okio

import java.util.zip.Deflater

/**
 * Returns a sink that deflates with `deflater` before writing to `this`.
 */
fun Sink.deflate(deflater: Deflater = Deflater()): DeflaterSink = DeflaterSink(this, deflater)
