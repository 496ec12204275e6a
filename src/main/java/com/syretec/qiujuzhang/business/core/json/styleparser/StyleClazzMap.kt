/*
 * Class annotation listing a StyleData subclass's style-to-class pairs, which the factory
 * requires.
 */
package com.syretec.qiujuzhang.business.core.json.styleparser

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class StyleClazzMap(
    val styleClazz: Array<StyleClazzItem>
)
