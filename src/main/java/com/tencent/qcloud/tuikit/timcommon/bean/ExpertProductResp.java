package com.tencent.qcloud.tuikit.timcommon.bean;

/**
 * The response of the expert product request: the product lists under "data".
 */
public class ExpertProductResp {

    private ExpertProduct data;

    public ExpertProduct getData() {
        return data;
    }
}
