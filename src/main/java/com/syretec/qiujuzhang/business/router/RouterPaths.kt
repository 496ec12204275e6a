/*
 * Names the paths that ArenaRouter handles natively. ArenaRouter matches its own string literals,
 * though, so editing a constant here does not change routing.
 */
package com.syretec.qiujuzhang.business.router

class RouterPaths {

    companion object {
        /**
         * 原生跳转的uri
         */
        const val APP_SPECIAL_PATH = "/app/special"

        /**
         * 专家页面
         */
        const val EXPERT_APPLY_PATH = "/expert/apply"

        /**
         * 群组详情
         */
        const val GROUP_DETAIL_PATH = "/group/detail"

        /**
         * 微信客服拉起页面
         */
        const val WEIXIN_KF_PATH = "/special/weixin/kf"
    }
}
