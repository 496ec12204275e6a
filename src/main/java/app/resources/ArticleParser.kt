/*
 * Turns a JSON response text into article models for a list screen and a "more tips" screen. Both
 * methods read the same envelope: a "code" that must equal "0" and a "data" field whose entries
 * each carry a "style" and a nested "data" text that is parsed again into HomeArticleLiaoModel.
 * Neither method throws. Bad or failing input gives an empty result, or whatever was built before
 * the failure.
 */
package app.resources

import com.alibaba.fastjson.JSON
import com.syretec.qiujuzhang.tips.model.ArticleOtherTipsModel
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel

object ArticleParser {
    val instance get() = this


    /**
     * Returns an empty list for null or empty text, for a non-"0" code, or for a missing or empty
     * data array, so callers never get null.
     */
    fun getArticleList(jsonStr: String?): List<Any> {
        if (jsonStr.isNullOrEmpty()) {
            return ArrayList()
        }


        val list = ArrayList<Any>()

        try {
            val jsonObject = JSON.parseObject(jsonStr)
            // The code is read as text, so a missing code yields null and is treated as failure.
            if (jsonObject.getString("code") != "0") {

                return list
            }

            val array = jsonObject.getJSONArray("data")
            if (array == null || array.isEmpty()) {
                return list
            }


            for (i in 0 until array.size) {
                val temp = array.getJSONObject(i)

                val style = temp.getString("style")
                val data = temp.getString("data")


                // Only these two styles are kept and any other entry is skipped, so for styles
                // [expert_article, banner, dv_article] the list holds 2 models in input order.
                if (style == "expert_article" || style == "dv_article") {
                    //文章分享

                    val model = JSON.parseObject(data, HomeArticleLiaoModel::class.java)
                    list.add(model)

                }
            }
        } catch (e: Exception) {
            // The items added before the exception stay in the returned list, so a bad third entry
            // still returns the first two.
            e.printStackTrace()

        }


        return list
    }

    /**
     * Always returns a new model; user_other and match_other are set only when their arrays are
     * present and non-empty, and otherwise keep the model's own defaults.
     */
    fun getOtherTips(jsonStr: String?):ArticleOtherTipsModel{
        val articleOtherTipsModel = ArticleOtherTipsModel()

        if (jsonStr.isNullOrEmpty()) {
            return articleOtherTipsModel
        }

        try {
            val jsonObject = JSON.parseObject(jsonStr)
            if (jsonObject.getString("code") != "0") {

                return articleOtherTipsModel
            }

            val objectData = jsonObject.getJSONObject("data")

            val arrayUser = objectData.getJSONArray("user_other")
            if (arrayUser != null && !arrayUser.isEmpty()) {
                val userList: MutableList<HomeArticleLiaoModel> = ArrayList()
                for (i in 0 until arrayUser.size) {
                    val temp = arrayUser.getJSONObject(i)

                    val style = temp.getString("style")
                    val data = temp.getString("data")

                    // Unlike getArticleList, this keeps only "expert_article", so "dv_article"
                    // entries are dropped here.
                    if (style == "expert_article") {
                        //文章分享
                        val model = JSON.parseObject(data, HomeArticleLiaoModel::class.java)
                        userList.add(model)
                    }
                }
                articleOtherTipsModel.user_other = userList
            }

            val arrayMatch = objectData.getJSONArray("match_other")
            if (arrayMatch != null && !arrayMatch.isEmpty()) {
                val matchList: MutableList<HomeArticleLiaoModel> = ArrayList()

                for (i in 0 until arrayMatch.size) {

                    val temp = arrayMatch.getJSONObject(i)

                    val style = temp.getString("style")
                    val data = temp.getString("data")

                    if (style == "expert_article") {
                        //文章分享
                        val model = JSON.parseObject(data, HomeArticleLiaoModel::class.java)
                        matchList.add(model)
                    }
                }
                articleOtherTipsModel.match_other = matchList
            }
        } catch (e: Exception) {
            // A failure while reading match_other leaves an already-filled user_other in place on
            // the returned model.
            e.printStackTrace()

        }


        return articleOtherTipsModel

    }
}
