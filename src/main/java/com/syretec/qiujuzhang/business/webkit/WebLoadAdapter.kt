/*
 * No-op base for every WebLoadCallback event, so subclasses override only what they need;
 * setWebLoadListener takes this type.
 */
package com.syretec.qiujuzhang.business.webkit

abstract class WebLoadAdapter : WebLoadCallback {

    override fun onLoadProgress(progress: Int) {
    }

    override fun onLoadFinish() {
    }

    override fun onStepError(method: String?, code: String?, reasonPhrase: String?) {
    }

    override fun onLoadSuccess() {
    }

    override fun onLoadFail() {
    }
}
