/*
 * Shows a RecyclerView with a side index bar, where picking a letter scrolls the list to the first
 * Contact whose index matches it. initView runs from onCreateView before super.onCreateView
 * returns the view. It sets up the adapter, the layout manager, the side bar letters and its
 * listener, then fills contacts from Contact.getEnglishContacts(). The fragment is registered as
 * the adapter's OnNumChangeListener but ignores the callback.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.adapter.MatchIndexAdapter
import com.syretec.qiujuzhang.main.bean.Contact
import com.syretec.qiujuzhang.main.databinding.MatchIndexPageFragmentLayoutBinding

class MatchIndexPageFragment : BaseFragment<MatchIndexPageFragmentLayoutBinding>(),
    MatchIndexAdapter.OnNumChangeListener {

    private lateinit var mAdapter: MatchIndexAdapter

    /**
     * The side bar listener treats each contact's position in this list as a RecyclerView
     * position.
     */
    private val contacts = ArrayList<Contact>()


    companion object {
        // The type goes into the arguments Bundle under "type", so it is kept when the system
        // recreates the fragment.
        fun newInstance(type: Int): Fragment {
            val args = Bundle()
            args.putInt("type", type) // 将 type 参数以键值对的方式放入 Bundle 中
            val fragment = MatchIndexPageFragment()
            fragment.arguments = args // 使用 setArgument 方法将 Bundle 设置为 Fragment 的参数
            return fragment

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        initView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    private fun initView() {
        mAdapter = MatchIndexAdapter(this)
        getBodyBinding().apply {
            mRecycler.layoutManager = LinearLayoutManager(requireContext())
            mRecycler.adapter = this@MatchIndexPageFragment.mAdapter
            // These letters are the values the listener compares with Contact.index; a letter with
            // no matching contact leaves the list where it is.
            mSideBar.setIndexItems(
                "热",
                "A",
                "B",
                "D",
                "F",
                "G",
                "J",
                "K",
                "L",
                "M",
                "N",
                "P",
                "Q",
                "S",
                "T",
                "W",
                "X",
                "Y"
            )
            // Scroll to the first contact under the selected index letter
            mSideBar.setOnSelectIndexItemListener {
                // Scans from the start, so the first contact with that index wins; offset 0 places
                // it at the top of the visible list.
                contacts.forEachIndexed { index, contact ->
                    if (contacts[index].index == it) {
                        (mRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            index, 0

                        )
                        return@setOnSelectIndexItemListener
                    }
                }
            }
        }
        // Filling contacts after the listener is set works because the listener reads contacts
        // only when a letter is picked.
        contacts.addAll(Contact.getEnglishContacts())
    }


    /**
     * Empty, so changes reported by the adapter are not acted on here.
     */
    override fun onChange(isSelect: Boolean) {
    }


}
