/*
 * Carries a style key plus data whose concrete type that style selects.
 */
package com.syretec.qiujuzhang.business.core.json.styleparser

open class StyleData<DATA> {
    var style: String? = null

    var data: DATA? = null
}
