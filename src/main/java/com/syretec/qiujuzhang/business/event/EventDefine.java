/*
 * Runtime-visible field annotation that attaches an event name string to the field it marks.
 */
package com.syretec.qiujuzhang.business.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface EventDefine {
    String eventName();
}
