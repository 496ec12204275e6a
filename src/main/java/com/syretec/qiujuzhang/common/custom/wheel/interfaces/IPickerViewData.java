/*
 * Implementers supply one String through a single no-argument method.
 */
package com.syretec.qiujuzhang.common.custom.wheel.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
