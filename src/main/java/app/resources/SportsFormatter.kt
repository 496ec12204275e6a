/*
 * Turns raw match data into display strings and comparison codes, parsing numeric strings to Float
 * and giving null or unparsable input a fixed fallback in most methods. The compare methods return
 * 0 for equal, 1 for left smaller and 2 for left larger, while compareMax and compareMin pass
 * results through formatIndexData. Handicap values map through a quarter-step table, and counts
 * and timestamps become short relative texts. No mutable state is held, and formatters are created
 * per call.
 */
package app.resources

import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 体育数据格式化工具类
 */
object SportsFormatter {
    val instance get() = this


    // 日期格式常量
    const val datePattern = "yyyy-MM-dd"
    const val dateTimePattern = "yyyy-MM-dd HH:mm"

    /**
     * 按绝对值比较大小，返回值同 compare
     */
    fun asPanCompare(left: String?, right: String?): Int {
        val leftFloat = left?.toFloatOrNull()
        val rightFloat = right?.toFloatOrNull()

        // A null or unparsable side ranks below any number. Between two numbers signs are dropped,
        // so "-0.5" against "0.25" gives 2.
        return when {
            leftFloat == null && rightFloat == null -> 0
            leftFloat != null && rightFloat == null -> 2
            leftFloat == null && rightFloat != null -> 1
            else -> {
                val leftAbs = abs(leftFloat!!)
                val rightAbs = abs(rightFloat!!)
                when {
                    leftAbs < rightAbs -> 1
                    leftAbs > rightAbs -> 2
                    else -> 0
                }
            }
        }
    }

    /**
     * 二数比较返回数字 0:相等 1:左小 2:左大
     */
    fun compare(left: String?, right: String?): Int {
        val leftFloat = left?.toFloatOrNull()
        val rightFloat = right?.toFloatOrNull()

        return when {
            leftFloat == null && rightFloat == null -> 0
            leftFloat != null && rightFloat == null -> 2
            leftFloat == null && rightFloat != null -> 1
            else -> when {
                leftFloat!! < rightFloat!! -> 1
                leftFloat > rightFloat -> 2
                else -> 0
            }
        }
    }

    /**
     * 二数比较返回数字 0:相等或有空值 1:左小 2:左大
     */
    fun compare(left: Int?, right: Int?): Int {
        // Equal values and any null both give 0, so a missing value is indistinguishable from a
        // tie.
        return if (left != null && right != null && left != right) {
            if (left < right) 1 else 2
        } else {
            0
        }
    }

    /**
     * 返回最大值
     */
    fun compareMax(left: String?, right: String?): String {
        // Percent signs are stripped before parsing, so "45%" and "60.5%" yield "60.50".
        val leftFloat = left?.replace("%", "")?.toFloatOrNull()
        val rightFloat = right?.replace("%", "")?.toFloatOrNull()

        return when {
            leftFloat == null && rightFloat == null -> "0"
            // With only one side parsable, Float.toString is used and formatIndexData is skipped,
            // so 3 comes back as "3.0", not "3.00".
            leftFloat != null && rightFloat == null -> leftFloat.toString()
            leftFloat == null && rightFloat != null -> rightFloat.toString()
            else -> formatIndexData(max(leftFloat!!, rightFloat!!).toString())
        }
    }

    /**
     * 返回最小值
     */
    fun compareMin(left: String?, right: String?): String {
        val leftFloat = left?.replace("%", "")?.toFloatOrNull()
        val rightFloat = right?.replace("%", "")?.toFloatOrNull()

        // Unlike compareMax, one missing side makes the result "0" rather than the other value.
        return if (leftFloat == null || rightFloat == null) {
            "0"
        } else {
            formatIndexData(min(leftFloat, rightFloat).toString())
        }
    }

    /**
     * 判断 otherWeek 是否为 thisWeek 的前一天：是返回1，同一天返回0，其他返回-1
     */
    fun compareWeek(thisWeek: String?, otherWeek: String?): Int {
        if (thisWeek.isNullOrEmpty() || otherWeek.isNullOrEmpty()) {
            return -1
        }
        // Maps the weekday character to the one before it, wrapping 一 back to 日. An unknown
        // thisWeek returns -1 directly from the when.
        val previousDay = when (thisWeek) {
            "一" -> "日"
            "二" -> "一"
            "三" -> "二"
            "四" -> "三"
            "五" -> "四"
            "六" -> "五"
            "日" -> "六"
            else -> return -1
        }
        return when (otherWeek) {
            previousDay -> 1
            thisWeek -> 0
            else -> -1
        }
    }

