/*
 * Shows the user's avatar, nickname and description, and lets them be edited and submitted. On
 * creation it sets up debounced clicks for the avatar area and the submit button, then fetches the
 * profile. The review state in that answer decides whether the review banner shows, whether the
 * fields are filled and whether editing is allowed. The avatar address is kept in avatarUrl, which
 * is set from the fetched profile or from the activity result that brings a new picture, and
 * submitUpdate sends it with the typed text. Failures show a toast only when they carry a message.
 */
package com.syretec.qiujuzhang.mine.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.hjq.permissions.permission.PermissionLists
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.business.permission.PermissionRequester
import com.syretec.qiujuzhang.mine.page.model.EditRecordModel
import com.syretec.qiujuzhang.mine.page.view.ImagePickerDialog

import app.notice.ToastUtils

class PersonalInfoFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.personal_info_fragment_layout
    }

    /**
     * Turns the whole form on or off at once: both text fields, the avatar area and the submit
     * button. The button's background also swaps between the normal and the faded drawable, so the
     * locked state can be seen.
     */
    private fun setEditable(canClick: Boolean) {
        requireView().findViewById<EditText>(R.id.set_nickname).isEnabled = canClick
        requireView().findViewById<EditText>(R.id.set_user_desc).isEnabled = canClick
        requireView().findViewById<ConstraintLayout>(R.id.set_avatar_root).isEnabled = canClick
        requireView().findViewById<TextView>(R.id.commit_update).isEnabled = canClick
        requireView().findViewById<TextView>(R.id.commit_update).setBackgroundResource(if (canClick) R.drawable.blue_button_45 else R.drawable.blue_40_button_45)
    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        // Debouncing keeps a fast double tap from firing the same handler twice. Loading starts
        // only after both handlers are in place.
        ClickUtils.applyGlobalDebouncing(requireView().findViewById<ConstraintLayout>(R.id.set_avatar_root)) { openAvatarPicker(it) }
        ClickUtils.applyGlobalDebouncing(requireView().findViewById<TextView>(R.id.commit_update)) { submitUpdate(it) }
        loadPersonalInfo()
    }

    private fun openAvatarPicker(unused: View) {
        // Builds the picker and passes each item click, with its index, to handlePickerChoice
        // together with this dialog instance, so that the choice can hide it.
        ImagePickerDialog(requireContext(), R.style.CommonDialog).apply {
            setOnItemClickListener {
                handlePickerChoice(this, it)
            }
        }
    }

    /**
     * Avatar address sent by submitUpdate. It starts null and is filled from the fetched profile
     * unless that profile is under review. onActivityResult replaces it when a new picture comes
     * back, so a submit before either of these sends null.
     */
    private var avatarUrl: String? = null

    /**
     * Choice 0 hides the dialog, 1 opens the camera, 2 opens the gallery, and any other value does
     * nothing. The camera opens only after permission is granted; on refusal the dialog is only
     * hidden.
     */
    private fun handlePickerChoice(dialog: ImagePickerDialog, choice: Int) {
        when (choice) {
            0 -> {
                dialog.hide()
            }

            1 -> {
                PermissionRequester.requestPermission(
                    requireContext(),
                    getString(R.string.permission_title_camera),
                    getString(R.string.permission_content_camera),
                    arrayListOf(PermissionLists.getCameraPermission()),
                    {
                        ChangeAvatarActivity.launchForCamera(requireActivity())
                    }) {
                    dialog.hide()
                }
            }

            2 -> {
                ChangeAvatarActivity.launchForGallery(requireActivity())
            }
        }
    }

    private fun submitUpdate(commitBtn: View) {
        val nickName = requireView().findViewById<EditText>(R.id.set_nickname).text.toString()
        val userDesc = requireView().findViewById<EditText>(R.id.set_user_desc).text.toString()

        // The nickname must be 2 to 25 characters long. For example, a 1-character name shows a
        // toast and nothing is sent, while an 8-character name passes. The description is not
        // checked.
        if (nickName.length < 2 || nickName.length > 25) {
            ToastUtils.toast("请填写用户名, 2-6个字")
            return
        }

        ApiClient.getApiService().updatePersonalInfo(avatarUrl, nickName, userDesc)
            .enqueue(object : RequestCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    ToastUtils.toast("修改成功")
                    // A successful submit goes to review, so the review banner is shown at once,
                    // if the page is still there.
                    view?.findViewById<LinearLayout>(R.id.under_review_view)?.visibility = View.VISIBLE
                }

                override fun onFail(code: Int, msg: String?) {
                    // A failure with a null or empty message gives no feedback at all.
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils.toast(msg)
                    }
                }

            })


    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3 with RESULT_OK is used, so a cancelled pick leaves avatarUrl and the
        // shown image as they were. If data or its url extra is missing, avatarUrl becomes null.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // 取回新头像地址并显示
            avatarUrl = data?.extras?.getString("url")
            requireView().findViewById<SimpleDraweeView>(R.id.set_avatar).setImageURI(avatarUrl)
        }
    }

    /**
     * Runs once, from initAfterCreate. The view check in the answer matters because every later
     * requireView call would throw once the view is gone.
     */
    private fun loadPersonalInfo() {
        ApiClient.getApiService().personalInfo
            .enqueue(object : RequestCallback<EditRecordModel>() {
                override fun onSuccess(response: EditRecordModel?) {
                    // The page may have been left before the answer came.
                    if (view == null) return
                    // State 1 only shows the banner. The fields are not filled and setEditable is
                    // not called, so the form keeps its current enabled state.
                    if (response?.state == 1) {
                        // 审核中
                        requireView().findViewById<LinearLayout>(R.id.under_review_view).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.under_review_view).visibility = View.GONE
                        response?.run {
                            this.user_info?.let {
                                avatarUrl = it.avatarUrl
                                requireView().findViewById<SimpleDraweeView>(R.id.set_avatar).setImageURI(it.avatarUrl)
                                requireView().findViewById<EditText>(R.id.set_nickname).setText(it.nickName)
                                // The six-character limit is set after the loaded nickname is
                                // placed, so a longer stored name is shown in full, while input
                                // typed afterwards is held to six characters in total.
                                requireView().findViewById<EditText>(R.id.set_nickname).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                                requireView().findViewById<EditText>(R.id.set_user_desc).setText(it.user_desc)
                            }

                        }
                        // State 2 locks the form. State 3 builds its message from response.reason
                        // and keeps the form editable; for example, reason R gives
                        // 驳回：您的信息修改因R被驳回，请重新修改！. Any other state, including a null response,
                        // clears and hides the reason line and enables editing.
                        when (response?.state) {
                            // 审核中 / 审核未通过 / 审核通过 /
                            2 -> {
                                // 审核通过
                                requireView().findViewById<TextView>(R.id.user_reason).text = "审核通过"
                                requireView().findViewById<TextView>(R.id.user_reason).visibility = View.VISIBLE
                                setEditable(false)
                            }

                            3 -> {
                                requireView().findViewById<TextView>(R.id.user_reason).text =
                                    "驳回：您的信息修改因" + response?.reason + "被驳回，请重新修改！"
                                requireView().findViewById<TextView>(R.id.user_reason).visibility = View.VISIBLE
                                setEditable(true)
                            }

                            else -> {
                                requireView().findViewById<TextView>(R.id.user_reason).text = ""
                                requireView().findViewById<TextView>(R.id.user_reason).visibility = View.GONE
                                setEditable(true)
                            }

                        }
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils.toast(msg)
                    }
                }
            })

    }
}

/// 审核中

/// 审核未通过,顶部显示不通过原因，此时用户可以修改提交过的信息

/// 审核通过,用户不能再做任何操作
