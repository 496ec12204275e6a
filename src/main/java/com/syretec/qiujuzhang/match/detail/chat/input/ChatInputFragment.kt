/*
 * Runs a bottom input panel: it requests the soft keyboard shortly after its views are created,
 * scrolls the panel above the keyboard, and finishes the hosting activity once the keyboard is
 * hidden again. Touching above the panel and pressing back also close the screen. A request goes
 * out only when Send is clicked with text that is not just spaces or newlines and has at most 200
 * characters. Touch, back and Send all go through sendComment. The helper listeners reach the
 * fragment only through weak references, and the delayed task, layout listener and text watcher
 * are detached in onDestroyView.
 */
package com.syretec.qiujuzhang.match.detail.chat.input

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import app.notice.ToastUtils
import app.resources.SportsFormatter
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.net.ApiClient
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.common_activity_comments_input.*
import util.KeyboardUtils

class ChatInputFragment : BaseFragment() {
    private var keyboardVisible = false

    private val showKeyboardTask = ShowKeyboardTask(this)

    private val textWatcher = InputTextWatcher(this)

    private val layoutListener = ActivityLayoutListener(this)

    /**
     * Matches one or more spaces or newlines, so with matches() text such as "  \n" counts as
     * blank while "a b" does not; tabs count as content.
     */
    private val splitRegex = "[ \\n]+"

    /**
     * Set by the activity right after construction; while it is null, sendComment returns early
     * without finishing.
     */
    private var groupId: String? = null

    private fun initInput() {
        inputView.hint = "我来说两句..."
        btSend.setIntervalClickListener {
            onSendClicked()
        }
        inputView.addTextChangedListener(textWatcher)
    }

    private fun openKeyboard() {
        val input: EditText? = inputView
        if (input == null) {
            return
        }
        KeyboardUtils.openKeyBoard(input)
    }

    /**
     * Touches above the panel's top edge are consumed, but only ACTION_DOWN closes, so the rest of
     * the gesture is swallowed without a second close; touches on the panel return false and reach
     * it normally.
     */
    private fun handleTouch(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        if (event.y < inputPanelFrame.y) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                closeWithoutSending()
            }
            return true
        }
        return false
    }

    // The keyboard counts as shown when it covers more than a fifth of the root view;
    // once it is hidden again the input screen closes.
    private fun checkKeyboardVisibility() {
        val rect = Rect()
        rootLayout.getWindowVisibleDisplayFrame(rect)
        // For example, a root height of 2000 with a visible bottom of 1200 gives 800, which is
        // above the threshold of 400, so the keyboard counts as shown.
        val heightDiff = rootLayout.rootView.height - rect.bottom

        val threshold = rootLayout.rootView.height / 5

        val newStatus = heightDiff > threshold
        // Global layout fires on every layout pass, so returning when the state is unchanged stops
        // the scroll and finish from repeating.
        if (newStatus == keyboardVisible) {
            return
        }

        if (newStatus) {
            keyboardVisible = true

            val loc = IntArray(2)
            inputPanelFrame.getLocationInWindow(loc)
            // Scrolls by how far the panel's bottom lies below the visible area; for example, a
            // top of 1700 plus a height of 150 minus a bottom of 1200 scrolls up 650.
            rootLayout.scrollTo(0, loc[1] + inputPanelFrame.height - rect.bottom)
        } else {
            keyboardVisible = false
            rootLayout.scrollTo(0, 0)
            activity?.finish()
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        onVisible()
        rootLayout.setOnTouchListener(TouchListener(this))
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        initInput()

        // Requests the keyboard 100 ms later through a weakly held task; if it is still pending,
        // onDestroyView removes it.
        rootLayout.postDelayed(showKeyboardTask, 100)
    }

    override fun onVisible() {
        ImmersionBar.with(this)
            .init()
    }

    override fun onDestroy() {
        KeyboardUtils.hideKeyBoard(activity)
        super.onDestroy()
    }

    override fun onDestroyView() {
        rootLayout.removeCallbacks(showKeyboardTask)
        rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        inputView.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.common_activity_comments_input

    override fun onBackPressed() {
        closeWithoutSending()
    }

    private fun logLongInput(input: String) {
        val inputLength = input.length
        if (inputLength > 200) {
            SportsFormatter.getNumberStr(inputLength)
        }
    }

    /**
     * With isSend false the text is dropped and the screen just closes. With true the message is
     * enqueued asynchronously before finish, so SendCallback may run after this screen is gone.
     */
    private fun sendComment(isSend: Boolean, comment: String) {
        val activity = this.activity ?: return
        val groupId = this.groupId ?: return
        KeyboardUtils.hideKeyBoard(activity)
        if (isSend) {
            ApiClient.getApiService().sendMessage(groupId, comment).enqueue(SendCallback())
        }
        activity.finish()
    }

    private fun onInputChanged(s: Editable?) {
        val str = s?.toString() ?: ""
        logLongInput(str)
    }

    private fun closeWithoutSending() {
        val comments = inputView.text.toString()
        sendComment(false, comments)
    }

    /**
     * Blank text is checked before length; exactly 200 characters is sent, while 201 is refused
     * with a toast and the screen stays open.
     */
    private fun onSendClicked() {
        val comments = inputView.text.toString()
        if (comments.isEmpty() || comments.matches(splitRegex.toRegex())
        ) {
            ToastUtils.toast("您还没有输入内容哦～")
            return
        }
        if (comments.length > 200) {
            ToastUtils.toast("您输入的内容过长")
            return
        }
        sendComment(true, comments)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * These helpers do nothing once the fragment has been collected, so posted tasks and view
     * listeners do not keep it reachable.
     */
    companion object {
        private class TouchListener(f: ChatInputFragment)
            : View.OnTouchListener {
            private val fragmentRef = WeakReference(f)

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val f = fragmentRef.get() ?: return false
                return f.handleTouch(event)
            }
        }

        private class ShowKeyboardTask(f: ChatInputFragment) : Runnable {
            private val fragmentRef = WeakReference(f)

            override fun run() {
                val f = fragmentRef.get() ?: return
                f.openKeyboard()
            }
        }

        private class ActivityLayoutListener(activity: ChatInputFragment)
            : ViewTreeObserver.OnGlobalLayoutListener {
            private val activityRef = WeakReference(activity)

            override fun onGlobalLayout() {
                val chatInputFragment = activityRef.get() ?: return
                chatInputFragment.checkKeyboardVisibility()
            }
        }

        private class InputTextWatcher(f: ChatInputFragment) : TextWatcher {
            private val fragmentRef = WeakReference(f)

            override fun afterTextChanged(s: Editable?) {
                val f = fragmentRef.get() ?: return
                f.onInputChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
    }
}
