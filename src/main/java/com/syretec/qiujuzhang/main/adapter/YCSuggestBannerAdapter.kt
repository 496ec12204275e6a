/*
 * Feeds a banner with Int values, and each value is passed to ImgLoader.display for one page's
 * image view. The LinkedList given to the constructor is the same list that backs the
 * BannerAdapter. updateData replaces that list's contents in place and then tells the adapter to
 * redraw every page.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.databinding.YcSuggestBannerItemLayoutBinding
import com.youth.banner.adapter.BannerAdapter

import java.util.LinkedList

class YCSuggestBannerAdapter(private val context: Context,
        private var data: LinkedList<Int>
): BannerAdapter<Int, YCSuggestBannerAdapter.BannerVH>(data) {
    fun updateData(newData: List<Int>) {
        // Clearing in place, instead of assigning a new list, keeps the list the base adapter was
        // built with.
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerVH {
        return BannerVH(parent!!)
    }

    override fun onBindView(holder: BannerVH?, data: Int?, position: Int, size: Int) {
        ImgLoader.display(context, data!!, holder!!.binding.ivImg)
    }

    class BannerVH
        (val parent: ViewGroup,
         val binding: YcSuggestBannerItemLayoutBinding = YcSuggestBannerItemLayoutBinding
             .inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
