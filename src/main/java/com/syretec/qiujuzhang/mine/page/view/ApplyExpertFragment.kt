/*
 * Collects an expert application (avatar and cover images, nickname, description, real name and
 * card number) and submits it through ApplyWeMediaPresenter. initViews binds the presenter to this
 * fragment as its RealNameView, sets a default avatar, fills or hides the contact row and attaches
 * click handlers. Image picks go through ChangeAvatarActivity and come back in onActivityResult,
 * which stores the returned paths for the later submission. submitApply shows a loading dialog
 * that the presenter's error or success callback hides, and success also finishes the host
 * activity.
 */
package com.syretec.qiujuzhang.mine.page.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import util.ClipboardHelper
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.hjq.permissions.permission.PermissionLists
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.permission.PermissionRequester
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.contract.ApplyWeMediaPresenter
import com.syretec.qiujuzhang.mine.contract.RealNameContract
import com.syretec.qiujuzhang.mine.page.ChangeAvatarActivity
import app.notice.ToastUtils

class ApplyExpertFragment : BaseFragment(), RealNameContract.RealNameView {

    /**
     * Created in initViews. submitApply calls it through a safe call, so nothing is submitted
     * while it is null.
     */
    private var presenter: ApplyWeMediaPresenter? = null

    /**
     * Paths returned by the image picker in onActivityResult. They stay null until a pick succeeds
     * and are passed to submitInfo as they are, null included.
     */
    private var avatarPath: String? = null
    private var coverPath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.apply_we_media_fragment_layout
    }

    override fun onVisible() {

    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {

        presenter = ApplyWeMediaPresenter().apply {
            this.bindView(this@ApplyExpertFragment)
        }
        contentView.findViewById<SimpleDraweeView>(R.id.avatarImg)
            .setActualImageResource(R.drawable.common_default_avatar)
        bindContactInfo()

        // Global debouncing drops taps that come too close together, so a double tap on the apply
        // button does not send two submissions.
        ClickUtils.applyGlobalDebouncing(contentView.findViewById<View>(R.id.userHeaderImg), { showAvatarDialog(it) })
        ClickUtils.applyGlobalDebouncing(contentView.findViewById<View>(R.id.applyZhanJianImage), { showCoverDialog(it) })
        ClickUtils.applyGlobalDebouncing(contentView.findViewById<View>(R.id.applyButton), { submitApply(it) })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showAvatarDialog(view: View) {
        val dialog = ImagePickerDialog(requireContext(), R.style.CommonDialog)
        // Index 0 closes the dialog. Index 1 asks for camera permission and opens the camera only
        // when it is granted. Index 2 opens the gallery with no permission request.
        dialog.setOnItemClickListener { index ->
            when (index) {
                0 -> dialog.hide()
                1 -> {
                    PermissionRequester.requestPermission(requireContext(),
                        getString(R.string.permission_title_camera),
                        getString(R.string.permission_content_camera),
                        arrayListOf(PermissionLists.getCameraPermission()),
                        { if (it) ChangeAvatarActivity.launchForCamera(requireActivity()) },
                        { dialog.hide() })

                }

                2 -> ChangeAvatarActivity.launchForGallery(requireActivity())
            }
        }
    }

    private fun showCoverDialog(view: View) {
        val dialog = ImagePickerDialog(requireContext(), R.style.CommonDialog)
        // Same choices as the avatar dialog, but each pick passes false and request code 4, so
        // onActivityResult routes the result to the cover image.
        dialog.setOnItemClickListener { index ->
            when (index) {
                0 -> dialog.hide()
                1 -> {
                    PermissionRequester.requestPermission(requireContext(),
                        getString(R.string.permission_title_camera),
                        getString(R.string.permission_content_camera),
                        arrayListOf(PermissionLists.getCameraPermission()),
                        { if (it) ChangeAvatarActivity.launchForCamera(requireActivity(), false, 4) },
                        { dialog.hide() })

                }

                2 -> ChangeAvatarActivity.launchForGallery(requireActivity(), false, 4)
            }
        }
    }

    private fun submitApply(view: View) {
        // The loading dialog stays up until the presenter calls error or success, and each of
        // those hides it.
        showLoadingDialog2()
        // Text fields are read from the current view at tap time.
        presenter?.submitInfo(
            avatarPath,
            requireView().findViewById<EditText>(R.id.nickNameEv).text.toString(),
            requireView().findViewById<EditText>(R.id.userDescEv).text.toString(),
            requireView().findViewById<EditText>(R.id.realNameEv).text.toString(),
            requireView().findViewById<EditText>(R.id.cardNumberEv).text.toString(),
            coverPath,
            ""
        )
    }

    private fun bindContactInfo() {
        // Safe calls turn a missing config or contact info into null, which TextUtils.isEmpty
        // treats like an empty string, so the whole contact row is hidden.
        val wechat = AppConfigManager.getInstance().getAppConfig()?.contactInfo?.dv_kf_wechat
        if(TextUtils.isEmpty(wechat)){
            requireView().findViewById<LinearLayout>(R.id.contactUsView).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.applyHintView).text = "如有疑问，欢迎联系客服，微信："+ wechat
            // The copy button is only wired when a WeChat id exists, so copyWechat always receives
            // that id.
            ClickUtils.applyGlobalDebouncing(requireView().findViewById<TextView>(R.id.copyBtn), { copyWechat(wechat, it) })
        }
    }

    /**
     * This is the presenter's failure callback. It ends the loading state and shows the message,
     * and the form stays open.
     */
    override fun error(errorMsg: String) {
        hideLoadingDialog()
        ToastUtils.toast(errorMsg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 carries the avatar pick and 4 the cover. Both sets of extras hold a
        // display url and a path. For example, a code-4 OK result updates coverPath and the cover
        // image and leaves avatarPath untouched, while any result that is not OK changes nothing.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val avatarUrl = data?.extras?.getString("url")
            avatarPath = data?.extras?.getString("path")
            requireView().findViewById<SimpleDraweeView>(R.id.avatarImg).setImageURI(avatarUrl)
        }

        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            val coverUrl = data?.extras?.getString("url")
            coverPath = data?.extras?.getString("path")
            requireView().findViewById<SimpleDraweeView>(R.id.applyZhanJianImage).setImageURI(coverUrl)
        }
    }

    override fun success() {
        hideLoadingDialog()
        ToastUtils.toast("申请提交成功")
        // Finishing the host activity closes the form once the submission has succeeded.
        requireActivity().finish()
    }

    private fun copyWechat(data: String?, btn: View) {
        ClipboardHelper.copyString(context, data)
    }
}
