/*
 * Bottom sheet dialog showing an expert's fan groups. onCreateView inflates the layout, titles it
 * with the expert name, and hands the ImGroupListModel to ExpertOwnerGroupChatView; it dismisses
 * on the close button or when a group is picked in that view. refreshGroupData can then fetch the
 * logged-in user's joined groups from the IM SDK and pass them to the same view. It has an effect
 * only after onCreateView has set rootView.
 */
package com.syretec.qiujuzhang.discover.group.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.login.model.ImGroupListModel

/**
 * 专家粉丝群的群聊Dialog
 */
class ExpertOwnGroupChatDialog(
    private val data: ImGroupListModel = ImGroupListModel(),
    private val expertName: String? = null) : FullScreenBottomSheetDialogFragment() {
	private var rootView: View? = null
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Kept so the asynchronous callback in refreshGroupData can find the group view later.
		rootView = inflater.inflate(R.layout.dialog_expert_own_group_chat, container, false)
		rootView?.findViewById<ImageView>(R.id.expert_group_chat_close_btn)?.setIntervalClickListener {
			dismiss()
		}
		rootView?.findViewById<TextView>(R.id.expert_group_chat_title)?.apply {
			// 设置dialog标题
			text = "$expertName"+"的粉丝群"
		}

		// 设置数据 群聊数据
		rootView?.findViewById<ExpertOwnerGroupChatView>(R.id.expert_group_chat_view)?.apply {
			setViewData(data) {
				// 在View内的群聊选中回调后，关闭Dialog
				dismiss()
			}
		}

		return rootView
	}

	fun refreshGroupData(){
		//use TUI kit  to get group list
		if (TUILogin.isUserLogined()) {
			// Nothing is requested when no user is logged in, and errors are ignored, so the view
			// keeps its earlier data.
			V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo?>?> {
				override fun onSuccess(t: List<V2TIMGroupInfo?>?) {
					rootView?.findViewById<ExpertOwnerGroupChatView>(R.id.expert_group_chat_view)?.apply {
						// Null entries are dropped before the list reaches the view; a null list
						// is passed on as null.
						loadJoinedGroupSuccess(t?.filterNotNull())
					}
				}
				override fun onError(code: Int, desc: String?) {
				}
			})
		}
	}
}
