// Stand-in for WMRouter's @RouterPage: marks an activity as the page for its paths; PathHandler.registerPage reads it
// at runtime.
package com.sankuai.waimai.router.annotation;

import com.sankuai.waimai.router.core.UriInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterPage {
    String[] path();

    Class<? extends UriInterceptor>[] interceptors() default {};
}
