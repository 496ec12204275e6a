/*
 * Shows or hides the soft keyboard through InputMethodManager.
 */
package util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    private fun showKeyboard(text: EditText) {
        text.requestFocus()
        (text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(text, 0)
    }

    fun hideKeyBoard(act: Activity?) {
        if (act == null) return
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        // Uses the decor view's window token, so the keyboard is hidden for the whole window
        // whichever view has focus.
        imm.hideSoftInputFromWindow(act.window.decorView.windowToken, 0)
    }

    fun openKeyBoard(editText: EditText?) {
        if (editText == null) return
        // Waits 50 ms before showing; showKeyboard then requests focus before asking for soft
        // input.
        editText.postDelayed(Runnable { showKeyboard(editText) }, 50L)
    }
}
