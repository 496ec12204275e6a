/*
 * Lets the user change their nickname. The old name comes in through EXTRA_NICKNAME and is
 * pre-filled in the edit field. Save checks the trimmed input and passes it to
 * viewModel.userNameAudit. The ViewModel's success LiveData then returns the new name as
 * RESULT_NICKNAME with RESULT_OK and closes the screen. Its error LiveData shows a toast.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.activity.setting.vm.ChangeNickNameVM
import com.syretec.qiujuzhang.main.databinding.ActivityChangeNickNameBinding

class ChangeNickNameActivity : BaseVMActivity<ActivityChangeNickNameBinding, ChangeNickNameVM>() {

    companion object {
        const val EXTRA_NICKNAME = "extra_nickname"
        const val RESULT_NICKNAME = "result_nickname"

        fun start(context: Context, nickname: String) {
            context.startActivity(Intent(context, ChangeNickNameActivity::class.java).apply {
                putExtra(EXTRA_NICKNAME, nickname)
            })
        }
    }

    /**
     * Holds the starting nickname that initView copied from the intent.
     */
    private lateinit var nickname: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initView() {
        // A missing extra becomes an empty string, so any non-blank input then counts as a new
        // name.
        val nickname = intent.getStringExtra(EXTRA_NICKNAME) ?: ""
        this.nickname = nickname
        bodyBinding.edit.setText(nickname)
        bodyBinding.ivBlack.setOnClickListener { finish() }
        bodyBinding.save.setOnClickListener {
            // Input of only spaces trims to empty and is stopped before any request is sent.
            if (bodyBinding.edit.text.toString().trim().isEmpty()) {
                ToastUtil.show("请先输入新的昵称")
                return@setOnClickListener
            }
            // Only the input is trimmed here. If the old name is "Tom", typing " Tom " trims to
            // "Tom" and is rejected as unchanged.
            if (bodyBinding.edit.text.toString().trim() == nickname) {
                ToastUtil.show("设置一个新昵称吧")
                return@setOnClickListener
            }
            viewModel.userNameAudit(bodyBinding.edit.text.toString().trim())
        }

        bodyBinding.ivClean.setOnClickListener {
            bodyBinding.edit.setText("")
        }
        bodyBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Show the clear button only while there is non-blank input
                bodyBinding.ivClean.visibility = if (s.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initParam() {

    }

    override fun initFlow() {
        // Each value the ViewModel emits is the accepted nickname. It is put in the result intent
        // before the activity finishes.
        viewModel.success.observe(this) { nickName ->
            ToastUtil.show("修改成功")
            val intent = Intent().apply {
                putExtra(RESULT_NICKNAME, nickName)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        viewModel.error.observe(this) {
            // The toast shows the message carried by the error the ViewModel emits.
            ToastUtil.show(it.message)
        }
    }


}
