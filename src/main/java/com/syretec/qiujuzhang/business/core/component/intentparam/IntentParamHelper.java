/*
 * Moves annotated field values between a Bundle and an object by reflection. parseIntentParam
 * copies each key found in the bundle into its field, and onSaveInstanceState writes the current
 * field values back under the same keys, so that a later parse restores them. Both methods walk
 * the same class chain and take the key from the BindIntentParam annotation, which keeps the two
 * in step.
 */
package com.syretec.qiujuzhang.business.core.component.intentparam;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Binds the fields marked with {@link BindIntentParam} from a bundle, and writes them back on save.
 * Fields of the target's classes are visited up to (not including) stopClass.
 */
public final class IntentParamHelper {
    private IntentParamHelper() {
    }

    public static void parseIntentParam(Bundle bundle, Object target, Class<?> stopClass) {
        if (bundle == null || target == null) return;
        // A null stopClass walks up to and including Object. getDeclaredFields gives only each
        // class's own fields, private ones included, so superclass fields are reached only through
        // this loop.
        for (Class<?> c = target.getClass(); c != null && c != stopClass; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                BindIntentParam p = f.getAnnotation(BindIntentParam.class);
                // A key absent from the bundle leaves the field untouched with its current value.
                if (p == null || !bundle.containsKey(p.key())) continue;
                try {
                    f.setAccessible(true);
                    // A value whose type does not fit the field, or a null for a primitive field,
                    // throws here. The catch swallows it and leaves that field as it was.
                    f.set(target, bundle.get(p.key()));
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void onSaveInstanceState(Bundle outState, Object target, Class<?> stopClass) {
        if (outState == null || target == null) return;
        for (Class<?> c = target.getClass(); c != null && c != stopClass; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                BindIntentParam p = f.getAnnotation(BindIntentParam.class);
                if (p == null) continue;
                try {
                    f.setAccessible(true);
                    Object v = f.get(target);
                    // A null field or a value of any other type puts nothing under the key. Boxed
                    // primitives and String are checked before Serializable, so they use their
                    // typed put.
                    if (v instanceof String) outState.putString(p.key(), (String) v);
                    else if (v instanceof Integer) outState.putInt(p.key(), (Integer) v);
                    else if (v instanceof Long) outState.putLong(p.key(), (Long) v);
                    else if (v instanceof Boolean) outState.putBoolean(p.key(), (Boolean) v);
                    else if (v instanceof Float) outState.putFloat(p.key(), (Float) v);
                    else if (v instanceof Double) outState.putDouble(p.key(), (Double) v);
                    else if (v instanceof Parcelable) outState.putParcelable(p.key(), (Parcelable) v);
                    else if (v instanceof Serializable) outState.putSerializable(p.key(), (Serializable) v);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
