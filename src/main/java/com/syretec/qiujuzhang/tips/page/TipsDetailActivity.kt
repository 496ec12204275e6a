/*
 * Hosts the expert article detail screen as a single TipsDetailFragment. It can be reached through
 * the "/expert/article" router path, which first passes ArticleRouteHandler. It can also be opened
 * directly through launch, which puts the article id and the optional source and source id into
 * the intent extras.
 */
package com.syretec.qiujuzhang.tips.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sankuai.waimai.router.annotation.RouterPage
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity
import com.syretec.qiujuzhang.tips.router.ArticleRouteHandler

@RouterPage(
    path = ["/expert/article"],
    interceptors = [ArticleRouteHandler::class]
)
class TipsDetailActivity : SingleFragmentActivity() {

    override fun genFragment(): Fragment = TipsDetailFragment()

    /**
     * Left empty, so this screen does no status bar setup of its own.
     */
    override fun initStatusBar() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After the base class has saved its state, copies the article_id extra from the launching
        // intent into mIntentData.
        mIntentData.putString("article_id", intent.getStringExtra("article_id"))
    }

    companion object {
        fun launch(
            cnt: Context,
            articleId: String?,
            source: String? = null,
            sourceId: String? = null,
        ) {
            val intent = Intent(cnt, TipsDetailActivity::class.java)
            intent.putExtra("article_id", articleId)
            intent.putExtra("source", source)
            intent.putExtra("source_id", sourceId)
            cnt.startActivity(intent)
        }
    }

}
