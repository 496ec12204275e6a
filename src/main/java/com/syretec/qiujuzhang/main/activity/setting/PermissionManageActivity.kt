/*
 * Shows whether the network, notification, camera and image-reading permissions are on, using
 * PermissionUtil checks. Tapping any of the four rows calls PermissionUtil.startQX. The status
 * labels are filled in initView and filled again in onResume, so returning from that screen shows
 * any grant the user changed there. The activity itself is the click listener for every row, and
 * the view model is not used.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.PermissionUtil
import com.syretec.qiujuzhang.main.activity.setting.vm.PermissionManageVM
import com.syretec.qiujuzhang.main.databinding.ActivityPermissionManageBinding

class PermissionManageActivity : BaseVMActivity<ActivityPermissionManageBinding, PermissionManageVM>(), View.OnClickListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PermissionManageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }

    }
    /**
     * All four rows share this activity's onClick.
     */
    override fun initParam() {
        bodyBinding.rlCamear.setOnClickListener(this)
        bodyBinding.rlNot.setOnClickListener(this)
        bodyBinding.rlAlbum.setOnClickListener(this)
        bodyBinding.rlNetWork.setOnClickListener(this)
    }

    override fun initView() {
        // Each label reads "已开启" when its check passes and "未开启" when it does not.
        bodyBinding.tvNetWork.text = if(PermissionUtil.isGranted(this, Manifest.permission.INTERNET)) "已开启" else "未开启"
        bodyBinding.tvNotification.text = if(PermissionUtil.isNotify(this)) "已开启" else "未开启"
        bodyBinding.tvCamera.text = if(PermissionUtil.isGranted(this, Manifest.permission.CAMERA)) "已开启" else "未开启"
        bodyBinding.tvAlbum.text = if(PermissionUtil.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) "已开启" else "未开启"
        bodyBinding.tvNetWork.text = if(PermissionUtil.isGranted(this, Manifest.permission.INTERNET)) "已开启" else "未开启"
        bodyBinding.tvNetWork.text = if(PermissionUtil.isGranted(this, Manifest.permission.INTERNET)) "已开启" else "未开启"

    }

    /**
     * Nothing is observed from the view model.
     */
    override fun initFlow() {
    }

    override fun onClick(v: View?) {
        // Only the four rows are registered, so v is non-null here; every one of them leads to the
        // same startQX call, and any other id does nothing.
        when(v!!.id) {
            bodyBinding.rlNot.id, bodyBinding.rlAlbum.id, bodyBinding.rlNetWork.id, bodyBinding.rlCamear.id ->  PermissionUtil.startQX(this)
        }
    }

    /**
     * Re-running the checks here picks up permissions changed while the activity was in the
     * background.
     */
    override fun onResume() {
        super.onResume()
        bodyBinding.tvNetWork.text = if(PermissionUtil.isGranted(this, Manifest.permission.INTERNET)) "已开启" else "未开启"
        bodyBinding.tvNotification.text = if(PermissionUtil.isNotify(this)) "已开启" else "未开启"
        bodyBinding.tvCamera.text = if(PermissionUtil.isGranted(this, Manifest.permission.CAMERA)) "已开启" else "未开启"
        bodyBinding.tvAlbum.text = if(PermissionUtil.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) "已开启" else "未开启"
        bodyBinding.tvNetWork.text = if(PermissionUtil.isGranted(this, Manifest.permission.INTERNET)) "已开启" else "未开启"
        bodyBinding.tvNetWork.text = if(PermissionUtil.isGranted(this, Manifest.permission.INTERNET)) "已开启" else "未开启"
    }
}
