package com.syretec.qiujuzhang.business.core.json.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CharSequenceDeserializer : JsonDeserializer<CharSequence?> {
    // A JSON string gives its text; any other value (number, object, array) gives its JSON form.
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): CharSequence? = when {
        json.isJsonNull -> null
        json.isJsonPrimitive -> json.asString
        else -> json.toString()
    }
}
