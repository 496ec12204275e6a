/*
 * Holds app-wide compile-time constants in a singleton object: distribution channel key strings
 * and the web addresses of the user agreement and privacy policy pages.
 */
package app.common

/**
 * 全局配置类
 */
object AppConfig {
    /**
     * 各种渠道的key值
     */
    const val gwChannel = "gw_qjz"
    const val qqChannel = "qq_qjz"
    const val s360Channel = "s360_qjz"

    /**
     * Every channel key shares the "_qjz" suffix, and as const vals these keys are inlined
     * wherever they are used.
     */
    const val xiaomiChannel = "xiaomi_qjz"
    const val flymeChannel = "flyme_qjz"
    const val huaweiChannel = "huawei_qjz"
    const val oppoChannel = "oppo_qjz"
    const val vivoChannel = "vivo_qjz"
    const val aliChannel = "ali_qjz"
    const val dyChannel = "dy_qjz"
    const val baiduChannel = "baidu_qjz"

    /**
     * 用户协议
     */
    const val registerProtocolUrl = "https://app.example/common/help/register_protocol_dy?title=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&top_bar_style=0"
    /**
     * 隐私协议
     */
    const val privacyPolicyUrl = "https://app.example/common/help/privacy_policy_dy?title=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&top_bar_style=0"

}
