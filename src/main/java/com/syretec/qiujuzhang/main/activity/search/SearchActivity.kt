/*
 * Builds a search screen from a fixed list of strings. The same list feeds two tag flow layouts,
 * and a tap on any tag shows a toast with that tag's index. Below them, a ViewPager of fragments
 * from HotViewPagerAdapter is sized and styled in code. All setup happens once in onCreate, and
 * the binding's root is set as the content view before any of its views are configured. The
 * companion start method opens the screen with a plain Intent that carries no extras.
 */
package com.syretec.qiujuzhang.main.activity.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.ScreenUtils
import com.syretec.qiujuzhang.common.views.FlowLayout
import com.syretec.qiujuzhang.common.views.TagAdapter
import com.syretec.qiujuzhang.common.views.TagFlowLayout
import com.syretec.qiujuzhang.main.adapter.HotViewPagerAdapter
import com.syretec.qiujuzhang.main.databinding.ActivitySearchBinding
import com.syretec.qiujuzhang.main.databinding.FlowTxLayoutBinding
import com.syretec.qiujuzhang.main.view.ZoomOutPageTransformer

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    private lateinit var mAdapter: HotViewPagerAdapter
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        // Duplicate entries are kept, so each repeat becomes its own tag with its own position;
        // the twelve items give positions 0 to 11.
        val history = listOf(
            "聊球赢好礼",
            "布朗尼一级恶意犯规",
            "英雄联盟S14",
            "聊球赢好礼",
            "布朗尼一级恶意犯规",
            "聊球赢好礼",
            "布朗尼一级恶意犯规",
            "英雄联盟S14",
            "聊球赢好礼",
            "布朗尼一级恶意犯规",
            "英雄联盟S14",
            "英雄联盟S14",
        )

        bodyBinding!!.historyFlowlayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                Toast.makeText(this@SearchActivity, "-----$position", Toast.LENGTH_SHORT).show()
                return true
            }
        })

        // getView inflates a new FlowTxLayoutBinding for each tag with attachToRoot false and
        // returns its root, leaving the flow layout to add the view itself.
        bodyBinding!!.historyFlowlayout.setAdapter(object : TagAdapter<String>(history) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: String?
            ): View {
                val binding = FlowTxLayoutBinding.inflate(
                    LayoutInflater.from(parent!!.context),
                    parent,
                    false
                )
                binding.flowTxLayout.text = t
                return binding.root
            }
        })

        bodyBinding!!.recommendFlowlayout.setOnTagClickListener(object :
            TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                Toast.makeText(this@SearchActivity, "-----$position", Toast.LENGTH_SHORT).show()
                return true
            }
        })

        // Reuses the history list, so both layouts show the same twelve tags.
        bodyBinding!!.recommendFlowlayout.setAdapter(object : TagAdapter<String>(history) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: String?
            ): View {
                val binding = FlowTxLayoutBinding.inflate(
                    LayoutInflater.from(parent!!.context),
                    parent,
                    false
                )
                binding.flowTxLayout.text = t
                return binding.root
            }
        })

        // Only the history layout gets a selection cap of 3; the recommend layout keeps whatever
        // default TagFlowLayout has.
        bodyBinding!!.historyFlowlayout.setMaxSelectCount(3);
        // Size comes from the screen: a 1080×2340 screen gives 1080×1170, and integer division
        // drops the half pixel on odd heights. The params are assigned back afterwards so the view
        // lays itself out again with the new size.
        val layoutParams = bodyBinding!!.rlViewpager.layoutParams
        // 设置宽度为屏幕宽度
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        //设置高度为屏幕高度的一半
        layoutParams.height = ScreenUtils.getScreenHeight(this)/2;
        bodyBinding!!.rlViewpager.layoutParams = layoutParams
        mAdapter = HotViewPagerAdapter(supportFragmentManager)
        // The adapter uses supportFragmentManager, so its fragments belong to this activity.
        bodyBinding!!.mViewpager.adapter = mAdapter
        //去除越界滑动效果
        bodyBinding!!.mViewpager.overScrollMode = View.OVER_SCROLL_NEVER
        // ViewPager treats any limit below 1 as 1, so one page on each side of the current one is
        // still kept.
        bodyBinding!!.mViewpager.offscreenPageLimit = 0
        //缩放比例
        bodyBinding!!.mViewpager.setPageTransformer(true, ZoomOutPageTransformer())
        //动态设置page之间的距离
        bodyBinding!!.mViewpager.pageMargin = DensityConverter.dpToPx(this, 10f).toInt();
    }


}
