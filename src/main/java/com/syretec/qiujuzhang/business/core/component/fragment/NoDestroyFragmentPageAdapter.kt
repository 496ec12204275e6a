/*
 * Pager adapter over a fixed list of fragments that hides pages leaving range instead of removing
 * them, so every page, once added, stays in the FragmentManager. instantiateItem and destroyItem
 * queue add, show and hide on one shared transaction. finishUpdate commits that transaction
 * synchronously and clears it, so the next update pass starts a new one.
 */
package com.syretec.qiujuzhang.business.core.component.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

/**
 * 类似FragmentPagerAdapter实现，但child fragment实例在内存中不会被销毁。
 */
class NoDestroyFragmentPageAdapter(
    private val fragmentManager: FragmentManager, fragmentList: List<Fragment>
) : FragmentPagerAdapter(fragmentManager) {
    private val fragments: List<Fragment> = fragmentList

    /**
     * Pending transaction for the current update pass; it is null between passes.
     */
    private var transaction: FragmentTransaction? = null


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction()
        }
        // Hiding rather than removing keeps the fragment and its view alive while it is out of
        // range.
        transaction?.hide(fragment)
    }

    @SuppressLint("CommitTransaction")
    override fun finishUpdate(container: ViewGroup) {
        transaction?.commitNowAllowingStateLoss()
        transaction = null
        super.finishUpdate(container)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(index: Int): Fragment {
        // Indexes the list directly; an index outside 0 until the list size throws.
        return fragments[index]
    }

    @SuppressLint("CommitTransaction")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction()
        }

        val fragment = getItem(position)

        // Do we already have this fragment?
        val name = makeFragmentTag(position)
        // The tag, e.g. NoDestroyFragmentPageAdapter:2 for position 2, is applied only on the
        // first add; an already added fragment is only shown, and only if it is hidden.
        if (!fragment.isAdded) {
            transaction?.add(container.id, fragment, name)
        } else if (fragment.isHidden) {
            transaction?.show(fragment)
        }
        return fragment
    }


    override fun saveState(): Parcelable? {
        var bundle: Bundle? = super.saveState() as Bundle?
        if (bundle != null) {
            bundle.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out
        }
        return super.saveState()
    }

    private fun makeFragmentTag(id: Int): String {
        return "NoDestroyFragmentPageAdapter:$id"
    }
}
