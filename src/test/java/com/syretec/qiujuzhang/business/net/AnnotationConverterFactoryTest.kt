/*
 * Checks that the annotation-keyed converter factory picks a converter by the marker annotation on
 * a Retrofit service method. A method marked Fastjson gets its JSON body mapped into a class. A
 * method marked Scalars gets the raw body as text. A method with no marker gets no converter, so
 * Retrofit can try its next factory. The service interface is never called; annotationsOf only
 * reads its methods' annotations by reflection. A last test checks that the list type from
 * GsonHelper makes Gson build typed elements.
 */
package com.syretec.qiujuzhang.business.net

import com.syretec.qiujuzhang.business.core.json.GsonHelper
import com.syretec.qiujuzhang.business.net.convert.AnnotationConverterFactory
import com.syretec.qiujuzhang.business.net.convert.CustomRetrofit2ConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class AnnotationConverterFactoryTest {

    /**
     * Holder the JSON converter fills; name stays null when the body has no such field.
     */
    class Team {
        var name: String? = null
    }

    /**
     * Only the annotations on these methods matter; the factory receives them as the annotations
     * array, as Retrofit would pass them.
     */
    interface Service {
        @Fastjson
        fun team(): Call<Team>

        @Scalars
        fun text(): Call<String>

        fun plain(): Call<String>
    }

    /**
     * Each marker annotation class is mapped to the factory that serves the methods carrying it; a
     * method with no mapped marker matches no entry.
     */
    private val factory = AnnotationConverterFactory.Builder()
        .add(Fastjson::class.java, CustomRetrofit2ConverterFactory.create())
        .add(Scalars::class.java, ScalarsConverterFactory.create())
        .build()
    /**
     * Needed only as the Retrofit argument of responseBodyConverter; nothing is ever requested
     * from the base URL.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").addConverterFactory(factory).build()
    private val json = "application/json".toMediaType()

    /**
     * getMethod with no parameter types matches these no-argument methods; a misspelt name throws
     * NoSuchMethodException.
     */
    private fun annotationsOf(name: String) = Service::class.java.getMethod(name).annotations

    @Test
    fun eachMethodIsReadByTheConverterItsAnnotationNames() {
        // The !! turns a missing converter into a failure here, and the cast checks that a Team,
        // not a map, came back.
        val team = factory.responseBodyConverter(Team::class.java, annotationsOf("team"), retrofit)!!
            .convert("{\"name\":\"阿森纳\"}".toResponseBody(json)) as Team
        assertEquals("阿森纳", team.name)

        // The body is JSON, yet the Scalars converter hands it back unchanged, so the marker
        // decides, not the content type.
        val text = factory.responseBodyConverter(String::class.java, annotationsOf("text"), retrofit)!!
            .convert("{\"name\":1}".toResponseBody(json))
        assertEquals("{\"name\":1}", text)
    }

    @Test
    fun aMethodWithoutMarkerGetsNoConverter() {
        // A null result is the factory's way to decline an unmarked method.
        assertNull(factory.responseBodyConverter(String::class.java, annotationsOf("plain"), retrofit))
    }

    @Test
    fun aListTypeFromGsonHelperParsesEachElementAsTheGivenClass() {
        // Without the element type Gson would build maps, and reading teams[0].name would fail
        // with a ClassCastException.
        val teams: List<Team> = GsonHelper.getGson().fromJson("""[{"name":"阿森纳"}]""", GsonHelper.getListType(Team::class.java))
        assertEquals("阿森纳", teams[0].name)
    }
}
