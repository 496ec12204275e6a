/*
 * A single-method callback that receives the selected position as an int.
 */
package com.syretec.qiujuzhang.common.custom.wheel.listener;

public interface OnItemSelectedListener {
    /** 选中项回调 **/
    void onItemSelected(int index);
}
