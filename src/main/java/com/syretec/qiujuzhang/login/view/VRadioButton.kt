/*
 * A radio button with no button drawable. Its background comes from the VRadioButton styleable,
 * with VRadioNormalStyle as the default style. While reverseChecked is true, a click toggles
 * checked on and off. The button keeps its own reference to the checked-change listener, so
 * changeState can detach it for a silent change and then reattach it.
 */
package com.syretec.qiujuzhang.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.syretec.qiujuzhang.R

@SuppressLint("UseSwitchCompatOrMaterialCode")
class VRadioButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * 修改状态
     * @param newState 新状态
     * @param needCallback 是否回调
     */
    fun changeState(newState: Boolean, needCallback: Boolean = false) {
        // 暂时关闭监听
        if (!needCallback) {
            // With the listener detached, setting isChecked below fires no callback.
            super.setOnCheckedChangeListener(null)
        }
        isChecked = newState
        // 恢复设置的监听
        super.setOnCheckedChangeListener(onCheckedListener)
    }

    /**
     * 为 true 时，每次点击会反转 checked 状态
     */
    var reverseChecked = false

    /**
     * checked changed listener
     */
    private var onCheckedListener: OnCheckedChangeListener? = null

    init {
        buttonDrawable = null
        isClickable = true
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.VRadioButton, 0, R.style.VRadioNormalStyle
        )
        typedArray.getDrawable(0)?.let {
            background = it
        }
        typedArray.recycle()
        // Overrides the false initializer above, so clicks toggle unless a caller turns this off.
        reverseChecked = true // default 默认true，代表每次点击会反转checked状态，若需要自实现，则需要主动修改该属性
    }

    /**
     * Passing false stops the view from taking clicks or focus.
     */
    fun setConsumeTouch(canConsume: Boolean) {
        isClickable = canConsume
        isFocusable = canConsume
    }

    /**
     * 记录监听，供 changeState 恢复使用
     */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        // changeState calls super directly, so its temporary null never replaces this stored
        // value.
        onCheckedListener = listener
    }

    /**
     * Unlike a plain radio button, clicking a checked button unchecks it. With reverseChecked
     * false, a click changes nothing.
     */
    override fun toggle() {
        if (!reverseChecked) return
        isChecked = !isChecked
    }
}
