/*
 * Pairs one style string with the class its data is parsed into.
 */
package com.syretec.qiujuzhang.business.core.json.styleparser

import kotlin.reflect.KClass

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class StyleClazzItem(
    val clazz: KClass<*>,
    val style: String
)
