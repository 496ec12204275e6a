/*
 * Pairs a list of ExpertTipsWrapper entries with a list of ExpertLiveModel entries. The getters
 * return the stored list itself, so edits made through it change this object, and an unset list is
 * null, not empty.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.util.List;

public class ExpertProduct {

    private List<ExpertTipsWrapper> article_list;
    private List<ExpertLiveModel> live_list;

    public List<ExpertTipsWrapper> getArticle_list() {
        return article_list;
    }

    public List<ExpertLiveModel> getLive_list() {
        return live_list;
    }

    public void setArticle_list(List<ExpertTipsWrapper> article_list) {
        this.article_list = article_list;
    }

    public void setLive_list(List<ExpertLiveModel> live_list) {
        this.live_list = live_list;
    }


}
