/*
 * Bottom sheet that lists strings, lets the user pick one, and reports the pick when confirm is
 * tapped. initPopList must run before show, because it fills the adapter, stores the listener and
 * the expanded flag, and marks the starting row, which onCreateView reads to scroll the list and
 * to hook expansion. Each row's click lambda refreshes every row with the new index, forwards the
 * index to the item click listener and records that row as selectedItem. Confirm passes the
 * recorded row's selected and name values to the listener and then dismisses.
 */
package com.syretec.qiujuzhang.business.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import app.resources.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import util.DensityUtils

class BottomScrollSelectPop : FullScreenBottomSheetDialogFragment() {

    /**
     * Read in onCreateView, so initPopList must set it before the view is created.
     */
    private var expanded = false
    private var confirmCallback: ConfirmListener? = null
    private var selectedItem: BottomSelectPopItem? = null

    /**
     * Created with the fragment so initPopList can fill it before any view exists.
     */
    private val adapter = CommonSelfRefreshAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_selector_window_pop_layout, container, false
        ).apply {
            // Global debouncing drops rapid repeat taps across both buttons.
            ClickUtils.applyGlobalDebouncing(
                findViewById<TextView>(R.id.bottomPopCancel)
            ) { onCancelClicked(it) }
            ClickUtils.applyGlobalDebouncing(
                findViewById<TextView>(R.id.bottomPopSure)
            ) { onSureClicked(it) }

            val rv = findViewById<RecyclerView>(R.id.bottomPopList)
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter

            // When expanded is false, no show listener is set and the sheet opens in its default
            // state.
            if (expanded) {
                dialog?.setOnShowListener { expandSheet(it) }
            }

            (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                selectedItem?.selected ?: 0, 0
            )
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onSureClicked(view: View) {
        // When no row was clicked and selectedIndex matched no row, selectedItem is null, and
        // confirm only dismisses.
        selectedItem?.let {
            confirmCallback?.onConfirm(it.selected, it.name)
        }
        dismiss()
    }

    fun initPopList(
        list: List<String>, selectedIndex: Int,
        confirmListener: ConfirmListener?, itemClick: ItemClickListener?,
        isExpanded: Boolean? = false
    ): BottomScrollSelectPop {
        confirmCallback = confirmListener
        // A null isExpanded counts as false.
        expanded = isExpanded == true
        val dataList = ArrayList<Any>()
        list.forEachIndexed { idx, name ->
            dataList.add(
                BottomSelectPopItem(name, selectedIndex, list.lastIndex == idx) { presenter, index ->
                    dataList.forEach {
                        if (it is BottomSelectPopItem) {
                            it.refreshCurrent(index)
                        }
                    }
                    itemClick?.onItemClick(index)
                    selectedItem = presenter
                }.also {
                    // If selectedIndex lies outside 0..lastIndex, no row matches and selectedItem
                    // keeps its earlier value.
                    if (idx == selectedIndex) {
                        selectedItem = it
                    }
                }
            )
        }
        // A white placeholder row, 50dp tall, adds space below the last item.
        dataList.add(
            CommonPlaceHolderModel(
                ColorUtils.getColor(R.color.c_white),
                DensityUtils.dp2px(50f)
            )
        )
        adapter.setDataList(dataList)
        return this
    }

    private fun expandSheet(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        val bsb = d.behavior
        bsb.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Removing this fragment first lets show be called again on an instance that was already
        // added.
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    }

}