    /**
     * 盘口转换
     */
    fun convertPan(value: String?): String {
        return if (value.isNullOrEmpty()) {
            ""
        } else {
            // A non-empty string must parse as a float, since toFloat throws otherwise.
            convertPan(value.toFloat())
        }
    }

    /**
     * 将一个Float浮点数转成一个不带科学技术法的字符串
     */
    fun formatFloatToString(f: Float): String {
        return newDecimalFormat().format(f)
    }

    /**
     * 创建一个DecimalFormat实例
     */
    private fun newDecimalFormat(): DecimalFormat {
        // Locale.US fixes a dot separator whatever the device locale. The pattern keeps at most
        // two fraction digits, so 2.0f prints "2".
        return DecimalFormat(
            "###.##",
            DecimalFormatSymbols(Locale.US)
        )
    }

    /**
     * 0 返回 "0"，null 返回空串，其余按 ###.## 格式化
     */
    fun convertValue(value: Float?): String {
        return if (value == 0f) {
            "0"
        } else if (value != null) {
            newDecimalFormat().format(value)
        } else {
            ""
        }
    }

    /**
     * 移除无效的0
     */
    fun filterZero(floatStr: String?): String? {
        if (floatStr == null) {
            return floatStr
        }
        val index = floatStr.lastIndexOf('.')
        if (index < 0) {
            return floatStr
        }
        var end = floatStr.length - 1
        val chars = CharArray(end + 1)
        floatStr.toCharArray(chars)
        // Walks back over trailing zeros: for "1.500" the scan stops at '5', giving "1.5".
        for (i in end downTo 0) {
            if (chars[i] == '0') {
                end--
                if (i == index) {
                    break
                }
            } else {
                break
            }
        }
        // When the scan reaches the dot, as with "2.00", the dot is dropped too and "2" is
        // returned.
        return if (end != index) {
            String(chars, 0, end + 1)
        } else {
            String(chars, 0, end)
        }
    }

    fun formatIndexData(value: String?): String {
        if (value.isNullOrEmpty()) {
            return "-"
        }

        // Unparsable text falls back to 0.0 and prints "0.00". "%.2f" rounds, so "3.456" gives
        // "3.46".
        val number = value.toDoubleOrNull() ?: 0.0
        return String.format(Locale.CHINA, "%.2f", number)
    }

    /**
     * 转换标准数字样式：带千分符的数字格式
     */
    fun numberDotString(sourceInt: Int?): String {
        if (sourceInt == null) return "0"
        return String.format("%,d", sourceInt)
    }

    /**
     * 转换标准数字样式：带千分符的数字格式
     */
    fun numberDotString(sourceString: String?): String {
        // Only whole Int values qualify, so "12.5" gives "0".
        if (sourceString.isNullOrEmpty() || sourceString.toIntOrNull() == null) return "0"
        val sourceInt = sourceString.toInt()
        return String.format("%,d", sourceInt)
    }

    fun getPercent(position: Long?, total: Long?): Float {
        // Capped at 1, so 150 of 100 gives 1 and 30 of 120 gives 0.25. A zero total or a negative
        // position gives 0.
        return if (position == null || total == null || total == 0L || position < 0) 0f else
            min(1f, position.toFloat() / total)
    }

    /**
     * 小于1000原样返回，千位以k、万位以w表示，超过10万为10w+，负数返回空串
     */
    fun getNumberStr(value: Int?): String {
        if (value == null) return ""
        // Exactly 100000 falls through to the w branch and prints "10.0w". Only larger values
        // become "10w+".
        if (value > 100000) {
            return "10w+"
        }
        if (value >= 10000) {
            // %.1f rounds, so 12345 gives "1.2w" and 9999 in the k branch gives "10.0k".
            val result = String.format("%.1f", value.toFloat() / 10000)
            return "${result}w"
        }
        return if (value >= 1000) {
            val result = String.format("%.1f", value.toFloat() / 1000)
            return "${result}k"
        } else if (value >= 0) {
            return value.toString()
        } else {
            return ""
        }
    }

