/*
 * Shows a refreshable, pageable list of groups of one type, loaded through GroupListPresenter and
 * marked with the groups the user has joined in the IM SDK. initViews sets up the list and
 * registers the login and refresh listeners. It then builds the presenter with a join handler and
 * loads the first page. The presenter answers through renderView for a reload and appendView for
 * more rows. After each reload, the joined-group list is fetched so that each GroupListItemData
 * row gets its join flag.
 */
package com.syretec.qiujuzhang.discover.group.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notice.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.discover.group.contract.GroupListContract
import com.syretec.qiujuzhang.discover.group.contract.GroupListPresenter
import com.syretec.qiujuzhang.discover.group.vh.GroupListItemData
import com.syretec.qiujuzhang.discover.group.vh.GroupNoLoginData
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import util.DensityUtils
import java.lang.ref.WeakReference
import com.scwang.smart.refresh.layout.api.RefreshLayout

class GroupListFragment : BaseFragment(), GroupListContract.View2 {

    private val adapter = CommonSelfRefreshAdapter()
    /**
     * Only takes effect if called before initViews, because groupType is passed by value to the
     * presenter built there.
     */
    fun setGroupType(groupType: String) {
        this.groupType = groupType
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        refreshListener = RefreshListener(this)
        requireView().findViewById<MListView>(R.id.groupListView).let {
            it.setEnableRefreshLoadMore(true, true)
            it.setOnRefreshLoadMoreListener(refreshListener!!)
        }
        val list = requireView().findViewById<MListView>(R.id.groupListView).recyclerList
        list.setAdapter(adapter)
        list.setLayoutManager(LinearLayoutManager(list.context))
        list.setDefault()
        list.addItemDecoration(
            RvMiddleItemGap(
                DensityUtils.dp2px(10f),
                false,
                ColorUtils.getColor(R.color.c_translate)
            )
        )
        loginListener = LoginStateListener(this)
        // Registered with this fragment as lifecycle owner. Any login change runs reloadData,
        // which shows the placeholder once the user is logged out.
        UserLoginManager.getInstance().addLifecycleObserver(this, loginListener!!)

        groupInfoCallback = JoinedGroupListCallback(this)
        presenter =
            GroupListPresenter(groupType, joinClick = { group -> // 非私密群聊可直接进入群聊
                if (group.type == "1") {
                    joinGroup(group.im_group_id)
                } else {
                    GroupPrivatePage.launch(requireContext(), group.group_id)
                }
            })
        presenter!!.bindView(this)
        reloadData()
    }

    override fun getLayoutId(): Int = R.layout.group_list_fragment_layout

    override fun onVisible() {

    }

    // Callbacks hold the fragment weakly so they do not keep it alive
    companion object {

        /**
         * Forwards login changes to onLoginStateChanged, and does nothing once the fragment has
         * been collected.
         */
        private class LoginStateListener(fragment: GroupListFragment) : LoginStateAdapter() {
            private val fragmentRef = WeakReference(fragment)
            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                fragmentRef.get()?.onLoginStateChanged(isLogin)
            }
        }

        /**
         * Maps pull-to-refresh to reloadData and load-more to loadMore.
         */
        private class RefreshListener(fragment: GroupListFragment) : RefreshLoadMoreListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                fragmentRef.get()?.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                fragmentRef.get()?.reloadData()
            }
        }

        /**
         * Passes the user's joined groups to refreshJoinState.
         */
        private class JoinedGroupListCallback(fragment: GroupListFragment) :
            V2TIMValueCallback<List<V2TIMGroupInfo>> {
            private val fragmentRef = WeakReference(fragment)
            override fun onSuccess(t: List<V2TIMGroupInfo>?) {
                fragmentRef.get()?.refreshJoinState(t)
            }

            override fun onError(code: Int, desc: String?) {
            }
        }
        /**
         * Keeps groupId so the chat for that same group can be opened once the join succeeds.
         * Errors go to showJoinError.
         */
        private class JoinGroupCallback(fragment: GroupListFragment, val groupId: String?) : V2TIMCallback {

            private val fragmentRef = WeakReference(fragment)

            override fun onError(code: Int, desc: String?) {
                fragmentRef.get()?.showJoinError(code, desc)
            }

            override fun onSuccess() {
                fragmentRef.get()?.openGroupChat(groupId)
            }

        }

    }

    private var groupInfoCallback : JoinedGroupListCallback ?= null

    private var presenter: GroupListContract.Presenter ?= null

    private var groupType: String? = null
    private var loginListener: LoginStateListener?= null
    private var refreshListener: RefreshListener?= null

    /**
     * Holds the latest join callback, and each new join replaces it.
     */
    private var joinGroupCallback: JoinGroupCallback?= null
    private fun joinGroup(groupId: String?) {

        // Joins with an empty message string. Success opens the chat through openGroupChat.
        joinGroupCallback = JoinGroupCallback(this, groupId)
        V2TIMManager.getInstance().joinGroup(groupId, "", joinGroupCallback)
    }

    private fun showJoinError(code: Int, desc: String?) {
        // Error code 10010 gets a fixed message. Any other code shows the SDK's description as
        // given, which may be null.
        if (code == 10010) {
            ToastUtils.toast("群聊已解散")
        } else {
            ToastUtils.toast(desc)
        }
    }

    /**
     * A logged-out user gets a placeholder row and no request. The refresh spinner is stopped here
     * because no renderView call will follow to stop it.
     */
    private fun reloadData() {
        if (UserLoginManager.getInstance().isLogin()) {
            // true is passed for a reload, while loadMore passes false.
            presenter?.loadData(true)
        } else {
            showEmptyPlaceholder()
            requireView().findViewById<MListView>(R.id.groupListView).finishRefresh()
        }
    }

    /**
     * Stops the load-more spinner and adds the new rows after the existing ones.
     */
    override fun appendView(data: List<Any>) {
        requireView().findViewById<MListView>(R.id.groupListView).finishLoadMore()
        adapter.appendList(data)
    }

    /**
     * Releases the presenter before the view goes away, because the presenter's answers reach
     * renderView and appendView, which call requireView.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Rows other than GroupListItemData are skipped. Example: with joined IDs [a, b], a row with
     * im_group_id b is marked joined, while c or a null id is marked not joined. A null list marks
     * every row not joined.
     */
    fun refreshJoinState(data: List<V2TIMGroupInfo>?) {
        val joinedGroups = data?.map { it.groupID }
        adapter.dataList.forEach {
            if (it is GroupListItemData) {
                it.refreshJoinStatue(joinedGroups?.contains(it.itemData?.im_group_id) ?: false)
            }
        }
    }

    /**
     * Replaces all rows, then asks for joined groups so the new rows get their join flags.
     */
    override fun renderView(data: List<Any>) {
        requireView().findViewById<MListView>(R.id.groupListView).finishRefresh()

        adapter.setDataList(data)

        // Checks the IM SDK login, which is separate from the UserLoginManager check in
        // reloadData. When it is false, the join flags are not refreshed.
        if (TUILogin.isUserLogined()) {
            V2TIMManager.getGroupManager().getJoinedGroupList( groupInfoCallback)
        }
    }

    private fun openGroupChat(groupId: String?) {
        GroupChatJumpHelper.jumpToGroupChat(groupId)
    }

    private fun loadMore() {
        presenter?.loadData(false)
    }

    private fun onLoginStateChanged(isLogin: Boolean) {
        reloadData()
    }

    private fun showEmptyPlaceholder() {
        // The list shows this single row until a logged-in reload replaces it.
        adapter.setDataList(listOf(GroupNoLoginData()))
    }
}
