// Stands in for ImagePicker's IndicatorType.
package com.nguyenhoanglam.imagepicker.model

enum class IndicatorType {
    NUMBER
}
