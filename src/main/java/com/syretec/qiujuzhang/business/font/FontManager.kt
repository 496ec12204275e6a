/*
 * Supplies shared Typeface objects, each read from a font file in the app's assets. Every property
 * getter loads its font through the global context's AssetManager the first time it is read,
 * stores it in the backing field and returns that same object on later reads. The single shared
 * instance comes from the companion object, so all callers share one cache of loaded fonts. No
 * font is read until its property is first accessed.
 */
package com.syretec.qiujuzhang.business.font

import android.graphics.Typeface
import app.context.AppContextHolder

class FontManager {
    /**
     * Backed by the asset font.ttf, and read by FontTextView for its default typeface.
     */
    var fontFace: Typeface? = null
        get() {
            // The null check makes the asset load happen only on the first read. Each later read
            // skips the load and returns the cached Typeface.
            if (field == null) {
                field = Typeface.createFromAsset(
                    AppContextHolder.getGlobalContext()?.assets,
                    "font.ttf"
                )
            }
            return field
        }
        /**
         * The private setter keeps callers from swapping the cached font. Only the getter's lazy
         * load writes the field.
         */
        private set

    var overseaFont: Typeface? = null
        get() {
            if (field == null) {
                field = Typeface.createFromAsset(
                    AppContextHolder.getGlobalContext()?.assets,
                    "oversea_tag.ttf"
                )
            }
            return field
        }
        private set

    /**
     * The other getters below follow the same load-once pattern, each with its own asset file
     * name.
     */
    var numberFace: Typeface? = null
        get() {
            if (field == null) {
                field = Typeface.createFromAsset(
                    AppContextHolder.getGlobalContext()?.assets,
                    "DIN_Alternate_Bold.ttf"
                )
            }
            return field
        }
        private set

    var helveticaBold: Typeface? = null
        get() {
            if (field == null) {
                field = Typeface.createFromAsset(
                    AppContextHolder.getGlobalContext()?.assets,
                    "HelveticaNeue_BoldCond.otf"
                )
            }
            return field
        }
        private set

    var helveticaExt: Typeface? = null
        get() {
            if (field == null) {
                field = Typeface.createFromAsset(
                    AppContextHolder.getGlobalContext()?.assets,
                    "HelveticaNeue_ExtBlackCond.otf"
                )
            }
            return field
        }
        private set

    var DINCondensedBold: Typeface? = null
        get() {
            if (field == null) {
                field = Typeface.createFromAsset(
                    AppContextHolder.getGlobalContext()?.assets,
                    "DIN_Condensed_Bold.ttf"
                )
            }
            return field
        }
        private set

    var alimama: Typeface? = null
        get() {
            if (field == null) {
                field = Typeface.createFromAsset(
                    AppContextHolder.getGlobalContext()?.assets,
                    "alimama.ttf"
                )
            }
            return field
        }
        private set

    var dingDing: Typeface? = null
        get() {
            if (field == null) {
                field = Typeface.createFromAsset(
                    AppContextHolder.getGlobalContext()?.assets,
                    "dingding.ttf"
                )
            }
            return field
        }
        private set

    companion object {
        /**
         * The synchronized lazy delegate builds the FontManager on first access to instance.
         * Threads that race on that first access all get the same object.
         */
        val instance: FontManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { FontManager() }
    }
}
