/*
 * Image data with url, width and height mapped from JSON, plus a path, and two ways to compute
 * width divided by height.
 */
package com.syretec.qiujuzhang.business.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Description:常用的图片
 */
@Keep
open class CommonImageModel : Serializable {
    @JSONField(name = "url")
    var url: String? = null

    @JSONField(name = "width")
    var width: Int? = null

    @JSONField(name = "height")
    var height: Int? = null

    var path: String? = null

    fun getWHRatio(): Float? {
        val w = width?:0
        val h = height?:0
        // A missing width counts as 0 and height must be positive, so 300 by 150 gives 2.0. A
        // missing height gives null.
        return if(h>0&&w>=0) w.toFloat()/h else null
    }

    companion object {
        @JvmStatic
        fun getWhRatio(img: CommonImageModel?): Float {
            // Unlike getWHRatio, any missing value or a zero height falls back to 1f. A negative
            // height still divides.
            return if (img?.width != null && img.height != null && img.height != 0) {
                img.width!!.toFloat() / img.height!!
            } else 1f
        }
    }

}
