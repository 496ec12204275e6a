/*
 * Sets up the Tencent TUIKit chat UI. setTUIConfig applies every setting in one pass: it hides
 * some items in the more-menu and in group settings, registers three custom message types with
 * their view holders, and turns off the kit's toasts. The only other state is the
 * showLiveGroupEnter flag.
 */
package com.syretec.qiujuzhang.main.manager

import app.config.AppConfig
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic
import com.tencent.qcloud.tuikit.tuichat.bean.message.ArticleMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.LiveMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.SystemMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ArticleMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.LiveMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SystemMessageHolder
import com.tencent.qcloud.tuikit.tuichat.config.GroupConfig
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic

/**
 * @Description 聊天功能配置管理类
 */
object ChatConfigManager {

    /**
     * Process-wide flag that starts as true and is not persisted, so every app start resets it to
     * true.
     */
    var showLiveGroupEnter: Boolean = true

    /**
     * Picks the chat SDK app ID for the build type from AppConfig.isDebug.
     */
    fun getAppId(): Int {
        return if (AppConfig.isDebug) {
            0 //测试环境
        } else {
            0 //release环境
        }
    }

    /**
     * Each registerCustomMessage call links a business ID string carried in the message data to
     * the bean class that parses it and the holder class that draws it. Calling this again repeats
     * the same registrations.
     */
    fun setTUIConfig() {
        //隐藏更多菜单中的部分控件
        TUIChatConfigClassic.hideItemsInMoreMenu(
            1,
            2,
            3,
            5,
            6,
            7,
            8,
            9,
            10
        )

        TUIChatConfigs.registerCustomMessage(
            "ys_custom_live",
            LiveMessageBean::class.java,
            LiveMessageHolder::class.java
        )
        TUIChatConfigs.registerCustomMessage(
            "ys_custom_article",
            ArticleMessageBean::class.java,
            ArticleMessageHolder::class.java
        )
        // Unlike the two registrations above, this one also passes the extra arguments 1 and true.
        TUIChatConfigs.registerCustomMessage(
            "ys_custom_system",
            SystemMessageBean::class.java,
            SystemMessageHolder::class.java,
            1,
            true,
        )

        //隐藏群配置中的菜单项
        GroupConfig.hideItemsInGroupConfig(8)

        //关闭Toast提示
        TUIConfigClassic.enableToast(false)
    }
}
