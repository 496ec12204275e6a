/*
 * Reads a JSON value as an int, falling back to a boolean reading and otherwise yielding null.
 */
package com.syretec.qiujuzhang.business.core.json.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class IntegerDeserializer : JsonDeserializer<Int?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): Int? {
        return try {
            json?.asInt
        } catch (e: NumberFormatException) {
            try {
                // Only a true literal maps to 1; false, or a non-numeric string like "abc", gives
                // null rather than 0.
                if (json?.asBoolean == true) {
                    1
                } else {
                    null
                }
            } catch (e: UnsupportedOperationException) {
                null
            }
        }
    }
}
