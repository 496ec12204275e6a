/*
 * Single-method callback that reports whether an operation finished successfully.
 */
package com.syretec.qiujuzhang.mine.manager

interface OnFinishCallback {
    fun onFinish(isSuccess: Boolean)
}
