package app.filter

/**
 * Lets a decoration skip its gap (offsets) or its divider (draw) for chosen items.
 */
interface ItemRejectFilter {
    fun customItemOffsets(item: Any, index: Int): Boolean
    fun customItemDraw(item: Any, index: Int): Boolean
}
