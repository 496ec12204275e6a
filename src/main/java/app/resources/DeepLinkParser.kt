/*
 * Reads the two menu-level query parameters, the path and a login flag from link strings via
 * Android's Uri, and builds a link whose query keys match those that getLevelOne and getLevelTwo
 * read.
 */
package app.resources

import android.net.Uri

/**
 * 深链接解析工具
 */
object DeepLinkParser {
    val instance get() = this


    fun getLevelOne(uriString: String): String? {
        return try {
            val uri = Uri.parse(uriString)
            // Returns null when the key is absent. An exception, such as Uri throwing on a
            // non-hierarchical link, yields an empty string instead.
            uri.getQueryParameter("level-one")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getLevelTwo(uriString: String): String? {
        return try {
            val uri = Uri.parse(uriString)
            uri.getQueryParameter("level-two")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getPath(uriString: String): String? {
        return try {
            val uri = Uri.parse(uriString)
            uri.path
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 深链接需不需要登录：参数 param 的值为 "1" 时需要
     */
    fun needLogin(uriString: String, param: String): Boolean {
        return try {
            val uri = Uri.parse(uriString)
            // Only the exact value "1" counts. An absent value, any other value or an exception
            // gives false.
            val needLogin = uri.getQueryParameter(param)
            "1" == needLogin
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 拼接带一级、二级菜单参数的跳转链接
     */
    fun createAppJumpUrl(level1: String, level2: String): String {
        return "https://api.app.example/app/special?level-one=$level1&level-two=$level2"
    }
}
