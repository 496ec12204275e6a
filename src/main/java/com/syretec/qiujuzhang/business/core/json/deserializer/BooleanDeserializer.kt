/*
 * Reads a JSON value as a boolean from either a number or a true/false literal.
 */
package com.syretec.qiujuzhang.business.core.json.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class BooleanDeserializer : JsonDeserializer<Boolean?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): Boolean? {
        return try {
            // A value readable as an int gives true only for 1, so 0 or 2 give false; a literal
            // true fails int parsing here and is read as a boolean instead.
            json.asInt == 1
        } catch (e: NumberFormatException) {
            json.asBoolean
        }
    }
}
