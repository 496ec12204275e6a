/*
 * Shows a popup list built from complexList, in which every TipsHomeFilterModel is wrapped in a
 * TipsMoreFilterItem that also receives the window's key. The init block sizes and configures the
 * PopupWindow, inflates its layout, wires a vertical RecyclerView to the adapter, then builds the
 * item list and hands it to the adapter. Choosing an item pushes its key into every item and
 * refreshes each one, reports the model through itemClick, then closes the window.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.BaseSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel
import com.syretec.qiujuzhang.tips.viewholder.TipsMoreFilterItem

//筛选框
class TipsMoreFilterWindow(
    val context: Context?,
    val key: String,
    private val complexList: List<TipsHomeFilterModel>,
    private val itemClick: (model: TipsHomeFilterModel) -> Unit
) : PopupWindow(context) {

    private var contentView: View? = null
    private var adapter: BaseSelfRefreshAdapter = CommonSelfRefreshAdapter()

    init {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        // Inflating with a null root drops the root's XML layout params, so the popup's size comes
        // from the WRAP_CONTENT values set above.
        setContentView(LayoutInflater.from(context).inflate(R.layout.tips_filter_window_bg, null))
        this.contentView = getContentView()
        getContentView().findViewById<RecyclerView>(R.id.moreFilterList)
            .apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // The qualifier is needed because inside apply a bare adapter names the
                // RecyclerView's own property, not this window's field.
                adapter = this@TipsMoreFilterWindow.adapter
            }

        mutableListOf<Any>().apply {
            complexList.forEach {
                // Inside this callback forEach runs on the enclosing list, the apply receiver. The
                // callback runs at click time, so it reaches every item built in this loop.
                add(TipsMoreFilterItem(it, key) { model ->
                    forEach { data ->
                        if (data is TipsMoreFilterItem) {
                            // Every item gets the clicked model's key so all of them redraw
                            // against the same choice; entries that are not TipsMoreFilterItem are
                            // skipped.
                            data.key = model.key
                            data.refreshSelf()
                        }
                    }
                    // itemClick runs before dismiss, so the caller receives the model while the
                    // window is still showing.
                    itemClick.invoke(model)
                    dismiss()
                })
            }
        }.apply {
            adapter.setDataList(this)
        }
    }
}
