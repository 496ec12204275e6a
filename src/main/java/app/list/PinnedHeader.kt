package app.list

import android.graphics.Rect

/**
 * 吸顶头部接口
 * - [pinnedHeaderPosition]: 吸顶头部的位置
 * - [pinnedHeaderRect]: 吸顶头部的区域
 */
interface PinnedHeader {
    val pinnedHeaderPosition: Int

    /**
     * Nullable, so callers must handle a header with no area.
     */
    val pinnedHeaderRect: Rect?
}
