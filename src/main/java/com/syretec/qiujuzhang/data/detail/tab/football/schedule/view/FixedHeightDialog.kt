/*
 * Shows a two-level picker in a bottom sheet: a list of ScheduleListModel parents and a list of
 * the chosen parent's child entries. Callers call initPopList before show, so both adapters hold
 * data and the confirm callback is set. When a parent item's callback fires, the child list is
 * rebuilt with the first child preselected, and confirm reports the chosen child and parent
 * through OnConfirmListener. onCreateView inflates the layout, sets the root height and wires the
 * views. onStart then sets the peek height to the measured content, and the show listener keeps
 * the sheet collapsed.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.BottomSelectPopItem
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleListModel

/**
 * height is written to popRoot's layout params in applyLayoutHeight; the default WRAP_CONTENT lets
 * the content size the sheet.
 */
class FixedHeightDialog(val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) : BottomSheetDialogFragment() {
    private var viewContext: Context? = null
    var rootView: View? = null
    private var confirmCallback: OnConfirmListener? = null // 回调接口
    /**
     * Hold the items that confirm reports; when either is null, onConfirmClick sends index 0 for
     * it.
     */
    private var selectedParent: BottomSelectPopItem? = null
    private var selectedChild: BottomSelectPopItem? = null
    /**
     * The adapters exist from construction, so initPopList can fill them before onCreateView
     * attaches them to the RecyclerViews.
     */
    private val parentAdapter = CommonSelfRefreshAdapter()
    private val childAdapter = CommonSelfRefreshAdapter()

    init {
        setStyle(STYLE_NORMAL, R.style.YnBottomDialog)
    }


    /**
     * Called from onStart, once the view sits inside the sheet's container;
     * BottomSheetBehavior.from reads the behavior from that parent. The post waits until after
     * layout, so measuredHeight holds the measured size.
     */
    private fun fixHeight() {
        rootView?.let { view ->
            val parent = (view.parent as View)
            val behavior = BottomSheetBehavior.from(parent)
            view.post {
               applyPeekHeight(behavior, view)
            }
        }
    }

    private fun applyPeekHeight(behavior: BottomSheetBehavior<*>, view: View) {
        behavior.peekHeight = view.measuredHeight
    }

    /**
     * Changes popRoot's params in place before the view is attached, so the first layout uses
     * them. It also calls setupViews, so all view wiring depends on this call.
     */
    private fun applyLayoutHeight() {
        rootView?.let { view ->
            val root: LinearLayout? = view.findViewById(R.id.popRoot)
            root?.layoutParams?.apply {
                height = this@FixedHeightDialog.height
            }
            setupViews(rootView)
        }
    }

    /**
     * Both the cancel button and a tap on popRoot dismiss the dialog. applyGlobalDebouncing drops
     * rapid repeat clicks.
     */
    private fun setupViews(rootView: View?) {
        rootView?.let { view ->
            ClickUtils.applyGlobalDebouncing(
                arrayOf<View>(
                    view.findViewById<TextView>(R.id.bottomPopCancel),
                    view.findViewById<LinearLayout>(R.id.popRoot)
                )
            ) { onCancelClick(it) }
            ClickUtils.applyGlobalDebouncing(view.findViewById<TextView>(R.id.bottomPopSure)) { onConfirmClick(it) }
            // 初始化父类列表
            view.findViewById<RecyclerView>(R.id.parentPopList).let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = parentAdapter
            }
            // 初始化子类列表
            view.findViewById<RecyclerView>(R.id.bottomPopList).let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = childAdapter
            }

            // 保持弹窗的折叠状态
            dialog?.setOnShowListener { dialogInterface ->
                collapseBottomSheet(dialogInterface)
            }

