// Stands in for RxHttp 3.x's coroutine API (rxhttp.toAwait / Await / async): the request runs on the IO dispatcher.
package rxhttp

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp

fun interface Await<T> {
    suspend fun await(): T
}

inline fun <reified T> RxHttp.toAwait(): Await<T> {
    val type = object : TypeToken<T>() {}.type
    return Await { withContext(Dispatchers.IO) { RxHttp.parse<T>(execute(), type) } }
}

fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }
