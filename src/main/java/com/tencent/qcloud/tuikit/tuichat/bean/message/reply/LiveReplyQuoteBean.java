package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/**
 * The quote of a live message in a reply; it shows as the default quote.
 */
public class LiveReplyQuoteBean extends TUIReplyQuoteBean {
}
