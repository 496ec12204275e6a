/*
 * Pairs an ExpertTipsModel with a style string. Neither is checked, so getData may return null and
 * callers must test it before use.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

public class ExpertTipsWrapper {

    private ExpertTipsModel data;
    private String style;

    public ExpertTipsModel getData() {
        return data;
    }

    public String getStyle() {
        return style;
    }

    public void setData(ExpertTipsModel data) {
        this.data = data;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
