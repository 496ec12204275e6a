/*
 * Implements the ShareCallback clicks with empty bodies, so a subclass overrides only the
 * platform, copy-link, picture or report clicks it handles and the rest do nothing.
 */
package com.syretec.qiujuzhang.platform.share.view

import com.umeng.socialize.bean.SHARE_MEDIA

abstract class BottomShareAdapter : ShareCallback {
    override fun onPlatformClick(platform: SHARE_MEDIA) {
    }

    override fun onCopyLinkClick(bottomSharePop: BottomSharePop) {
    }

    override fun onGenPicClick(bottomSharePop: BottomSharePop) {
    }

    override fun onReportClick(bottomSharePop: BottomSharePop) {
    }
}
