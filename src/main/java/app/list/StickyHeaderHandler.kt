package app.list

/**
 * 吸顶头部数据提供者
 * - [findHeadReferItem]: 根据首个可见位置查找对应的头部数据
 * - [findItemIndex]: 查找数据所在的位置，默认返回 null
 * - [nextIsHead]: 首个可见位置的下一条是否为头部
 */
interface StickyHeaderHandler {
    /**
     * May return null, so callers must handle a position with no header.
     */
    fun findHeadReferItem(firstShowIndex: Int): Any?
    fun findItemIndex(item: Any?): Int? = null
    fun nextIsHead(firstShowIndex: Int): Boolean
}
