/*
 * Type annotation giving a router path, page name, required and optional parameter names and an
 * interceptor class; CLASS retention means runtime reflection cannot read it.
 */
package com.syretec.qiujuzhang.business.core.component.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.sankuai.waimai.router.core.UriInterceptor;

/**
 * 用来修饰设置路由的目的地的注解
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterPath {

    String path();

    String pageName() default "";

    String[] paramsRequire() default {};

    String[] paramsOptinal() default {};

    Class<? extends UriInterceptor> intercepter() default UriInterceptor.class;
}
