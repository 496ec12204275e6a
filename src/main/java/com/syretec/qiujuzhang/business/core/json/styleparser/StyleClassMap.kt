/*
 * Holds one StyleData subtype's style-to-class map; an unknown style looks up null.
 */
package com.syretec.qiujuzhang.business.core.json.styleparser

import java.lang.reflect.Type

internal class StyleClassMap(
    val clazz: Type,
    val map: Map<String, Class<*>>,
) {
    fun getTypeToken(style: String) = map[style]
}
