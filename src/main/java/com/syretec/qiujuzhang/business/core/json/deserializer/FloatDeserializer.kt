/*
 * Reads a JSON value as a float, yielding null instead of failing when it isn't numeric.
 */
package com.syretec.qiujuzhang.business.core.json.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class FloatDeserializer : JsonDeserializer<Float?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): Float? {
        return try {
            json?.asFloat
        } catch (e: NumberFormatException) {
            // A string such as "abc" or a boolean literal ends here as null.
            null
        }
    }
}
