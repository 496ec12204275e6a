/*
 * Shows one text block of an article.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ArticleTextPartVh(val context: Context, parent: ViewGroup) :
    BaseVh<ArticleTextPart>(context, parent,  R.layout.common_article_n_content_text_item) {
    override fun onBind(data: ArticleTextPart?, position: Int) {
        // With a null item or itemData the text is set to null, which clears any text left from a
        // recycled row.
        containerView.findViewById<TextView>(R.id.contentText).text = data?.itemData
    }
}
