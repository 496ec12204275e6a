/*
 * Lists seven agreement documents, each with a numeric id, a Chinese title and a URL path suffix
 * that ends in channel=android; fromId maps a numeric id back to its constant.
 */
package com.syretec.qiujuzhang.common

enum class AgreementType(val id: Int, val description: String, val urlSuffix: String) {
    USER_SERVICE_AGREEMENT(1, "用户服务协议", "/article/agreement/1?channel=android"),
    DISCLAIMER(2, "免责声明", "/article/agreement/2?channel=android"),
    RECHARGE(3, "充值", "/article/agreement/3?channel=android"),
    MEMBERSHIP_SERVICE(4, "会员服务", "/article/agreement/4?channel=android"),
    MINORS_PRIVACY_PROTECTION(5, "未成年人隐私保护", "/article/agreement/5?channel=android"),
    PRIVACY_POLICY(6, "隐私政策", "/article/agreement/6?channel=android"),
    SDK_SHARING_LIST(7, "SDK共享清单", "/article/agreement/7?channel=android");

    companion object {
        /**
         * Searches values() linearly and returns null for an unknown id; for example, fromId(8)
         * gives null.
         */
        fun fromId(id: Int): AgreementType? {
            return values().find { it.id == id }
        }
    }
}
