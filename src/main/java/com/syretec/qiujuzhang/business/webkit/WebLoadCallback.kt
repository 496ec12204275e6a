/*
 * Load events from ArenaWebView: onStepError for each failure, then onLoadSuccess or onLoadFail,
 * then onLoadFinish.
 */
package com.syretec.qiujuzhang.business.webkit

interface WebLoadCallback {
    fun onStepError(method: String?, code: String?, reasonPhrase: String?)

    fun onLoadSuccess()

    fun onLoadFail()

    fun onLoadProgress(progress: Int)

    fun onLoadFinish()
}
