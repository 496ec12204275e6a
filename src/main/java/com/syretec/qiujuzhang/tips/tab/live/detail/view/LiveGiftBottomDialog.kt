/*
 * Lets the user choose a gift and a quantity in a live room, then hands the choice to a callback.
 * Gifts from chatInfo.giftConfig fill a 4-column grid, and the first gift starts selected. The
 * quantity lives only in the count label's text: it starts as the first giftNum value, can be
 * replaced from a popup list, and is parsed back when Send is pressed. While the popup is open the
 * label's arrow points down, and a weakly held dismiss listener sets it back. On each start the
 * sheet's peek height is set to the measured content height.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.match.detail.chat.model.ChatInfo
import com.syretec.qiujuzhang.match.detail.chat.model.GiftConfigModel
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveGiftCountItem
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveGiftItem
import app.notice.ToastUtils
import util.DensityUtils
import java.lang.ref.WeakReference

/**
 * isPushing blocks sending. giftOrder receives the chosen gift and count, and rechargeClick runs
 * when the balance label is tapped. The defaults are an empty ChatInfo and callbacks that do
 * nothing.
 */
class LiveGiftBottomDialog(
    val isPushing: Boolean = false,
    private val chatInfo: ChatInfo = ChatInfo(),
    private val giftOrder: (giftInfo: GiftConfigModel, giftNum: Int) -> Unit = { _, _ -> },
    private val rechargeClick: () -> Unit = {}
) : FullScreenBottomSheetDialogFragment() {

    private var rootView: View? = null

    private val adapter = CommonSelfRefreshAdapter()

    // Starts as the first configured gift and changes only through the grid item callback. It
    // stays null when giftConfig is null or empty, and then Send does nothing.
    private var selectedGift: GiftConfigModel? = null

    // Read from UserInfoManager when the view is created and again in refreshWalletInfo.
    private var userBalance = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        userBalance = UserInfoManager.getUserBalance()
        rootView = inflater.inflate(R.layout.live_gift_bottom_dialog_layout, container, false)
        rootView?.apply {
            findViewById<ImageView>(R.id.live_gift_close_btn)?.let {
                it.setIntervalClickListener {
                    dismiss()
                }
            }

            findViewById<View>(R.id.live_gift_bg_view)?.let {
                it.setIntervalClickListener {
                    dismiss()
                }
            }

            findViewById<RecyclerView>(R.id.live_gift_recycler_view)?.let {
                it.layoutManager = GridLayoutManager(it.context, 4)
                it.adapter = adapter
                it.setDefault()
            }

            findViewById<TextView>(R.id.live_gift_count)?.let {
                it.setIntervalClickListener {
                    // With no quantity options, tapping the count leaves the arrow alone and opens
                    // no popup.
                    if (chatInfo.giftNum.isNullOrEmpty()) return@setIntervalClickListener
                    // The down arrow marks the popup as open. WeakDismissListener puts the up
                    // arrow back when the popup closes.
                    this@LiveGiftBottomDialog.rootView?.findViewById<TextView>(R.id.live_gift_count)
                        ?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            com.syretec.qiujuzhang.R.drawable.ic_gift_count_down,
                            0
                        )
                    showGiftCountPopupWindow()
                }
            }
        }

        //金币数量
        rootView?.findViewById<TextView>(R.id.live_gift_coin)?.let {
            it.text = "${userBalance}金币"
        }

        //礼物数量
        rootView?.findViewById<TextView>(R.id.live_gift_count)?.let {
            // The label shows the first quantity option. If giftNum is null or empty, the text is
            // set to null and the label is empty.
            it.text = chatInfo.giftNum?.getOrNull(0)?.toString()
        }

        rootView?.findViewById<TextView>(R.id.live_gift_coin)?.let {
            it.setIntervalClickListener {
                rechargeClick()
            }
        }

        rootView?.findViewById<TextView>(R.id.live_gift_send_btn)?.let {
            it.setIntervalClickListener {
                if (isPushing) {
                    ToastUtils.toast("主播本人无法操作")
                } else {
                    val giftInfo = selectedGift ?: return@setIntervalClickListener
                    //礼物数量
                    val giftNum = rootView?.findViewById<TextView>(R.id.live_gift_count)?.text?.toString()?.toIntOrNull() ?: 0
                    giftOrder(giftInfo, giftNum)
                    dismiss()
                }
            }
        }

        val giftList = arrayListOf<Any>()
        // The first gift is both the initial selectedGift and the id every item is built with, so
        // the two start out matching.
        val defaultGift = chatInfo.giftConfig?.getOrNull(0)
        selectedGift = defaultGift
        val defaultSelectedId = defaultGift?.id
        // Each item's callback records the tapped gift and passes its id to every LiveGiftItem in
        // the list, so each item can compare itself against the new selection.
        chatInfo.giftConfig?.forEach { config ->
            giftList.add(LiveGiftItem(config, defaultSelectedId) { selectedGiftInfo ->
                selectedGift = selectedGiftInfo

                //update list
                giftList.forEach {
                    if (it is LiveGiftItem) {
                        it.setCurrentSelectedId(selectedGiftInfo.id)
                    }
                }
            })
        }

        // The grid shows gifts in giftConfig order.
        adapter.setDataList(giftList)

        return rootView
    }

    private fun showGiftCountPopupWindow() {
        val giftNum = chatInfo.giftNum
        if (giftNum.isNullOrEmpty()) {
            return
        }
        val popupView = LayoutInflater.from(context)
            .inflate(R.layout.live_gift_count_popup_layout, null)
        val anchor = rootView?.findViewById<TextView>(R.id.live_gift_count)

        val width = DensityUtils.dp2px(63f)
        // The popup is 30dp tall per option. For example, 3 options give 90dp.
        val height = DensityUtils.dp2px((30 * giftNum.size).toFloat())
        val popupWindow = PopupWindow(popupView, width, height)
        // This adapter is local to one popup and separate from the gift grid's adapter.
        val adapter = CommonSelfRefreshAdapter()

        popupView.findViewById<RecyclerView>(R.id.live_gift_count_list).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            it.setDefault()
        }

        val dataList = arrayListOf<Any>()
        giftNum.forEachIndexed { index, num ->
            dataList.add(
                LiveGiftCountItem(num.toString(), index == giftNum.lastIndex) {
                    // Writing the chosen value into the label is what sets the count that Send
                    // reads later.
                    rootView?.findViewById<TextView>(R.id.live_gift_count)?.text = it
                    popupWindow.dismiss()
                }
            )
        }
        adapter.setDataList(dataList)

        // Replaced every time a popup opens, so the field refers to the listener of the latest
        // popup.
        dismissListener = WeakDismissListener(this)
        popupWindow.setOnDismissListener(dismissListener)
        // A transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup close it, which triggers the dismiss listener.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true

        // The negative y offset lifts the popup by its own height plus one more 30dp step, so it
        // appears above the count label instead of below it. For example, with 3 options a 90dp
        // popup is lifted 120dp.
        popupWindow.showAsDropDown(
            anchor,
            0,
            -DensityUtils.dp2px((30 * (giftNum.size + 1)).toFloat()),
            Gravity.TOP
        )
    }

    private var dismissListener: WeakDismissListener? = null

    companion object {
        // Holds the dialog weakly so a lingering popup does not leak it
        private class WeakDismissListener(dialog: LiveGiftBottomDialog) :
            PopupWindow.OnDismissListener {
            /**
             * Only a weak reference is kept, so a popup that outlives the dialog does not keep the
             * dialog alive. If the dialog is gone, onDismiss does nothing.
             */
            private val dialogRef = WeakReference(dialog)

            override fun onDismiss() {
                dialogRef.get()?.apply {
                    rootView?.findViewById<TextView>(R.id.live_gift_count)
                        ?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            com.syretec.qiujuzhang.R.drawable.ic_gift_count_top,
                            0
                        )
                }
            }
        }
    }

    private fun fixHeight() {
        rootView?.apply {
            // BottomSheetBehavior.from needs a view whose layout params hold that behaviour. This
            // step therefore depends on rootView sitting directly inside the sheet container.
            val bottomSheet = parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // Posting waits until layout has run. Before layout, measuredHeight would still be 0.
            this.post {
                applyMeasuredPeekHeight(bottomSheetBehavior, this)
            }
        }
    }

    private fun applyMeasuredPeekHeight(behavior: BottomSheetBehavior<*>, view: View) {
        // Using the full measured height as the peek makes the sheet open showing all of its
        // content.
        behavior.peekHeight = view.measuredHeight
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the peek height is measured again each time the dialog becomes
        // visible.
        fixHeight()
    }

    fun refreshWalletInfo() {
        // Reads the balance again and rewrites the label. If the view has not been created, only
        // the cached value changes.
        userBalance = UserInfoManager.getUserBalance()
        //金币数量
        rootView?.findViewById<TextView>(R.id.live_gift_coin)?.let {
            it.text = "${userBalance}金币"
        }
    }
}