            // Scrolls the child list so the default child is at the top, using that item's
            // selected value, or position 0 when no child matched.
            view.findViewById<RecyclerView>(R.id.bottomPopList).let {
                val layoutManager = it.layoutManager as LinearLayoutManager
                val position = selectedChild?.selected ?: 0
                layoutManager.scrollToPositionWithOffset(position, 0)
            }

        }
    }

    /**
     * Sends the child index and name, then the parent index and name, and dismisses only after the
     * callback returns.
     */
    private fun onConfirmClick(view: View) {
        confirmCallback?.onConfirm(
            selectedChild?.selected ?: 0,
            selectedChild?.name.toString(),
            selectedParent?.selected ?: 0,
            selectedParent?.name.toString()
        )
        dismiss()
    }

    // 设置 BottomSheet 的行为为折叠状态
    private fun collapseBottomSheet(dialogInterface: DialogInterface) {
        // The show listener's interface is the BottomSheetDialog that BottomSheetDialogFragment
        // creates, so the cast gives access to its behavior.
        val dialog = dialogInterface as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * 初始化父类列表及子类列表
     * @param list 要显示的数据集合
     * @param confirm 确认回调
     * @return 当前对象
     */
    fun initPopList(
        list: List<ScheduleListModel>? = arrayListOf<ScheduleListModel>(),
        selectedIndex: Int, parentSelectedIndex: Int, confirm: OnConfirmListener? = null
    ): FixedHeightDialog {
        // Example: with three parents, parentSelectedIndex 1 and selectedIndex 2, parent item 1
        // becomes selectedParent, and populateChildList(list, 1, 2) builds parent 1's children
        // with child 2 as the default.
        confirmCallback = confirm
        // Typed as Any? so the list can be passed to setDataList.
        val newList = mutableListOf<Any?>() // 显式指定为 Any? 类型
        list?.forEachIndexed { index, model ->
            val isLast = index == list.size - 1
            val item = BottomSelectPopItem(model.name.toString(), parentSelectedIndex, isLast) { selectedItem, selectedIndex ->
                    newList.forEach { (it as? BottomSelectPopItem)?.run { refreshCurrent(selectedIndex) } }
                    // A parent change rebuilds the children of the new index with child 0
                    // preselected, and only then updates selectedParent.
                    populateChildList(list, selectedIndex, 0)  // 设置子列表
                    selectedParent = selectedItem  // 设置当前选中的父类
                }
            if (index == parentSelectedIndex) {
                selectedParent = item  // 设置默认选中的父类
            }
            newList.add(item)
        }

        parentAdapter.setDataList(newList)
        populateChildList(list, parentSelectedIndex, selectedIndex) // 初始化子列表
        return this
    }




    /**
     * 根据选中的父类项更新子类列表
     */
     fun populateChildList(
        list: List<ScheduleListModel>?,
        parentSelectedIndex: Int,
        selectedIndex: Int
    ) {
        // Resets selectedChild first. An out-of-range selectedIndex, or a parent with no children,
        // leaves it null, so confirm reports child 0. An out-of-range parentSelectedIndex gives an
        // empty child list through getOrNull.
        val newChildList = mutableListOf<Any?>() // 子列表
        selectedChild = null
        list?.getOrNull(parentSelectedIndex)?.let { parentItem ->
            parentItem.list?.forEachIndexed { index, model ->
                val isLast = (parentItem.list?.size ?: 0) - 1 == index
                val item =
                    BottomSelectPopItem(model.name.toString(), selectedIndex, isLast) { childItem, childIndex ->
                        newChildList.forEach { (it as? BottomSelectPopItem)?.run { refreshCurrent(childIndex) } }
                        selectedChild = childItem  // 设置当前选中的子类
                    }
                if (index == selectedIndex) {
                    selectedChild = item  // 设置默认选中的子类
                }
                newChildList.add(item)
            }
        }
        childAdapter.setDataList(newChildList)


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(
                R.layout.yn_bottom_selector_window_pop_layout,
                container,
                false
            )
        viewContext = rootView?.context
        // Must run before returning the view, because it sets the height and calls setupViews.
        applyLayoutHeight()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The sheet's container and behavior are in place by onStart, which fixHeight needs.
        fixHeight()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commits a removal of this fragment before super.show adds it, so showing an instance
        // already in the manager does not add it twice.
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
