package com.syretec.qiujuzhang.platform.share.funcs

/**
 * SharePopAction holds this as a nullable callback to close the popup.
 */
interface ShareActionCallback {
    fun dismissSharePop();

    fun changeLoadingState(isShow: Boolean)
}
