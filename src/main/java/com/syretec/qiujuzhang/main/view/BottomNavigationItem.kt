/*
 * Shows one bottom-navigation entry as an icon and a label that switch between a selected and an
 * unselected look; the icon, text color and bold typeface all follow isCheck. The constructor
 * inflates the layout into this view, then setAttributes reads the XML attributes once into the
 * fields and paints the starting state. Later, setStatus flips the selection and setText changes
 * the label, and both reuse those fields.
 */
package com.syretec.qiujuzhang.main.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.BottomNavigationItemBinding

class BottomNavigationItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached on inflate, so the layout's views become children of this LinearLayout.
     */
    private val binding: BottomNavigationItemBinding =
        BottomNavigationItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * iconResId is shown when selected and mIconResId otherwise; the two color fields hold
     * resolved color values from getColor, not resource ids.
     */
    var iconResId: Int = 0
    var mIconResId: Int = 0
    var mText: String? = null
    var textColorResId: Int = 0
    var textSelectColorResId: Int = 0
    var isCheck: Boolean = false

    init {
        setAttributes(attrs)
    }

    // 设置自定义属性
    private fun setAttributes(attrs: AttributeSet?) {
        // Without attrs, as when built in code, the fields keep their defaults and the child views
        // stay unset until setText or setStatus.
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.BottomNavigationItem)
            iconResId = typedArray.getResourceId(R.styleable.BottomNavigationItem_icon, R.mipmap.ic_main_competition)
            mIconResId = typedArray.getResourceId(
                R.styleable.BottomNavigationItem_defaultIcon,
                R.mipmap.ic_main_competition_default
            )
            // When attrs is given, the text attribute is required: a missing one makes !! throw
            // NullPointerException.
            mText = typedArray.getString(R.styleable.BottomNavigationItem_text)!!
            // 获取自定义属性 defaultColor 和 mColor
            textColorResId = typedArray.getColor(
                R.styleable.BottomNavigationItem_defaultColor,
                ContextCompat.getColor(context, R.color.main_navigation_tv)
            )
            textSelectColorResId = typedArray.getColor(
                R.styleable.BottomNavigationItem_mColor,
                ContextCompat.getColor(context, R.color.main_green)
            )
            isCheck = typedArray.getBoolean(R.styleable.BottomNavigationItem_mCheck, false)

            binding.mCompetitionIcon.setImageResource(if (isCheck) iconResId else mIconResId)
            binding.mCompetitionTv.text = mText
            binding.mCompetitionTv.setTextColor(if (isCheck) textSelectColorResId else textColorResId)

            // 设置字体样式
            val textStyle = if (isCheck) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            binding.mCompetitionTv.setTypeface(textStyle)
            // Recycled after the last read; the array must not be touched afterward.
            typedArray.recycle()
        }
    }


    fun setText(text: String) {
        mText = text
        binding.mCompetitionTv.text = text
    }

    fun setStatus(isSelect: Boolean) {
        isCheck = isSelect
        binding.mCompetitionIcon.setImageResource(if (isCheck) iconResId else mIconResId)
        binding.mCompetitionTv.text = mText
        binding.mCompetitionTv.setTextColor(if (isCheck) textSelectColorResId else textColorResId)
        binding.mCompetitionTv.setTypeface(
            if (isCheck) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        )
    }

    fun startRotate() {

    }

}
