/*
 * Adds nothing to RequestCallback<Any>, and its constructor is module-internal.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.resp.RequestCallback

class LoadLiveInfoCallback internal constructor() : RequestCallback<Any>() {
}
