/*
 * Row that runs the reward action on tap, but only once the login check lets it through.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class NewsRewardItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<RewardButtonItem>(context, parent, R.layout.news_reward_item_vh_layout) {
    override fun onBind(data: RewardButtonItem?, position: Int) {
        itemView.setIntervalClickListener {
            // When needJumpLogin returns true, the click stops here and rewardClick is not
            // invoked. A null data or a null callback also does nothing.
            if (UserLoginManager.instance.needJumpLogin()){
               return@setIntervalClickListener
            }
            data?.rewardClick?.invoke()
        }

    }
}
