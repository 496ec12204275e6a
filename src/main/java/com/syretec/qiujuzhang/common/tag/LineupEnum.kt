/*
 * Maps lineup constants to formation strings such as "442"; getStringByEnum simply returns the
 * constant's string.
 */
package com.syretec.qiujuzhang.common.tag

enum class LineupEnum(val number: String) {
    /**
     * ONE carries a text marker rather than formation digits.
     */
    ONE("not in use"),
    TWO("442"),
    THREE("41212"),
    FOUR("433"),
    FIVE("451"),
    SIX("4411"),
    SEVEN("4141"),
    EIGHT("4231"),
    NINE("4321"),
    TEN("532"),
    ELEVEN("541"),
    TWELVE("352"),
    THIRTEEN("343"),
    /**
     * There is no FOURTEEN, so from here on ordinals no longer follow the names (FIFTEEN has
     * ordinal 13).
     */
    FIFTEEN("4222"),
    SIXTEEN("3511"),
    SEVENTEEN("3421"),
    EIGHTEEN("3412"),
    NINETEEN("3142"),
    TWENTY("343d"),
    TWENTY_ONE("4132"),
    TWENTY_TWO("4240"),
    TWENTY_THREE("4312"),
    TWENTY_FOUR("3241"),
    TWENTY_FIVE("3331");

    companion object {
        fun getStringByEnum(enumValue: LineupEnum): String {
            return enumValue.number
        }
    }
}
