/*
 * Gives every BusinessCallBack hook an empty body, so callers can subclass it and override only
 * the hooks they need.
 */
package com.syretec.qiujuzhang.business.net.resp

open class RequestCallback<T: Any> : BusinessCallBack<T>() {
    override fun onError(msg: String?) {

    }

    override fun onFail(code: Int, msg: String?) {

    }

    override fun onSuccess(model: T?) {

    }

    override fun onFinish() {

    }
}
