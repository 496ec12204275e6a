/*
 * Collects an expert application (an avatar, three ID photos, nickname, types, introduction and
 * contact fields) and submits it in two steps. Tapping an image slot sets selectModel and opens a
 * single-image picker, and the shared launcher callback stores the picked file path in the field
 * that selectModel names and previews it. On submit, inspect validates the form and passes the
 * four paths to the view model for upload. The uploadImg observer then builds a UserProfile from
 * the returned list plus the form text and sends it as JSON. successData and errorData close the
 * loading dialog and either open ApplyResultActivity or show the error message.
 */
package com.syretec.qiujuzhang.main.activity.export

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.oss.OSSClientManager
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.ImagePickerUtil
import com.syretec.qiujuzhang.common.utils.PermissionUtil
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.export.vm.ApplyExportVM
import com.syretec.qiujuzhang.main.bean.UserProfile
import com.syretec.qiujuzhang.main.databinding.ActivityApplyExportBinding
import java.util.LinkedList

class ApplyExportActivity : BaseVMActivity<ActivityApplyExportBinding, ApplyExportVM>(), View.OnClickListener {

    /**
     * Set in onClick just before each picker launch; the launcher reads it only when the result
     * arrives, so the most recently tapped slot receives the image.
     */
    private var selectModel = 0 //选择图片类型 0头像,1人像面,2国徽面,3手持
    /**
     * Registered as a property initializer, so it exists at construction and is reused for all
     * four image slots.
     */
    private val launcher = registerImagePicker { result: ArrayList<Image> ->
        if (result.isNotEmpty()) {
            when (selectModel) {
                0 -> {
                    // Stores a resolved file path rather than the URI; that path is what inspect
                    // checks for emptiness and what uploadImages receives.
                    profileStr = OSSClientManager.getRealPathFromUri(this,result[0].uri)!!
                    ImgLoader.display(
                        this, profileStr,
                        bodyBinding.riv
                    )
                }
                1 -> {
                    certificate01=OSSClientManager.getRealPathFromUri(this,result[0].uri)!!
                    ImgLoader.display(
                        this, certificate01,
                        bodyBinding.ivCard01
                    )
                }
                2 -> {
                    certificate02=OSSClientManager.getRealPathFromUri(this,result[0].uri)!!
                    ImgLoader.display(
                        this, certificate02,
                        bodyBinding.ivCard02
                    )
                }
                3 -> {
                    certificate03=OSSClientManager.getRealPathFromUri(this,result[0].uri)!!
                    ImgLoader.display(
                        this, certificate03,
                        bodyBinding.ivCard03
                    )
                }
            }
        }
    }
    /**
     * An empty string means not picked yet; inspect refuses to submit while any of these four is
     * empty.
     */
    private var profileStr = "" //头像
    private var certificate01 = "" //身份证人像面
    private var certificate02 = "" //身份证国徽面
    private var certificate03 = "" //手持身份证照

    /**
     * Starts at 1, so a user who never taps a gender option is submitted with gender 1.
     */
    private var mGender = 1 //性别 1:男 2:女
    /**
     * Holds 1, 2 or both; setTypes adds a value only when it is absent, so there are no
     * duplicates.
     */
    private val mTypes = LinkedList<Int>() //专家类型，可多选
    /**
     * Constant written into every submitted profile.
     */
    private val fieldType = 1

