/*
 * Receives, in input order, every slot of a multi-image upload.
 */
package com.syretec.qiujuzhang.common.oss

/**
 * 多张图片上传 回调接口
 */
interface OssMultipleCallback {
    fun onComplete(results: List<String?>)
}
