/*
 * Inflates the empty page layout and shows the given EmptyPageType's drawable in it.
 */
package com.syretec.qiujuzhang.main.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.syretec.qiujuzhang.main.databinding.EmptyPageBinding

class EmptyPageHelper(private val context: Context) {

    fun createEmptyPageView(type: EmptyPageType): View {
        // The view is returned detached; callers add it to a container.
        val binding = EmptyPageBinding.inflate(LayoutInflater.from(context), null, false)
        binding.ivEmpty.setImageResource(type.imageResId)
        return binding.root
    }
}