    companion object{
        /**
         * Passes no extras, because the screen reads nothing from its intent.
         */
        fun start(context:Context){
            context.startActivity(Intent(context,ApplyExportActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initParam() {
        // Runs after the images upload; it reads the list by position in the order inspect added
        // the paths: 0 avatar, 1 portrait side, 2 emblem side, 3 handheld photo.
        viewModel.uploadImg.observe(this, { imgList ->
            val profile = UserProfile()
            profile.avatar = imgList[0]
            profile.description = bodyBinding.editModel.text.toString()
            profile.emblemUrl = imgList[2]
            profile.field = fieldType
            profile.gender = mGender
            profile.idCard = bodyBinding.editCardNumber.text.toString()
            profile.idHandUrl = imgList[3]
            profile.introduction = bodyBinding.editIntroduction.text.toString()
            profile.phone = bodyBinding.editPhone.text.toString()
            profile.portraitUrl = imgList[1]
            profile.realName = bodyBinding.editRelName.text.toString()
            profile.types = mTypes
            profile.unick = bodyBinding.userNameEdit.text.toString()
            profile.wechatNo = bodyBinding.editWxNum.text.toString()
            // Second network step; its outcome arrives through successData or errorData in
            // initFlow.
            viewModel.uploadExpert(GsonUtil.toJson(profile))
        })
    }

    override fun initView() {
        // Every listener is this activity, and onClick tells views apart by id.
        bodyBinding.ivBlack.setOnClickListener(this)
        bodyBinding.riv.setOnClickListener(this)
        bodyBinding.ivSelect01.setOnClickListener(this)
        bodyBinding.ivSelect02.setOnClickListener(this)
        bodyBinding.ivSelect03.setOnClickListener(this)
        bodyBinding.ivSexMan.setOnClickListener(this)
        bodyBinding.ivSexWMan.setOnClickListener(this)
        bodyBinding.ivTxExport.setOnClickListener(this)
        bodyBinding.ivLiveExprot.setOnClickListener(this)
        bodyBinding.ivField.setOnClickListener(this)
        bodyBinding.tvSumbit.setOnClickListener(this)
        setEditTextTip()
    }

    override fun initFlow() {
        // The loading dialog opened in inspect stays up through both the image upload and the
        // profile upload; only these two observers close it.
        viewModel.successData.observe(this, {
            dismissLoadingDialog()
            ToastUtil.show("已提交！")
            ApplyResultActivity.start(this)
        })
        viewModel.errorData.observe(this, {
            ToastUtil.show(it.message)
            dismissLoadingDialog()
        })
    }

    /**
     * Camera mode asks for camera permission first and opens the picker from the result callback;
     * gallery mode opens it directly. Every call in onClick passes false.
     */
    fun singlePicker(isCameraMode: Boolean){
        if (isCameraMode) {
            PermissionUtil.cameraPermissions(this, object : PermissionUtil.Callback {
                override fun onPermissionsResult(grantedList: MutableList<String>) {
                    ImagePickerUtil.pickSingleFromGallery(launcher,isCameraMode,true,1)
                }
            })
        } else {
            ImagePickerUtil.pickSingleFromGallery(launcher,isCameraMode,true,1)
        }
    }

    override fun onClick(view: View?) {
        // Each branch compares against a binding view id; a clicked view with no branch, such as
        // ivField, does nothing.
        when (view!!.id) {
            bodyBinding.ivBlack.id -> {
                finish()
            }
            bodyBinding.riv.id -> {
                selectModel = 0
                singlePicker(false)
            }
            bodyBinding.ivSelect01.id -> {
                selectModel = 1
                singlePicker(false)
            }
            bodyBinding.ivSelect02.id -> {
                selectModel = 2
                singlePicker(false)
            }
            bodyBinding.ivSelect03.id -> {
                selectModel = 3
                singlePicker(false)
            }
            bodyBinding.ivSexMan.id -> {
                setSex(1)
            }
            bodyBinding.ivSexWMan.id -> {
                setSex(2)
            }
            bodyBinding.ivTxExport.id -> {
                setTypes(1)
            }
            bodyBinding.ivLiveExprot.id -> {
                setTypes(2)
            }
            bodyBinding.tvSumbit.id -> {
                inspect()
            }
        }

    }

    /*
    提交前检测
     */
    private fun inspect() {
        // Checks run in a fixed order and stop at the first failure, so each tap shows one
        // message. For example, with the avatar set but the nickname empty, the nickname prompt
        // appears even if the ID photos are also missing.
        if (profileStr.isEmpty()) {
            ToastUtil.show("请选择专家头像")
            return
        }
        if (bodyBinding.userNameEdit.text.toString().isEmpty()) {
            ToastUtil.show("请输入专家昵称")
            return
        }
        if (mTypes.size == 0) {
            ToastUtil.show("请选择专家类型")
            return
        }
        if (bodyBinding.editIntroduction.text.toString().isEmpty()) {
            ToastUtil.show("请输入个人简介")
            return
        }
        if (bodyBinding.editModel.text.toString().isEmpty()) {
            ToastUtil.show("请选择专家头像")
            return
        }
        if (bodyBinding.editRelName.text.toString().isEmpty()) {
            ToastUtil.show("请输入您的真实姓名")
            return
        }
        if (bodyBinding.editPhone.text.toString().isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }
        if (bodyBinding.editWxNum.text.toString().isEmpty()) {
            ToastUtil.show("请输入微信号")
            return
        }
        if (bodyBinding.editCardNumber.text.toString().isEmpty()) {
            ToastUtil.show("请输入您的身份证号")
            return
        }
        if (certificate01.isEmpty()) {
            ToastUtil.show("请选择人像面")
            return
        }
        if (certificate02.isEmpty()) {
            ToastUtil.show("请选择国徽面")
            return
        }
        if (certificate03.isEmpty()) {
            ToastUtil.show("请选择手持身份证照")
            return
        }
        // The dialog opens before the upload starts and is closed only by the observers in
        // initFlow.
        showLoadingDialog(this, "上传中...")
        // Order matters: the uploadImg observer maps the returned entries by these positions.
        val imgList = LinkedList<String>()
        imgList.add(profileStr)
        imgList.add(certificate01)
        imgList.add(certificate02)
        imgList.add(certificate03)
        viewModel.uploadImages(imgList)
    }


    /*
    设置性别
     */
    private fun setSex(sex: Int) {
        // Stored for any value, but the radio icons change only for 1 and 2.
        mGender = sex
        when (sex) {
            1 -> {
                bodyBinding.ivSexMan.setImageResource(R.mipmap.ic_radio_true)
                bodyBinding.ivSexWMan.setImageResource(R.mipmap.ic_radio_false)
            }
            2 -> {
                bodyBinding.ivSexMan.setImageResource(R.mipmap.ic_radio_false)
                bodyBinding.ivSexWMan.setImageResource(R.mipmap.ic_radio_true)
            }
        }
    }

    /*
    设置类型
     */
    private fun setTypes(type: Int) {
        // Each tap toggles the type. The first tap on type 1 adds 1 and shows it checked, and a
        // second tap removes it and unchecks it.
        when (type) {
            1 -> {
                if (mTypes.contains(type)) {
                    bodyBinding.ivTxExport.setImageResource(R.mipmap.ic_checkbox_uncheck)
                    // With an Int argument on a list of Int, Kotlin's remove deletes by value, not
                    // by index, so removing 2 from [2] empties the list.
                    mTypes.remove(type)
                } else {
                    bodyBinding.ivTxExport.setImageResource(R.mipmap.ic_checkbox_check)
                    mTypes.add(type)
                }
            }
            2 -> {
                if (mTypes.contains(type)) {
                    bodyBinding.ivLiveExprot.setImageResource(R.mipmap.ic_checkbox_uncheck)
                    mTypes.remove(type)
                } else {
                    bodyBinding.ivLiveExprot.setImageResource(R.mipmap.ic_checkbox_check)
                    mTypes.add(type)
                }
            }
        }
    }

    private fun setEditTextTip() {
        bodyBinding.editIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 50; for example, 12 characters display "12/50".
                // This listener only displays the count.
                bodyBinding.tvIntroductionTips.text = "${p0.toString().length}/50"
            }
        })
        bodyBinding.editModel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The same counter for the editModel field against 2000; for example, 0 characters
                // display "0/2000".
                bodyBinding.tvModelTips.text = "${p0.toString().length}/2000"
            }
        })
    }


}
