/*
 * Lets the user edit and save a text note for one match, which arrives as the "note" intent
 * parameter. initAfterCreate wires every control and fills in the team names and the current note
 * only when a note was passed. It then opens the keyboard after a short delay. Shortcut words go
 * through setShortcutWords into the horizontal list, and each item calls clickQuick to append its
 * word to the edit text. Saving writes the text back into the same MatchNote, hands it to the
 * football or basketball note manager by sportId, posts the match id on the matching LiveEventBus
 * channel and finishes the host activity.
 */
package com.syretec.qiujuzhang.match.list.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.match.list.manager.BasketballNoteManager
import com.syretec.qiujuzhang.match.list.manager.FootballNoteManager
import com.syretec.qiujuzhang.match.list.model.MatchNote
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.vh.NoteQuickItem
import app.notice.ToastUtils
import util.KeyboardUtils

class NoteInputFragment : BaseFragment() {
    /**
     * Bound through BindIntentParam with key "note"; while it is null, no team names, shortcut
     * words, length filter or starting count are set.
     */
    @BindIntentParam(key = "note")
    private var matchNote: MatchNote? = null
    /**
     * Cap shared by the ems width, the length filter and the counter's denominator, as in "12/50".
     */
    private var maxLength = 50

    /**
     * A null list still produces an empty list, so the adapter is cleared rather than left with
     * old items.
     */
    private fun setShortcutWords(shortcutWords: List<String>?) {
        val list = mutableListOf<NoteQuickItem>()
        shortcutWords?.forEach { it ->
            list.add(createQuickItem(it))
        }
        adapter.setDataList(list)
    }

    /**
     * Created along with the fragment, so it exists before initAfterCreate first calls
     * setShortcutWords.
     */
    private var adapter = CommonSelfRefreshAdapter()
    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).keyboardEnable(true).init()

        // Both the close icon and the outer layout end the host activity without saving.
        requireView().findViewById<ImageView>(R.id.note_close).setIntervalClickListener {
            activity?.finish()
        }

        requireView().findViewById<View>(R.id.note_lin_layout).setIntervalClickListener {
            activity?.finish()
        }

        // Clearing fires the text watcher, which resets the counter to "0/50".
        requireView().findViewById<TextView>(R.id.note_clear).setIntervalClickListener {
            requireView().findViewById<EditText>(R.id.note_edit).setText("")
        }

        requireView().findViewById<RecyclerView>(R.id.chatContentRecycle).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.chatContentRecycle).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        matchNote?.let {
            requireView().findViewById<EditText>(R.id.note_edit).setText(it.noteStr)
            // Football shows home then away and hides the home marker; any other sportId shows
            // away then home with the marker visible.
            if (it.sportId == SportType.SPORT_FOOTBALL.type) {
                requireView().findViewById<TextView>(R.id.start_name_tv).text = it.home_name
                requireView().findViewById<TextView>(R.id.end_name_tv).text = it.away_name
                requireView().findViewById<TextView>(R.id.note_home_flag).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.start_name_tv).text = it.away_name
                requireView().findViewById<TextView>(R.id.end_name_tv).text = it.home_name
                requireView().findViewById<TextView>(R.id.note_home_flag).visibility = View.VISIBLE
            }
            setShortcutWords(listOf("主", "客", "大", "小", "冷"))
            requireView().findViewById<EditText>(R.id.note_edit).setMaxEms(maxLength)
            requireView().findViewById<EditText>(R.id.note_edit).filters = arrayOf(InputFilter.LengthFilter(maxLength))
            // The starting count is written here because the watcher is added afterward and does
            // not see this setText.
            requireView().findViewById<TextView>(R.id.note_textSize_tv).text = ("${it.noteStr.length}/$maxLength")
        }
        requireView().findViewById<EditText>(R.id.note_edit).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the field again instead of using s, and rewrites the counter on every edit;
            // for example, 7 characters give "7/50".
            override fun afterTextChanged(s: Editable?) {
                val text = requireView().findViewById<EditText>(R.id.note_edit).text.toString()
                requireView().findViewById<TextView>(R.id.note_textSize_tv).text = ("${text.length}/$maxLength")
            }

        })
        requireView().findViewById<TextView>(R.id.note_save).setIntervalClickListener {
            val note = requireView().findViewById<EditText>(R.id.note_edit).text.toString()
            // An empty note shows a toast and keeps the screen open; text made only of spaces
            // passes this check.
            if (note.isEmpty()) {
                ToastUtils.toast("笔记不能为空")
                return@setIntervalClickListener
            }
            // Changes the passed-in object itself, so the manager receives the edited text inside
            // it.
            matchNote?.noteStr = note
            // Any sportId other than football goes to the basketball manager and the basketball
            // channel.
            if (matchNote?.sportId == SportType.SPORT_FOOTBALL.type) {
                FootballNoteManager.getInstance().saveNote(matchNote)
                LiveEventBus.get().with("football_match_note_changed").post(matchNote?.matchId)
            } else {
                BasketballNoteManager.getInstance().saveNote(matchNote)
                LiveEventBus.get().with("basketball_match_note_changed").post(matchNote?.matchId)
            }

            // Reached only after a save and a post; the empty case has already returned.
            activity?.finish()
        }


        // Opens the keyboard 100 ms after setup, queued on the edit text.
        requireView().findViewById<EditText>(R.id.note_edit).postDelayed({
            openKeyboard(this)
        }, 100)
    }

    /**
     * Appends at the end of the text regardless of cursor position, and the change fires the
     * watcher, so the counter updates.
     */
    private fun clickQuick(item: String) {
        requireView().findViewById<EditText>(R.id.note_edit).run {
            text.append(item)
        }
    }

    private fun createQuickItem(item: String): NoteQuickItem {
        // Passes clickQuick as a bound reference, so tapping the item appends its word to this
        // fragment's edit text.
        return NoteQuickItem(item, this::clickQuick)
    }

    override fun getLayoutId(): Int = R.layout.dialog_note_input_layout

    private fun openKeyboard(fragment: NoteInputFragment) {
        KeyboardUtils.openKeyBoard(fragment.requireView().findViewById<EditText>(R.id.note_edit))
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
