package com.syretec.qiujuzhang.main.adapter

import com.syretec.qiujuzhang.common.custom.wheel.adapter.WheelAdapter

/** Wheel rows are the given labels in order. */
class SeasonWheelAdapter(private val items: List<String>) : WheelAdapter<String> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): String = items[index]

    override fun indexOf(o: String): Int = items.indexOf(o)
}
