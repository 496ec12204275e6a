/*
 * Float extensions that clamp values and replace NaN: checkZeroToOne clamps to [0,1] and maps NaN
 * to 0, checkNaN maps only NaN to 1, and checkRange clamps to [min, max].
 */
package com.syretec.qiujuzhang.business.core.utils

/**
 * 将浮点数对象对应的区间转化为[0-1]之间的数.
 * 1、若传入的值为正无穷, 则转化为最大值1;
 * 2、若传入的值为负无穷, 则转化为最小值0;
 * 3、若传入的值为为NaN,则转化为默认值0;
 * 4、若传入的值为[0,1]之间的值,则返回本身;
 * 5、若传入的值小于0,则返回0;
 * 6、若传入的值大于1,则返回1;
 * @return Float 返回一个位于[0,1]之间的float
 */
fun Float.checkZeroToOne():Float{
    //如果当前值是正无穷 或负无穷，则当前this值为该区间的下边界或上边界
    if (isInfinite() || isNaN()) {
        return if (isNaN() || this == Float.NEGATIVE_INFINITY) {
            0f
        }else if(this == Float.POSITIVE_INFINITY){
            1f
        }else{
            this
        }
    }
    //若不是下面两种值，则直接比较
    if (this < 0f){
        return 0f
    }else if(this > 1f){
        return 1f
    }
    return this
}

/**
 * 若传入的值为NaN,则返回1f,否则返回本身.
 */
fun Float.checkNaN():Float = if (isNaN()) 1f else this

fun Float.checkRange(min:Float,max:Float):Float{
    // NaN fails both comparisons and is returned unchanged.
    return if (this < min) {
        min
    }else if(this > max){
        max
    }else{
        this
    }
}
