/*
 * Builds Gson instances whose int, float, boolean and CharSequence handling goes through custom
 * deserializers, plus a helper for List element types.
 */
package com.syretec.qiujuzhang.business.core.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.syretec.qiujuzhang.business.core.json.deserializer.BooleanDeserializer;
import com.syretec.qiujuzhang.business.core.json.deserializer.CharSequenceDeserializer;
import com.syretec.qiujuzhang.business.core.json.deserializer.FloatDeserializer;
import com.syretec.qiujuzhang.business.core.json.deserializer.IntegerDeserializer;

import java.lang.reflect.Type;
import java.util.List;

public final class GsonHelper {

    /**
     * Gson matches adapters by exact type, so each primitive and its boxed class are registered
     * separately; the builder is returned unbuilt so callers can add options.
     */
    public static GsonBuilder getGsonBuilder(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(int.class, new IntegerDeserializer());
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerDeserializer());
        gsonBuilder.registerTypeAdapter(float.class, new FloatDeserializer());
        gsonBuilder.registerTypeAdapter(Float.class, new FloatDeserializer());
        gsonBuilder.registerTypeAdapter(boolean.class,new BooleanDeserializer());
        gsonBuilder.registerTypeAdapter(Boolean.class,new BooleanDeserializer());
        gsonBuilder.registerTypeAdapter(CharSequence.class,new CharSequenceDeserializer());
        return gsonBuilder;
    }

    public static <T> Type getListType(Class<T> clazz) {
        // For example getListType(Foo.class) yields List<Foo>, usable with fromJson.
        return TypeToken.getParameterized(List.class, clazz).getType();
    }

    public static Gson getGson() {
        // A new Gson is built on each call; nothing is cached.
        return getGsonBuilder().create();
    }
}