    /**
     * 获取时间戳与当前时间的差值并格式化输出
     * 7天以内显示天前、小时前、分钟前、刚刚
     * 超过7天按 timeFormat 格式化
     */
    @JvmOverloads
    fun getPublishTime(timeMillis: Long?, timeFormat: String = datePattern): String? {
        if (timeMillis == null) {
            return null
        }
        var result: String? = null

        // The day count comes from getTwoDayInterval and is 0 when that returns null. diffHour
        // holds the raw millisecond gap.
        val diff = DateTimeUtils.getTwoDayInterval(
            timeMillis,
            DateTimeUtils.getMillisTime()
        )?.toInt() ?: 0
        val diffHour: Long = DateTimeUtils.getMillisTime() - timeMillis

        // Days 1 to 7 print "N天前". A count of 0 or less uses the millisecond gap, so 5,400,000 ms
        // gives "1小时前".
        if (diff <= 7) {
            if (diff >= 1) {
                result = diff.toString() + "天前"
            } else if (diffHour >= 3600000) {
                result =
                    (diffHour / (60 * 60 * 1000)).toString() + "小时前"
            } else if (diffHour >= 60000) {
                result = (diffHour / (60 * 1000)).toString() + "分钟前"
            } else if (diffHour < 60000) {
                result = "刚刚"
            }
        }

        // Reached only when the day count exceeds 7, because every branch above sets a value.
        if (result == null) {
            val format = SimpleDateFormat(timeFormat)
            result = format.format(timeMillis)
        }

        return result
    }

    fun getPercentStr(percent: Float): String {
        val realPercent = if (percent < 0f) {
            0f
        } else if (percent > 1f) {
            1f
        } else {
            percent
        }
        // Clamped to 0..1 and truncated, so 0.999 gives "99%".
        val percentInt = (realPercent * 100).toInt()
        return "$percentInt%"
    }

    fun convertPan(value: Float): String {
        val p = abs(value)
        // Exact matches on quarter steps from 0 to 10, which Float represents exactly. Any other
        // magnitude maps to an empty string.
        val str = when (p) {
            0f -> "平手"
            0.25f -> "平半"
            0.5f -> "半球"
            0.75f -> "半一"
            1f -> "一球"
            1.25f -> "一/球半"
            1.5f -> "球半"
            1.75f -> "球半/两"
            2f -> "两球"
            2.25f -> "两/两半"
            2.5f -> "两球半"
            2.75f -> "两半/三"
            3f -> "三球"
            3.25f -> "三/三半"
            3.5f -> "三球半"
            3.75f -> "三半/四"
            4f -> "四球"
            4.25f -> "四/四半"
            4.5f -> "四球半"
            4.75f -> "四半/五"
            5f -> "五球"
            5.25f -> "五/五半"
            5.5f -> "五球半"
            5.75f -> "五半/六"
            6f -> "六球"
            6.25f -> "六/六半"
            6.5f -> "六球半"
            6.75f -> "六半/七"
            7f -> "七球"
            7.25f -> "七/七半"
            7.5f -> "七球半"
            7.75f -> "七半/八"
            8f -> "八球"
            8.25f -> "八/八半"
            8.5f -> "八球半"
            8.75f -> "八半/九"
            9f -> "九球"
            9.25f -> "九/九半"
            9.5f -> "九球半"
            9.75f -> "九半/十"
            10f -> "十球"
            else -> ""
        }
        // Only positive values with a known label gain the 受 prefix: 0.75 gives "受半一", -1.5 gives
        // "球半" and 0 gives "平手".
        return if (value > 0 && str.isNotEmpty()) {
            "受$str"
        } else {
            str
        }
    }

    fun formatIntWithSymbol(value: Int): String {
        // Zero counts as positive, so 0 gives "+0" and -3 gives "-3".
        val sign = if (value >= 0) "+" else "-"
        return "$sign${abs(value)}"
    }

    /**
     * Two decimals with a dot separator, so 1.8f gives "1.80".
     */
    fun formatOdds(value: Float): String =
        String.format(Locale.CHINA, "%.2f", value)
}
