package tabletitle

/**
 * 标记一些 VhItem 可以获取"节"信息。
 */
interface MatchPartProvider {
    /**
     * Returns the part number the item was constructed with.
     */
    fun obtainMatchPart(): Int
}
