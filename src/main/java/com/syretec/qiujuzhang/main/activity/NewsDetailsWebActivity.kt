/*
 * Shows one news article. start passes an id, and onCreate shows a toast and closes on a zero id.
 * Otherwise getDetails fetches the article as a JSON string, parses it into NewBean and fills the
 * header views. It then hands the HTML body to loadContent, which wraps it in a fixed style head
 * before loading it. The id field is written once in onCreate and read by the request.
 */
package com.syretec.qiujuzhang.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.bean.NewBean
import com.syretec.qiujuzhang.main.databinding.NewsDetailsWebBinding
import kotlinx.coroutines.launch

class NewsDetailsWebActivity : BaseActivity<NewsDetailsWebBinding>() {
    private var newsId = 0

    /**
     * Opening markup whose styles scale images to the page width and justify paragraph and h5
     * text; loadContent puts the article body directly after it.
     */
    private val htmlHead = """<html>
    <head>
        <style>
            img {
                max-width: 100%;
                height: auto;
                display: block;
                margin: 0 auto;
            }
            p {
                text-align: justify;
            }
            h5 {
                text-align: justify;
            }
        </style>
    </head>
    <body>"""

    private val htmlFoot = "</html>"

    companion object {
        // 启动活动的静态方法
        fun start(context: Context, id: Int) {
            val intent = Intent(context, NewsDetailsWebActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)

        // Zero is both the default for a missing extra and the value treated as invalid below.
        newsId = intent.getIntExtra("ID", 0)

        bodyBinding.ivBack.setOnClickListener { finish() }

        // 如果 ID 有效，获取详细信息
        if (newsId != 0) {
            getDetails()
        } else {
            ToastUtil.show("数据异常！")
            finish()
        }
    }

    private fun getDetails() {
        HttpsMainUtils.getInformationDetail(newsId, object : MatchCallBack<String> {
            override fun onResponse(detail: String) {
                // View updates are launched in lifecycleScope so they run on the main thread,
                // whatever thread the callback arrives on. They do not run once the activity is
                // destroyed.
                lifecycleScope.launch {
                    val itemBean = GsonUtil.gson.fromJson<NewBean>(detail, object : TypeToken<NewBean>() {}.type)
                    bodyBinding.tvName.text = itemBean.publishUserName
                    bodyBinding.tvTitle.text = itemBean.title
                    ImgLoader.displayAvatar(this@NewsDetailsWebActivity, itemBean.avatar, bodyBinding.riv)
                    bodyBinding.tvTime.text = itemBean.publishTime

                    // 加载内容到 WebView
                    loadContent(itemBean.content)
                }

                // This log line runs as soon as launch returns, so it may run before the views are
                // filled.
                L.e(detail)
            }

            override fun onError(e: Throwable) {
                L.e(e.toString())
                lifecycleScope.launch {
                    ToastUtil.show("数据异常！")
                }
            }
        })
    }

    private fun loadContent(htmlContent: String) {
        bodyBinding.mWeb.settings.javaScriptEnabled = true
        // With a null base URL, relative links and image paths in the content have no page origin
        // to resolve against, so only absolute addresses load.
        bodyBinding.mWeb.loadDataWithBaseURL(null, htmlHead + htmlContent + htmlFoot, "text/html", "UTF-8", null)
    }
}
