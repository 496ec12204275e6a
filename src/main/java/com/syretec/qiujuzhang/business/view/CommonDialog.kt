/*
 * Shows a confirm dialog that is built through its nested Builder. The builder collects an
 * optional icon, checkbox text, title, content, two button labels with callbacks, and a dismiss
 * listener. build() hands the builder to the constructor, whose init block inflates the layout and
 * fills in only the parts that were set. The checkbox state is tracked in checked and passed to
 * both button callbacks and to the dismiss listener, so each of them sees the box as it is at
 * click or dismiss time.
 */
package com.syretec.qiujuzhang.business.view

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import util.DensityUtils

class CommonDialog(context: Context, builder: Builder) :
    Dialog(context, R.style.TranslucentGrayDialogStyle) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null)
        // Real display width minus 90dp. For example, a 1080 px screen at density 3 gives 1080 −
        // 270 = 810 px.
        val screenWidth = screenWidth() - DensityUtils.dp2px(90f)
        this.setContentView(
            view,
            ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        val iconId = builder.mIconRes
        if (iconId != null) {
            val layoutParams = findViewById<ImageView>(R.id.title_icon).layoutParams
            layoutParams.width = screenWidth
            // Keeps a 290:65 width-to-height ratio with integer division. For example, 810 * 65 /
            // 290 = 181 px.
            layoutParams.height = screenWidth * 65 / 290
            findViewById<ImageView>(R.id.title_icon).layoutParams = layoutParams
            findViewById<ImageView>(R.id.title_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.title_icon).setImageResource(iconId)
        }

        val checkContent = builder.mCheckContent

        if (checkContent != null) {
            findViewById<LinearLayout>(R.id.checkbox_lin).visibility = View.VISIBLE
            findViewById<TextView>(R.id.checkbox_tv).text = checkContent
            // This listener is the only writer of checked, so checked stays false unless the user
            // toggles the box.
            findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, isChecked ->
                checked = isChecked
            }
        }
        // Content and title are assigned even when the builder left them null.
        findViewById<TextView>(R.id.dialog_content).text = builder.mContent
        findViewById<TextView>(R.id.dialog_content_title).text = builder.mTitle

        val leftBtnText = builder.mLeftBtnText
        // The left button is made visible only here. addLeftBtn sets the text and mLeftCallback
        // together, so a non-null text means the lateinit callback is normally ready.
        if (leftBtnText != null) {
            findViewById<TextView>(R.id.dialog_let_btn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialog_let_btn).text = leftBtnText
            findViewById<TextView>(R.id.dialog_let_btn).setIntervalClickListener {
                builder.mLeftCallback(checked, this)
            }
        }

        val rightBtnText = builder.mRightBtnText
        // The right button's visibility is never changed in code, so the layout decides it.
        if (rightBtnText != null) {
            findViewById<TextView>(R.id.dialog_right_btn).text = rightBtnText
            findViewById<TextView>(R.id.dialog_right_btn).setIntervalClickListener {
                builder.mRightCallback(checked, this)
            }
        }
        // The listener is attached only if one was supplied, and it receives the checkbox state
        // when the dialog closes.
        builder.mDismissListener?.let { listener ->
            this.setOnDismissListener {
                listener.click(checked)
            }
        }
    }

    /**
     * Because it is declared after init, this initializer runs after the init block. Any value
     * written during construction would be reset to false.
     */
    var checked = false

    /**
     * getRealSize reports the full physical display in the current orientation, without
     * subtracting system bars.
     */
    private fun screenWidth(): Int {
        val wm =
            context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getRealSize(point)
        return point.x
    }

    /**
     * Every add method stores one value and returns the same builder so calls can be chained.
     */
    class Builder {
        var mIconRes: Int? = null
        var mCheckContent: String? = null
        var mTitle: String? = null

        var mContent: String? = null

        var mLeftBtnText: String? = null
        lateinit var mLeftCallback: (checked: Boolean, dialog: CommonDialog) -> Unit

        var mRightBtnText: String? = null
        lateinit var mRightCallback: (checked: Boolean, dialog: CommonDialog) -> Unit

        var mDismissListener: CheckedClickListener? = null

        fun addTitleIcon(
            iconRes: Int
        ): Builder {
            mIconRes = iconRes
            return this
        }

        fun addCheckContent(
            content: String
        ): Builder {
            mCheckContent = content
            return this
        }

        fun addContentTitle(
            title: String
        ): Builder {
            mTitle = title
            return this
        }

        fun addContent(
            content: String
        ): Builder {
            mContent = content
            return this
        }

        fun addLeftBtn(
            content: String,
            callback: (checked: Boolean, dialog: CommonDialog) -> Unit
        ): Builder {
            mLeftBtnText = content
            mLeftCallback = callback
            return this
        }

        fun addRightBtn(
            content: String,
            callback: (checked: Boolean, dialog: CommonDialog) -> Unit
        ): Builder {
            mRightBtnText = content
            mRightCallback = callback
            return this
        }

        /**
         * Each call creates a new dialog from the builder's current values.
         */
        fun build(context: Context): CommonDialog {
            return CommonDialog(context, this)
        }

        fun setOnDismissListener(callback: CheckedClickListener?): Builder {
            mDismissListener = callback
            return this
        }
    }
}
