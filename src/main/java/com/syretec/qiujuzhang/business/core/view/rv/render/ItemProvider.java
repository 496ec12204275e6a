/*
 * Read access to an item by position, independent of the concrete adapter type.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render;

public interface ItemProvider {

    /**
     * 获取指定位置的数据项
     */
    Object getItem(int index);

}
