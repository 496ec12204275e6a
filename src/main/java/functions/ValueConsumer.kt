package functions

import io.reactivex.functions.Consumer

/** An Rx consumer that ignores the value it receives (a result or an error). */
fun interface ValueConsumer : Consumer<Any?>
