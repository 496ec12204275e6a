/*
 * Supplies two wallet pages to a ViewPager2. Page 0 is WalletPalmCoinFragment and page 1 is
 * WalletCoinFragment, and each call creates a new instance.
 */
package com.syretec.qiujuzhang.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syretec.qiujuzhang.main.fragment.wallet.WalletCoinFragment
import com.syretec.qiujuzhang.main.fragment.wallet.WalletPalmCoinFragment

class WalletCoinViewpagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle){
    override fun createFragment(position: Int): Fragment {
        // Every position other than 0 falls to WalletCoinFragment, so the else branch gives the
        // same page as 1.
        return when(position){
            0 -> WalletPalmCoinFragment()
            1 -> WalletCoinFragment()
            else -> WalletCoinFragment()
        }
    }

    /**
     * Fixed at 2 to match the branches of createFragment, so adding a page means changing both.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
