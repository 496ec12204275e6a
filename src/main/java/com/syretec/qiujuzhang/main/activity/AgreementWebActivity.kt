/*
 * Shows one agreement page in a WebView. The caller passes an integer id through start, and
 * onCreate maps it with AgreementType.fromId. For a known type it sets the title from the type's
 * description and loads the agreement host joined with the type's suffix. An id that maps to no
 * type closes the screen at once.
 */
package com.syretec.qiujuzhang.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.syretec.qiujuzhang.common.AgreementType
import com.syretec.qiujuzhang.common.HostConfig
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.databinding.ActivityAgreementWebBinding

class AgreementWebActivity : BaseActivity<ActivityAgreementWebBinding>() {

    companion object {
        /**
         * The id travels under the key agreement_id, which onCreate reads back with -1 as the
         * default when the extra is absent.
         */
        fun start(context: Context, agreementId: Int) {
            val intent = Intent(context, AgreementWebActivity::class.java)
            intent.putExtra("agreement_id", agreementId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)

        val agreementId = intent.getIntExtra("agreement_id", -1)
        val agreementType = AgreementType.fromId(agreementId)

        if (agreementType != null) {
            bodyBinding.tvTitle.text = agreementType.description
            // The address is a plain string join, so the suffix must carry any separator that the
            // host prefix lacks.
            loadUrl(HostConfig.AGREEMENT + agreementType.urlSuffix)
        } else {
            // 如果没有传递有效的协议ID，则关闭Activity
            finish()
        }

        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
    }


    private fun loadUrl(url: String) {
        bodyBinding.mWeb.settings.javaScriptEnabled = true
        bodyBinding.mWeb.webViewClient = WebViewClient()
        bodyBinding.mWeb.loadUrl(url)
    }



}
