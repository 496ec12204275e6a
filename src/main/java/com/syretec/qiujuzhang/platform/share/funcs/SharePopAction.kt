/*
 * Base for share-popup actions; dismissPop closes the popup through callback and does nothing
 * while callback is unset.
 */
package com.syretec.qiujuzhang.platform.share.funcs

abstract class SharePopAction {
    var callback: ShareActionCallback? = null

    protected fun dismissPop() {
        callback?.dismissSharePop()
    }

    abstract fun onClick();
    abstract fun onDestroy();


}
