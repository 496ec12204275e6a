package com.syretec.qiujuzhang.platform.push.manager

import com.syretec.qiujuzhang.business.net.resp.RequestCallback

/**
 * 推送ID同步结果回调
 */
class PushIdCallback : RequestCallback<Any>()
