/*
 * Shows a horizontal strip of live-room tabs above a container that hosts the selected room's live
 * detail. A host first passes in the room list through setRoomsData, which marks the default room
 * as checked. initRoomTabs then loads that room through MatchRoomPresenter and builds tab items
 * whose clicks reload and re-check. The presenter answers with renderView, which posts the model
 * on the event bus, records the price and swaps one reused LiveContainerFragment into
 * room_container. Paying compares the wallet balance with that price, and a successful payment or
 * a login change reloads the current detail.
 */
package com.syretec.qiujuzhang.match.detail.room

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.moveToMiddle
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.detail.room.vhs.RoomTabItem
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.model.WalletInfoModel
import com.syretec.qiujuzhang.tips.tab.live.detail.LiveContainerFragment
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.LiveDetailClickListener
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import com.syretec.qiujuzhang.tips.view.TipsPayConfirmDialog
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.WalletActivity
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import kotlinx.android.synthetic.main.match_room_fragment_layout.*
import util.DensityUtils
import contract.LiveFragmentContract
import java.lang.ref.WeakReference

class MatchRoomFragment : BaseEventChildPageFragment(), LiveFragmentContract, MatchRoomContract.MatchRoomView,
    LiveDetailClickListener {

    /**
     * Created in initViews and destroyed in onDestroyView, so before the view exists every call
     * through it is skipped.
     */
    private var presenter: MatchRoomPresenter? = null
    private var containerFragment: LiveContainerFragment? = null
    private var liveDetail: LiveDetailModelResp? = null
    /**
     * Parsed from the model's price string in renderView; a missing or non-numeric price gives 0.
     */
    private var price: Int = 0
    private var tradeNo: String? = null
    private var walletInfo: WalletInfoModel? = null
    private var liveRooms: LiveListModel? = null

    // 视图是否加载
    private var tabLoaded = false
    /**
     * Both flags are written only by onRoomSelectedState; hasSelectedState stays false when the
     * host never reports selection, which makes initViews load the tabs unconditionally.
     */
    private var roomSelected = false
    private var hasSelectedState = false

    override fun onVisible() {
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    private var currentLiveId: String? = null
    var mPlaybackClickCallback: LiveDetailClickListener? = null

    override fun getLayoutId(): Int = R.layout.match_room_fragment_layout

    private var tabItems: ArrayList<RoomTabItem>? = null

    private val tabAdapter = CommonSelfRefreshAdapter()

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val roomUserTab = room_user_tab
        roomUserTab.layoutManager = LinearLayoutManager(
            roomUserTab.context, LinearLayoutManager.HORIZONTAL, false
        )
        roomUserTab.adapter = tabAdapter
        val userTabDecoration = RvMiddleItemGap(DensityUtils.dp2px(8f), true, needLast = true, needFirst = true)
        roomUserTab.addItemDecoration(userTabDecoration)
        presenter = MatchRoomPresenter().also {
            it.bindView(this)
        }
        // If the host reported selected=true before the view existed, tabs load here; if it
        // reported false, neither branch runs and loading waits for a later
        // onRoomSelectedState(true).
        if (roomSelected && !tabLoaded) {
            initRoomTabs()
        } else if (!hasSelectedState) {
            initRoomTabs()
        }
        UserLoginManager.instance.addLifecycleObserver(this, FragmentLoginObserver(this))
    }

    override fun onLivePayClick() {
        if (UserLoginManager.instance.needJumpLogin()) return
        // Missing wallet info counts as balance 0, so with price 30 the user is sent to
        // WalletActivity with 30 as the amount.
        val balance = walletInfo?.userBalance ?: 0
        if (balance >= price) {
            showPayConfirmDialog()
        } else {
            WalletActivity.launch(requireContext(), price)
        }
    }

    private fun showPayConfirmDialog() {
        // The confirm callback shows a loading dialog that is hidden later by renderView or by a
        // failed payLiveRoomResult.
        val dialog: Dialog = TipsPayConfirmDialog(requireContext(), "live", price, { _ ->
            showLoadingDialog2()
            presenter?.payLive(liveDetail?.id)
        })
        // The dialog is built either way but shown only when isUnSafeState returns false.
        if (!isUnSafeState()) {
            dialog.show()
        }
    }

    /**
     * 直播间初始化数据
     */
    private fun initRoomTabs() {
        // Set first so a later onRoomSelectedState returns early and the tabs are not built twice.
        tabLoaded = true
        val presenter = presenter
        var matchIndex = 0
        if (presenter != null) {
            // A load starts for each checked room; with several, the last one's id and index are
            // kept, and with none nothing loads and the strip centres position 0.
            liveRooms?.list?.forEachIndexed { i, it ->
                if (it.isCheck) {
                    currentLiveId = it.id
                    startLoading()
                    presenter.loadData(it.id)
                    matchIndex = i
                }
            }
        }
        renderTabView(buildTabItems(liveRooms))
        room_user_tab.moveToMiddle(matchIndex)
    }

    private fun buildTabItems(result: LiveListModel?): ArrayList<RoomTabItem>? {
        // Replaces the list on every call, so earlier RoomTabItems stop receiving check updates.
        tabItems = ArrayList()
        // Each click handler captures its list position so the clicked tab can be centred after
        // reloading and re-checking by id.
        result?.list?.forEachIndexed { matchIndex, it ->
            tabItems?.add(RoomTabItem(it) { id ->
                startLoading()
                currentLiveId = id
                presenter?.loadData(id)
                updateCheckedState(id)
                room_user_tab.moveToMiddle(matchIndex)
            })
        }
        return tabItems
    }

    /**
     * A null id changes nothing; otherwise only the matching item is checked and only previously
     * checked others are cleared.
     */
    private fun updateCheckedState(roomId: String?) {
        tabItems?.forEach {
            if (roomId != null) {
                if (roomId == it.itemData.id) {
                    it.check(true)
                } else if (it.itemData.isCheck) {
                    it.check(false)
                }
            }
        }
    }

    /**
     * 切换tab时，如果数据没有加载，则初始化
     */
    fun onRoomSelectedState(selected: Boolean) {
        // Recorded before the early returns so initViews can act on it once the view exists.
        hasSelectedState = true
        roomSelected = selected
        if (tabLoaded) {
            return
        }
        if (!selected) {
            return
        }
        // Without a view, initViews will build the tabs later using roomSelected.
        if (!isViewCreated()) {
            return
        }
        initRoomTabs()
    }

    override fun payLiveRoomResult(success: Boolean) {
        if (success) {
            // 拉取数据
            presenter?.loadData(liveDetail?.id)
        } else {
            hideLoadingDialog()
        }
    }

    override fun rechargeReqResult(isSuccess: Boolean, channel: ChanelModel, result: PayResponse?) {
        hideLoadingDialog()
        if (isSuccess) {
            tradeNo = result?.trade_no
            // Recharge starts only on success, while the loading dialog is hidden in both cases.
            RechargeManager.startRecharge(
                requireActivity(), channel.channel, channel.pay_product, result
            )
        }
    }

    fun refreshTabState(newInfo: List<LiveListInfo>?) {
        // associateBy keeps the last entry when ids repeat.
        val infoMap = newInfo?.associateBy { it.id }
        tabItems?.forEach { item ->
            val itemData = item.itemData
            if (infoMap != null && infoMap.containsKey(itemData.id)) {
                val info = infoMap[itemData.id]
                // An item is swapped only when the status changed, and the new object inherits the
                // old check flag so the selection survives the refresh.
                if (info?.status != itemData.status) {
                    info?.isCheck = itemData.isCheck
                    item.itemData = info
                    item.refreshSelf()
                }
                return@forEach
            }
            // 不在新列表中的直播间标记为状态 "2"
            if (itemData.status != "2") {
                // The status check above means a room that stays absent is refreshed only the
                // first time.
                itemData.status = "2"
                item.itemData = itemData
                item.refreshSelf()
            }
        }
    }

    override fun renderView(model: LiveDetailModelResp?) {
        match_room_loading.visibility = View.GONE
        hideLoadingDialog()
        // Posted before local state is updated, and the model may be null.
        LiveEventBus.get().with("live_room_select").post(model)
        price = model?.price?.toIntOrNull() ?: 0
        liveDetail = model
        // The same container is reused, re-initialised with each model and with this fragment as
        // its click listener, then placed into room_container under one tag.
        if (containerFragment == null) {
            containerFragment = LiveContainerFragment()
        }
        containerFragment?.initData(1, model, this)
        containerFragment?.let { f ->
            FragmentUtils.replace(childFragmentManager, f, R.id.room_container, "MatchRoomFragment")
        }
    }

    fun setLiveRoomSelected(liveId: String?) {
        // Choosing the room already shown does nothing, avoiding a duplicate load.
        if (currentLiveId == liveId) return
        startLoading()
        currentLiveId = liveId
        presenter?.loadData(liveId)
        updateCheckedState(liveId)
    }

    fun setRoomsData(
        defaultLiveId: String?,
        liveRooms: LiveListModel?,
        listener: LiveDetailClickListener?,
    ) {
        // A null or empty list leaves the previous rooms and listener untouched.
        if (liveRooms?.list.isNullOrEmpty()) return
        // For example, an empty defaultLiveId selects the first room's id.
        val defaultId = if (defaultLiveId.isNullOrEmpty()) {
            liveRooms?.list?.getOrNull(0)?.id
        } else {
            defaultLiveId
        }
        // Only sets flags to true; rooms already checked in the incoming list stay checked.
        liveRooms?.list?.forEach {
            if (it.id == defaultId) {
                it.isCheck = true
            }
        }
        // Only stored here; tabs are built later by initRoomTabs.
        this.liveRooms = liveRooms
        mPlaybackClickCallback = listener
    }

    override fun onPlaybackClick(videoId: String?) {
        // Playback clicks from the container are forwarded to the host's listener, if one was
        // given.
        mPlaybackClickCallback?.onPlaybackClick(videoId)
    }

    override fun playBackVideoInfo(info: PlayBackVideoInfoModel?) {
    }

    override fun renderTabView(list: List<Any?>?) {
        tabAdapter.dataList = list
    }

    override fun init(tab: CommonTabModel, matchId: String?, sportId: String, matchBaseInfo: MatchDetailInfoModel?) {
    }

    override fun startLoading() {
        // The safe call skips the update when the view is not present.
        match_room_loading?.visibility = View.VISIBLE
    }

    override fun walletInfo(info: WalletInfoModel?) {
        walletInfo = info
    }

    fun switchLiveView(isShow: Boolean) {
        val vRoomUserTabRoot = room_user_tab_root
        if (isShow) {
            vRoomUserTabRoot.visibility = View.VISIBLE
        } else {
            vRoomUserTabRoot.visibility = View.GONE
        }
    }

    companion object {

        private class FragmentLoginObserver(fragment: MatchRoomFragment) : LoginStateAdapter() {

            /**
             * The weak reference lets the fragment be collected while the observer stays
             * registered; after that, callbacks do nothing.
             */
            private val fragmentRef: WeakReference<MatchRoomFragment> = WeakReference(fragment)

            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                val matchRoomFragment = fragmentRef.get() ?: return
                // Uses the last rendered detail's id, which is null before the first renderView.
                matchRoomFragment.presenter?.loadData(matchRoomFragment.liveDetail?.id)
            }
        }
    }
}
