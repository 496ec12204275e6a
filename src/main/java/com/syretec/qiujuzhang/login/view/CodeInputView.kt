/*
 * Builds a row of six numeric boxes for entering a verification code. Each box is an EditText
 * created in init, with a CodeTextWatcher and a key listener attached. Typing moves focus forward
 * one box at a time. Backspace at the start of a box either clears it or steps back to the
 * previous box. A six-character paste is spread across all the boxes. When every box holds exactly
 * one character, the keyboard is hidden and onCodeCallBack receives the joined code. The watchers
 * share the editTexts array with the outer view and call its isFilled and getCode.
 */
package com.syretec.qiujuzhang.login.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.TextTypefaceUtils
import com.syretec.qiujuzhang.login.UserLoginActivity
import util.DensityUtils
import util.KeyboardUtils

class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The number of boxes is fixed at six. The paste threshold of 6 in CodeTextWatcher and the
     * per-index copy in afterTextChanged both assume this size.
     */
    private val editTexts = arrayOfNulls<EditText>(6)

    /**
     * Invoked from afterTextChanged with the joined code, once isFilled returns true.
     */
    var onCodeCallBack: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (i in editTexts.indices) {
            val editText = EditText(context).also {
                editTexts[i] = it
            }
            editText.setBackgroundResource(R.drawable.common_bg_f5f5f5_radius_6)
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            editText.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            editText.setPadding(0, 0, 0, 0) // 设置适当的内边距
            editText.gravity = Gravity.CENTER
            // Allows seven characters, not one, so that a box already holding a digit can still
            // take a six-character paste (1 + 6 = 7). The watcher then trims each box back to a
            // single character.
            editText.filters = arrayOf(InputFilter.LengthFilter(7))
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            // 加粗
            TextTypefaceUtils.bold(editText)
            // 设置LayoutParams
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
            // Every box except the last gets an 8dp gap on its right, so the row ends flush with
            // the last box.
            if (i < editTexts.size - 1) {
                params.rightMargin = DensityUtils.dp2px(8f)
            }
            params.weight = 1f
            // 添加到父布局
            addView(editText, params)
        }
        // 设置输入监听
        editTexts.forEachIndexed { index, editText ->
            editText?.addTextChangedListener(CodeTextWatcher(index, this, editText))
            editText?.setOnKeyListener { v, keyCode, event ->
                handleBackspace(editText, index, this, v, keyCode, event)
            }
        }
    }

    /**
     * 处理退格删除事件
     */
    private fun handleBackspace(
        editText: EditText,
        index: Int,
        codeView: CodeInputView,
        v: View?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // 处理退格删除逻辑，仅在光标位于开头时生效
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && editText.selectionStart == 0) {
            // There are two cases. A non-empty box is cleared in place. An empty box that is not
            // the first clears its left neighbour, moves focus there and puts the cursor at its
            // end. In every other case, returning false lets the EditText handle the key normally.
            if (editText.text.isNotEmpty()) {
                // 直接清空当前输入
                editText.setText("")
                return true // 消费 DEL 事件
            } else if (index > 0) {
                // 清空前一个输入框内容
                codeView.editTexts[index - 1]?.apply {
                    if (text.isNotEmpty()) {
                        setText("") // 直接清空，而不是 removeLast
                    }
                    requestFocus() // 请求焦点到前一个输入框
                    setSelection(text.length)
                    return true // 消费 DEL 事件
                }
            }
        }
        return false
    }

    /**
     * Returns true only when every box holds exactly one character. A box left with two characters
     * in the middle of an edit counts as not filled.
     */
    internal fun isFilled(): Boolean {
        editTexts.forEach {
            val text = it?.text?.toString()
            if (text.isNullOrEmpty()) {
                return false
            } else if (text.length > 1) {
                return false
            }
        }
        return true
    }

    private fun showKeyboard(editText: EditText, codeView: CodeInputView) {
        editText.requestFocus()
        (codeView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?)?.showSoftInput(
            editText,
            0
        )
    }

    /**
     * 获取验证码
     */
    fun getCode(): String {
        val stringBuilder = StringBuilder()
        editTexts.forEach {
            stringBuilder.append(it?.text.toString())
        }
        return stringBuilder.toString()
    }

    /**
     * 清空输入框内容并重置光标和焦点
     */
    fun clear() {
        editTexts.forEach { it?.setText("") }
        // Clearing fires each watcher with empty text, which afterTextChanged ignores, so focus
        // stays on the first box.
        editTexts[0]?.requestFocus()
    }

    fun enable(enable: Boolean) {
        editTexts.forEach {
            it?.isEnabled = enable
        }
        // Focus is requested on the layout itself, not on any of the boxes.
        requestFocus()
    }

    fun toShow() {
        runCatching {
            val code = getCode()
            // Targets the last filled box, clamped to the first. With "123" entered, index is 2.
            // With nothing entered, index is -1 and becomes 0.
            var index = code.length - 1
            if (index < 0) {
                index = 0
            }
            editTexts.getOrNull(index)?.run {
                // The keyboard is shown 50 ms later, posted on the box's own queue. runCatching
                // swallows any exception thrown by these steps.
                postDelayed({
                    showKeyboard(this, this@CodeInputView)
                }, 50)
            }
        }
    }

    class CodeTextWatcher(
        private val index: Int,
        private val codeView: CodeInputView,
        private val editText: EditText
    ) : TextWatcher {
        /**
         * Written by onTextChanged and read by afterTextChanged during the same edit.
         */
        var code = ""

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        /**
         * Captures the inserted text. If the resulting length is 6 or more, the edit is treated as
         * a paste and the whole insertion is kept. If the length is 2 to 5, only one inserted
         * character is kept. Otherwise code is empty. Example: a box holds "3" and the user types
         * "5" at the end, so s = "35", start = 1 and count = 1, giving code = "5".
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 复制粘贴的时候，都会进入onTextChanged，这时候要对按键和粘贴做出区分
            code = if (s.length >= 6) {
                // 粘贴
                s.toString().substring(start, start + count)
            } else if (s.length >= 2) {
                // 按键输入，最多只取一个字符
                s.toString().substring(start, start + count.coerceAtMost(1))
            } else {
                ""
            }
        }

        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                // 当输入一个字符后，自动切换到下一个输入框
                if (index < codeView.editTexts.size - 1) {
                    codeView.editTexts[index + 1]?.apply {
                        requestFocus()
                    }
                } else {
                    // 即便已经输入完成了，但是还是尽可能的显示最后一个字符
                    codeView.editTexts[index]?.apply {
                        setSelection(text.length)
                    }
                }

                // The completion check runs after the focus move, so the callback fires in the
                // same pass that fills the last box.
                if (codeView.isFilled()) {
                    codeView.editTexts[codeView.editTexts.size - 1]?.apply {
                        clearFocus()
                        KeyboardUtils.hideKeyBoard(context as? UserLoginActivity)
                    }
                    codeView.onCodeCallBack?.invoke(codeView.getCode())
                } else {
                    // 先保存，清空输入框时 onTextChanged 会改写 code
                    val pastedCode = code
                    if (pastedCode.length >= 6) {
                        // 直接复制进来
                        codeView.editTexts.forEach {
                            it?.setText("")
                        }
                        // Example: pasting "123456" into an empty first box. Each setText here
                        // re-enters the watcher of that box with a single character, which only
                        // moves focus on. Setting the sixth box makes isFilled true and fires the
                        // callback.
                        for (i in codeView.editTexts.indices) {
                            codeView.editTexts[i]?.setText(pastedCode[i].toString())
                        }
                    } else if (pastedCode.isNotEmpty()) {
                        // Continuing the typing example, the box becomes "5". The re-entered
                        // watcher sees one character, so its code is empty and it only moves focus
                        // to the next box.
                        editText.setText(pastedCode[0].toString())
                    }
                }
            }
        }
    }
}
