/*
 * Receives choices from BottomSharePop, whose shown code invokes only onPlatformClick.
 */
package com.syretec.qiujuzhang.platform.share.view

import com.umeng.socialize.bean.SHARE_MEDIA

interface ShareCallback {
    fun onPlatformClick(platform: SHARE_MEDIA)
    fun onReportClick(pop: BottomSharePop)
    fun onCopyLinkClick(pop: BottomSharePop)
    fun onGenPicClick(pop: BottomSharePop)
}
