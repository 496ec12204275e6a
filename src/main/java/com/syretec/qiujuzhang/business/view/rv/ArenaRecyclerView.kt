/*
 * RecyclerView that turns off overscroll effects when it is built and keeps start coordinates plus
 * the device touch slop as fields.
 */
package com.syretec.qiujuzhang.business.view.rv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

class ArenaRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    var startX = 0
    var startY = 0

    init {
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }

    /**
     * The scaled slop is in pixels for this display's density.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
}
