/*
 * Gives a wheel its item count, its items by position and an item's position.
 */
package com.syretec.qiujuzhang.common.custom.wheel.adapter;

/**
 * WheelView数据结构适配器
 */
public interface WheelAdapter<T>{

	/** 获取列表项中含有的项目数量 **/
	int getItemsCount();

	/** 将根据指定的索引返回列表项的项目，索引是从0 getItemsCount()-1 **/
	T getItem(int index);

	int indexOf(T o);

}
