// Stands in for TIMCommon's TUIReplyQuoteBean: the base of what a reply shows of the message it quotes (the
// stand-in chat pages show no quotes).
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {
}
