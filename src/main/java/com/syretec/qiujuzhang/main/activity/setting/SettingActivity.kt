/*
 * Settings screen that shows the stored user's avatar and name, opens the sub-settings screens,
 * and handles avatar change, nickname change and logout. initView parses the user JSON string held
 * by CommonAppConfig into userInfoBean, which the nickname flow reads and replaces. An avatar
 * change runs through a permission request, the image picker, Luban compression, path resolution,
 * an OSS upload and then viewModel.uploadImgUrl. The view model's headImg LiveData then redraws
 * the avatar. Logout clears the token, logs out of AVChatRoomManager and closes the screen.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.oss.OSSClientManager
import com.syretec.qiujuzhang.common.oss.OssCallback
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.ImagePickerUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.LubanCompressor
import com.syretec.qiujuzhang.common.utils.PermissionUtil
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.im.manage.AVChatRoomManager
import com.syretec.qiujuzhang.main.activity.setting.vm.SettingVM
import com.syretec.qiujuzhang.main.databinding.ActivitySettingBinding
import com.syretec.qiujuzhang.main.dialog.LoginOutDialog
import com.syretec.qiujuzhang.main.dialog.OnDialogButtonClickListener
import com.syretec.qiujuzhang.main.dialog.ThemesDialog

/**
 * 设置
 */
class SettingActivity : BaseVMActivity<ActivitySettingBinding, SettingVM>() {
    /**
     * Stays null when no user string is stored or the string is empty. The nickname row treats
     * null as not logged in.
     */
    private var userInfoBean: UserInfoBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initParam() {
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }


        bodyBinding.rlMatchSetting.setOnClickListener {
            MatchSettingV2Activity.start(this)
        }

        bodyBinding.rlAccount.setOnClickListener {
            AccountSecurityActivity.start(this)
        }

        bodyBinding.rlPrivacy.setOnClickListener {
            PrivacySettingActivity.start(this)
        }

        // The current name goes out under extra_nickname. The edited name comes back through
        // changeNicknameLauncher.
        bodyBinding.rlNickName.setOnClickListener {
            if (userInfoBean != null) {
                val intent =
                    Intent(this, ChangeNickNameActivity::class.java).apply {
                        putExtra("extra_nickname", userInfoBean!!.uname)
                    }

                changeNicknameLauncher.launch(intent)
            } else {
                ToastUtil.show("您还未登录")
            }
        }

        bodyBinding.art.setOnClickListener {
            singlePicker(false)
        }
        bodyBinding.loginOut.setOnClickListener {
            showLogout()
        }

        bodyBinding.rlAbout.setOnClickListener {
            AboutYssjActivity.start(this)
        }

    }

    override fun initView() {
        // getInstance is asserted non-null, but userInfo itself may be null or empty. In either
        // case the bean stays null and the header keeps its layout defaults.
        val userStr = CommonAppConfig.getInstance()!!.userInfo
        userStr?.let { userInfoStr ->
            if (userInfoStr.isNotEmpty()) {
                // An anonymous TypeToken subclass gives Gson the full target type to deserialize
                // into.
                userInfoBean = GsonUtil.getGson().fromJson<UserInfoBean>(
                    userInfoStr,
                    object : TypeToken<UserInfoBean?>() {}.type
                )
                ImgLoader.displayAvatar(this, userInfoBean!!.avatar, bodyBinding.art)
                bodyBinding.tvUserName.text = userInfoBean!!.uname
            }
        }


    }

    override fun initFlow() {
        // Fires after uploadImgUrl reports the stored image address, and loads that address into
        // the avatar view.
        viewModel.headImg.observe(this, Observer { result: String? ->
            ImgLoader.display(this, result, bodyBinding.art)
            L.e("[registerImagePicker] result = $result")
        })

        viewModel.error.observe(this) {
            ToastUtil.show(it.message)
        }
    }

    private fun showDialog() {
        val themesDialog = ThemesDialog(this)
        themesDialog.show()
    }

    /**
     * On confirm, the token is cleared first, then the chat room session is logged out, then the
     * screen finishes. Cancel does nothing.
     */
    private fun showLogout() {
        LoginOutDialog(this, object : OnDialogButtonClickListener {
            override fun onConfirmClick() {
                CommonAppConfig.getInstance()!!.cleanUserToken()
                AVChatRoomManager.getInstance().logout()
                finish()
            }

            override fun onCancelClick() {
            }
        }).show()
    }


    /**
     * Camera mode asks for camera permission and gallery mode asks for read permission. Both open
     * the picker through launcher once the permission callback fires.
     */
    fun singlePicker(isCameraMode: Boolean) {
        if (isCameraMode) {
            PermissionUtil.cameraPermissions(this, object : PermissionUtil.Callback {
                override fun onPermissionsResult(grantedList: MutableList<String>) {
                    ImagePickerUtil.pickSingleFromGallery(launcher, isCameraMode, true, 1)
                }
            })
        } else {
            PermissionUtil.redReadPermissions(this, object : PermissionUtil.Callback {
                override fun onPermissionsResult(grantedList: MutableList<String>) {
                    ImagePickerUtil.pickSingleFromGallery(launcher, isCameraMode, true, 1)
                }
            })
        }
    }


    /**
     * Only the first picked image is used, and an empty result does nothing.
     */
    private val launcher = registerImagePicker { result: ArrayList<Image> ->
        if (result.isNotEmpty()) {
            LubanCompressor.compressImg(this, result[0].uri) {
                var path: String? = it
                if (!it.startsWith("/storage/")) {
                    val uri = Uri.parse("content://media$it")
                    val file = OSSClientManager.getRealPathFromUri(this, uri)
                    path = file
                }
                // The upload keeps the picked image's own name. On success the returned path goes
                // to the view model; on failure a toast is shown and the avatar stays as it was.
                OSSClientManager.uploadSingleImg(
                    result[0].name,
                    path!!,
                    object : OssCallback {
                        override fun onSuccess(filePath: String) {
                            viewModel.uploadImgUrl(filePath)
                        }

                        override fun onFailure(ossException: Throwable) {
                            ToastUtil.show("上传失败")
                        }
                    })
            }

        }
    }

    // 修改昵称回调
    private val changeNicknameLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result changes anything. When the result_nickname extra is
                // present, userInfoBean is replaced by a copy with that uname, so the next edit
                // starts from the new name.
                val newNickname = result.data?.getStringExtra("result_nickname")
                newNickname?.let { userInfoBean = userInfoBean?.copy(uname = it) }
                bodyBinding.tvUserName.text = newNickname
            }
        }

}
