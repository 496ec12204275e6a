// Stands in for TIMCommon's OnItemClickListener, with the two clicks the app's TUIKit files added to it.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.ExpertLiveModel;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertTipsModel;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class OnItemClickListener {
    public void onMessageClick(View view, TUIMessageBean messageBean) {
    }

    public void onTipsItemClick(ExpertTipsModel tipsModel) {
    }

    public void onLiveItemClick(ExpertLiveModel liveModel) {
    }
}
