/*
 * Checks that CommonSelfRefreshAdapter turns a CommonPlaceHolderModel into a CommonPlaceHolderVh
 * and binds it. The holder's text, background color and row height must come straight from the
 * model's three constructor values.
 */
package com.syretec.qiujuzhang.business.core.view.rv

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderVh
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenderAdapterTest {

    @Test
    fun anItemIsShownByTheHolderItsAnnotationNames() {
        val adapter = CommonSelfRefreshAdapter()
        adapter.setDataList(listOf(CommonPlaceHolderModel(Color.RED, 30, "没有更多了")))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // Creating and binding by hand, with an empty payload list, runs the adapter outside any
        // RecyclerView, so the parent only supplies a context for inflation.
        val vh = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(vh, 0, emptyList())

        assertEquals(CommonPlaceHolderVh::class.java, vh.javaClass)
        assertEquals("没有更多了", vh.itemView.findViewById<TextView>(R.id.emptyHolderView).text)
        val bg = vh.itemView.findViewById<android.view.View>(R.id.placeHolderView).background as ColorDrawable
        assertEquals(Color.RED, bg.color)
        // The model's 30 reaches the item's layout height unchanged.
        assertEquals(30, vh.itemView.layoutParams.height)
    }
}
