/*
 * Collects a real name and an ID card number, checks them locally, and sends them as a JSON string
 * to RealNameVM.userAuth. The view model's success LiveData shows a toast and closes the screen,
 * while error only shows its message. Listeners are set in initView, and initParam does nothing.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.utils.ValidIdCard
import com.syretec.qiujuzhang.main.activity.setting.vm.RealNameVM
import com.syretec.qiujuzhang.main.databinding.ActivityRealNameBinding

import org.json.JSONObject

/**
 * 实名认证界面
 */
class RealNameActivity : BaseVMActivity<ActivityRealNameBinding,RealNameVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initParam() {

    }

    override fun initView() {
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }

        bodyBinding.submit.setOnClickListener {
            val name = bodyBinding.relnameEdit.text.toString().trim()//获取真实姓名
            val card = bodyBinding.cardEdit.text.toString().trim()//获取身份证号码
            // Both values are trimmed first, so input made only of spaces counts as empty.
            if (name.isEmpty() || card.isEmpty()){
                ToastUtil.show("请输入实名信息")
                return@setOnClickListener
            }
            //验证身份证号规则
            if (!ValidIdCard.isValidIdCard(card)){
                ToastUtil.show("请输入正确的身份证号")
                return@setOnClickListener
            }
            //提交
            val params = JSONObject()
            params.put("idCard", card)//身份证号
            params.put("realName", name)//真实姓名
            viewModel.userAuth(params.toString())
        }
    }

    override fun initFlow() {
        viewModel.error.observe(this){
            ToastUtil.show(it.message)
        }
        viewModel.success.observe(this){
            ToastUtil.show("提交认证成功！")
            // The screen finishes only on success, so after an error the entered data stays in
            // place for the user to correct.
            finish()
        }
    }

    companion object {
        /**
         * 启动实名认证页面
         * @param context 上下文
         */
        fun start(context: Context) {
            val intent = Intent(context, RealNameActivity::class.java)
            context.startActivity(intent)
        }
    }
}
