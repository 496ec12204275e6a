/*
 * Field annotation carrying the bundle key for a value; runtime retention keeps it visible to
 * reflection.
 */
package com.syretec.qiujuzhang.business.core.component.intentparam;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BindIntentParam {
    String key();
}
