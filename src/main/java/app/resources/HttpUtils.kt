/*
 * Builds the request User-Agent text from device, screen, app build and user data, and checks URIs
 * for an http or https scheme and for equality that ignores a blank versus root path.
 */
package app.resources

import android.net.Uri
import android.os.Build
import app.config.AppConfig
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.platform.push.manager.PushSettingManager

object HttpUtils {

    const val httpScheme = "http"
    const val httpsScheme = "https"

    /**
     * Builds "qjz;android<release>;<brand model>;<width> <height>;<version name> <version code>
     * <channel>;<user id>;<push id>", for example "qjz;android13;Brand X1;1080 2340;2.1 21
     * store;u1;p1". No separator is written between "android" and the release.
     */
    fun genUserAgent(): String {
        val buffer = StringBuffer()
        buffer.append("qjz;android")

        //系统版本.
        val systemVersion = Build.VERSION.RELEASE
        if (systemVersion.isNotEmpty()) {
            buffer.append(systemVersion)
        } else {
            buffer.append("1.0")
        }
        buffer.append(";")

        // Brand and model are written only on release builds with a non-empty model, otherwise
        // that field is left empty and the text has ";;".
        if (Build.VERSION.CODENAME == "REL") {
            val model = Build.MODEL
            if (model.isNotEmpty()) {
                buffer.append(Build.BRAND).append(" ").append(model)
            }
        }
        buffer.append(";").append(ScreenUtils.getScreenWidth())
            .append(" ${ScreenUtils.getScreenHeight()};")
            .append(AppConfig.APP_VERSION_NAME).append(" ")
            .append(AppConfig.APP_VERSION_CODE).append(" ")
            .append(AppConfig.APP_CHANNEL)
            .append(";").append(UserLoginManager.getInstance().getCurrentUserId()).append(";").append(PushSettingManager.getInstance().getPushId())


        return buffer.toString()
    }


    /**
     * Null text gives false, and any parse error is turned into false rather than thrown.
     */
    fun isHttpRequest(uri: String? = null):Boolean{
        if(uri==null) return false

        return try {
            isHttpRequest(Uri.parse(uri))
        }catch (e:Exception){
            false
        }

    }

    fun isSameUri(value1: Uri?, value2: Uri?): Boolean {
        if (value1 != null && value2 != null) {
            return try {
                val first = value1.buildUpon().path(normalizePath(value1.path)).toString()
                val second = value2.buildUpon().path(normalizePath(value2.path)).toString()
                first == second
            } catch (e: Exception) {
                false
            }
        }
        return false
    }

    fun isHttpRequest(uri: Uri?):Boolean{
        uri ?: return false

        val scheme = uri.scheme?.lowercase()
        if(httpsScheme == scheme || httpScheme == scheme){
            return true
        }
        return false
    }

    // A blank path is treated as the root path so that "host" and "host/" compare equal
    private fun normalizePath(path: String?): String {
        if (path != null && path.isNotBlank()) {
            return path
        }
        return "/"
    }
}
