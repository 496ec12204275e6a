/*
 * FrameLayout that inflates a layout holding a SmartRefreshLayout, a RecyclerView and a loading
 * view, then configures refresh, load-more and header color from XML attributes. Callers switch
 * between the loading view and the list with startLoading and finishLoading, and drive the refresh
 * layout's state through the pass-through methods. refreshEnabled is captured once at construction
 * and is not updated by setEnableRefreshLoadMore.
 */
package com.syretec.qiujuzhang.business.view.rv

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import kotlinx.android.synthetic.main.m_list_view_layout.view.*

class MListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        /**
         * These are positional indices into the R.styleable.MListView array, so they must match
         * the order of its attributes; index 2 is read directly as the white-theme flag.
         */
        private const val EXTRA_ONLY_HEADER_REFRESH_ENABLE = 1
        private const val EXTRA_ENABLE_AUTO_LOAD_MORE_ENABLE = 0
    }

    private var refreshEnabled: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.m_list_view_layout, this)

        // It is kept nullable outside the try so the finally block recycles it only if it was
        // obtained.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MListView)
            // 从自定义属性中获取值，如果未设置则使用默认值
            refreshEnabled = typedArray.getBoolean(EXTRA_ONLY_HEADER_REFRESH_ENABLE, false)
            val autoLoadMore =
                typedArray.getBoolean(EXTRA_ENABLE_AUTO_LOAD_MORE_ENABLE, false)
            val isWhiteTheme = typedArray.getBoolean(2, false)
            // 设置下拉刷新是否启用
            m_refresh_layout.apply {
                setEnableRefresh(refreshEnabled)
                setEnableLoadMore(autoLoadMore)
                // Auto load-more is set on regardless of the attributes read above.
                setEnableAutoLoadMore(true)
                if (isWhiteTheme) {
                    m_refresh_header.setWhiteColor()
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged, so construction still completes with whatever settings
            // were applied before it.
            e.printStackTrace()
        } finally {
            // 确保回收 TypedArray 对象
            typedArray?.recycle()
        }


    }

    fun setOnRefreshLoadMoreListener(listener: RefreshLoadMoreListener) {
        m_refresh_layout.setOnRefreshLoadMoreListener(listener)
    }

    fun setEnableRefreshLoadMore(enableRefresh: Boolean, enableLoadMore: Boolean) {
        m_refresh_layout.setEnableRefresh(enableRefresh)
        m_refresh_layout.setEnableLoadMore(enableLoadMore)
    }

    fun setNoMoreData(noMoreData: Boolean) {
        m_refresh_layout.setNoMoreData(noMoreData)
    }

    fun startLoading() {
        loadingFrame.visibility = View.VISIBLE
        m_refresh_layout.visibility = View.GONE
        // No-more-data is reset only when refresh was enabled through the XML attribute.
        if (refreshEnabled) {
            m_refresh_layout.setNoMoreData(false)
        }

    }

    fun finishLoading() {
        loadingFrame.visibility = View.GONE
        m_refresh_layout.visibility = View.VISIBLE
    }

    fun finishRefresh() {
        m_refresh_layout.finishRefresh()
    }

    fun finishLoadMore() {
        m_refresh_layout.finishLoadMore()
    }

    fun finishLoadMoreWithNoMoreData() {
        m_refresh_layout.finishLoadMoreWithNoMoreData()
    }

    fun getRecyclerList(): RecyclerView = m_recycler_view

    // This property and getRecyclerList() would compile to the same JVM getter, so @JvmName gives
    // the property's getter a distinct name.
    val recyclerList: RecyclerView @JvmName("recyclerListValue") get() = m_recycler_view


    fun getRefreshView(): SmartRefreshLayout = m_refresh_layout

    val refreshView: SmartRefreshLayout @JvmName("refreshViewValue") get() = m_refresh_layout

}
