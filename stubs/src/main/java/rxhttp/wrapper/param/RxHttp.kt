// Stands in for RxHttp 3.x (the RxHttp class rxhttp-compiler generates, with the Await extensions in rxhttp):
// builds the request, runs it over OkHttp and hands back the body as an RxJava 3 Observable or an Await.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class RxHttp private constructor(private val url: String, private val jsonBody: Boolean) {

    private val headers = LinkedHashMap<String, String>()
    private val queries = ArrayList<Pair<String, String>>()
    private val body = JsonObject()
    private var domain: String? = null
    private var readTimeoutMs: Long? = null

    fun addHeader(key: String, value: String, isAdd: Boolean = true) = apply { if (isAdd) headers[key] = value }

    fun addQuery(key: String, value: Any?, isAdd: Boolean = true) = apply { if (isAdd) queries += key to value.toString() }

    /** A body field for postJson, a query parameter for get. */
    fun add(key: String, value: Any?, isAdd: Boolean = true) = apply {
        if (!isAdd) return@apply
        if (jsonBody) body.add(key, gson.toJsonTree(value)) else addQuery(key, value)
    }

    fun addAll(map: Map<String, *>) = apply { map.forEach { (k, v) -> add(k, v) } }

    /** Merges the top-level keys of a JSON object text into the body. */
    fun addAll(jsonObject: String) = apply {
        JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { (k, v) -> body.add(k, v) }
    }

    fun readTimeout(millis: Long) = apply { readTimeoutMs = millis }

    fun setDomainTowsIfAbsent() = setDomainIfAbsent("ws")
    fun setDomainTosportIfAbsent() = setDomainIfAbsent("sport")
    fun setDomainTofotmobIfAbsent() = setDomainIfAbsent("fotmob")

    private fun setDomainIfAbsent(name: String) = apply { domain = domains[name]?.invoke() }

    fun toObservableString(): Observable<String> = toObservable(String::class.java)

    fun <T : Any> toObservable(type: Class<T>): Observable<T> =
        Observable.fromCallable { parse<T>(execute(), type) }.subscribeOn(Schedulers.io())

    fun execute(): String {
        val full = if (url.startsWith("http")) url else join(domain ?: domains[""]?.invoke() ?: "", url)
        val httpUrl = full.toHttpUrl().newBuilder().apply { queries.forEach { addQueryParameter(it.first, it.second) } }.build()
        val builder = Request.Builder().url(httpUrl)
        headers.forEach { (k, v) -> builder.header(k, v) }
        if (jsonBody) builder.post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        val call = readTimeoutMs?.let { client.newBuilder().readTimeout(it, TimeUnit.MILLISECONDS).build() } ?: client
        call.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}")
            return response.body?.string() ?: ""
        }
    }

    companion object {
        /** Base URLs by domain name ("" is the default domain), read at each request; the app sets them at start. */
        @JvmField
        val domains = HashMap<String, () -> String>()

        private val client = OkHttpClient()
        private val gson = Gson()

        @JvmStatic
        fun get(url: String) = RxHttp(url, false)

        @JvmStatic
        fun postJson(url: String) = RxHttp(url, true)

        private fun join(base: String, path: String) = base.trimEnd('/') + "/" + path.trimStart('/')

        @Suppress("UNCHECKED_CAST")
        fun <T> parse(text: String, type: Type): T = if (type == String::class.java) text as T else gson.fromJson(text, type)
    }
}
