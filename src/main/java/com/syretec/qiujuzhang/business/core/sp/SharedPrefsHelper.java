/*
 * Wraps one named SharedPreferences file with typed save and load helpers: primitives and strings
 * go to their native slots, other Serializable values are stored as Base64 of Java serialization,
 * and any object can be stored as JSON through GsonHelper. One Editor per instance is shared by
 * every write, so pending edits from one method are flushed by whichever method applies or commits
 * next.
 */
package com.syretec.qiujuzhang.business.core.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.syretec.qiujuzhang.business.core.json.GsonHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SharedPrefsHelper {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private SharedPrefsHelper(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /**
     * Returns null when the app context is unavailable or fileName is null or empty, so callers
     * must check the result.
     */
    public static SharedPrefsHelper newInstance(String fileName) {
        Context context = Utils.getApp();
        if (context != null && !TextUtils.isEmpty(fileName)){
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            return new SharedPrefsHelper(sp);
        }
        return null;
    }

    public boolean contains(String key) {
        // A null key always reports absent.
        if (key == null) {
            return false;
        }

        return prefs.contains(key);
    }

    public void remove(String key) {
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.remove(key);
        // apply writes asynchronously, unlike the commit used by saveObjectAsJson.
        editor.apply();
    }

    public void saveObjectAsJson(String fieldKey, Object obj) {
        if (fieldKey == null) {
            return;
        }

        // A null object deletes the key instead of storing "null"; commit blocks until written and
        // its result is ignored.
        if (obj == null) {
            editor.remove(fieldKey);
            editor.commit();
        } else {
            Gson gson = GsonHelper.getGson();
            String value = gson.toJson(obj);
            editor.putString(fieldKey, value);
            editor.commit();
        }
    }

    public <T> T getObjectFromJson(String fieldKey, Class<T> classOfT) {
        // Returns null both when the key is missing and when the stored JSON does not parse as
        // classOfT.
        String value = prefs.getString(fieldKey, null);
        if (value != null) {
            Gson gson = GsonHelper.getGson();
            try {
                return gson.fromJson(value, classOfT);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public void saveParam(String key, Object value) {
        if (editor == null) {
            editor = prefs.edit();
        }
        // Dispatch is on the exact simple class name: e.g. 5 boxes to Integer and goes to putInt,
        // while a Double, not listed, falls to the Serializable branch; value must be non-null, as
        // getClass() is called on it.
        String type = value.getClass().getSimpleName();
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Serializable) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = null;
            try {
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(value);

                // Base64.DEFAULT inserts line breaks into long output; the string is stored as is.
                String serializedBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                editor.putString(key, serializedBase64);
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("=====", e.getMessage());
                // Other pending edits on the shared editor are still written before reporting the failure.
                editor.apply();
                throw new IllegalArgumentException(value.getClass().getName() + " could not be serialized", e);
            }
        } else {
            throw new IllegalArgumentException(value.getClass().getName() + " 必须实现Serializable接口!");
        }
        // Writes all pending edits on the shared editor.
        editor.apply();
    }

    public <T extends Object> T getNormalType(String key, Class<T> clazz, T defVal) {
        Object result = null;
        try {
            // Primitive classes are matched by name, so int.class and Integer.class both read via
            // getInt, e.g. getNormalType("n", int.class, 0).
            if (String.class == clazz) {
                result = prefs.getString(key, (String) defVal);
            } else if ((Integer.class == clazz) || "int".equals(clazz.getName())) {
                result = prefs.getInt(key, (Integer) defVal);
            } else if ((Boolean.class == clazz) || "boolean".equals(clazz.getName())) {
                result = prefs.getBoolean(key, (Boolean) defVal);
            } else if ((Float.class == clazz) || "float".equals(clazz.getName())) {
                result = prefs.getFloat(key, (Float) defVal);
            } else if ((Long.class == clazz) || "long".equals(clazz.getName())) {
                result = prefs.getLong(key, (Long) defVal);
            }
        } catch (Exception e) {
        }

        // A swallowed exception, such as ClassCastException when the key holds another type,
        // leaves result null, as does an unsupported clazz, so defVal comes back; Serializable
        // values from saveParam come back only as their Base64 string, with clazz String.
        if (result == null) {
            result = defVal;
        }
        return (T) result;
    }
}
