/*
 * Fetches and shows server-set popups for seven fixed screen positions. showGlobalDialog stops
 * early if AppConfigManager's isControlBanner is set or the position has already shown a popup in
 * this process, and otherwise asks the API for that position's popup. On success,
 * showPositionDialog applies the once-per-day rule through SpUtils and marks the position as
 * shown, both in memory and in storage. It then queues a GlobalAlertDialog on DialogQueueManager.
 * For positions 1 to 7, the in-memory flags limit each position to one shown popup per process
 * run.
 */
package com.syretec.qiujuzhang.main.manager

import android.content.Context
import android.os.CountDownTimer
import com.tencent.qcloud.tuikit.timcommon.util.DialogUtils
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.main.model.GlobalDialogModel
import com.syretec.qiujuzhang.main.view.GlobalAlertDialog

/**
 * @Description 公共弹框
 */
object GlobalDialogManager {

    /**
     * In-memory guards, one per position. Each is set only in showPositionDialog after the daily
     * check passes, and is cleared only when the process restarts.
     */
    private var shownAtPosition1 = false
    private var shownAtPosition2 = false
    private var shownAtPosition3 = false
    private var shownAtPosition4 = false
    private var shownAtPosition5 = false
    private var shownAtPosition6 = false
    private var shownAtPosition7 = false

    /**
     * Position keys. They are sent to getGlobalDialog and also pick the guard flag and the stored
     * daily record.
     */
    const val POSITION_1 = "1"
    const val POSITION_2 = "2"
    const val POSITION_3 = "3"
    const val POSITION_4 = "4"
    const val POSITION_5 = "5"
    const val POSITION_6 = "6"
    const val POSITION_7 = "7"

    /**
     * 公共弹框
     */
    fun showGlobalDialog(position: String, context: Context) {
        // When this control flag is on, no request is made at any position.
        if (AppConfigManager.instance.isControlBanner) {
            return
        }
        // A position string outside "1" to "7" matches no branch, so it is always requested and
        // never guarded.
        when (position) {
            POSITION_1 -> {
                if (shownAtPosition1) {
                    return
                }
            }

            POSITION_2 -> {
                if (shownAtPosition2) {
                    return
                }
            }

            POSITION_3 -> {
                if (shownAtPosition3) {
                    return
                }
            }

            POSITION_4 -> {
                if (shownAtPosition4) {
                    return
                }
            }

            POSITION_5 -> {
                if (shownAtPosition5) {
                    return
                }
            }

            POSITION_6 -> {
                if (shownAtPosition6) {
                    return
                }
            }

            POSITION_7 -> {
                if (shownAtPosition7) {
                    return
                }
            }
        }
        // The reply arrives asynchronously and only onSuccess is overridden. A failed request
        // shows nothing and sets no flag. The context captured here is used once the reply comes
        // back.
        ApiClient.getApiService().getGlobalDialog(position)
            .enqueue(object : RequestCallback<GlobalDialogModel>() {
                override fun onSuccess(model: GlobalDialogModel?) {
                    super.onSuccess(model)
                    showPositionDialog(position, model, context)
                }
            })
    }

    /**
     * Both the model and its general_popup id are required. If either is null, the method returns
     * without marking the position or storing anything.
     */
    private fun showPositionDialog(
        position: String,
        model: GlobalDialogModel?,
        context: Context
    ) {
        if (model == null) return
        val popId = model.general_popup?.id ?: return
        when (position) {
            // When frequency is "1" and SpUtils already records this position and popup id for
            // today, the method returns before setting the flag, so a later call will request
            // again. For any other frequency the record is written but never checked.
            POSITION_1 -> {
                // frequency为1时当天仅弹1次
                if (model.general_popup?.frequency == "1" && SpUtils.instance.isGlobalPositionDialogTodayShow(
                        position,
                        popId
                    )
                ) {
                    return
                }
                // The flag and the stored record are set before the canShowDialog check below. A
                // popup that fails that check therefore still counts as shown and is not retried.
                shownAtPosition1 = true
                SpUtils.instance.saveGlobalPositionDialogTodayShow(position, popId)
            }

            // Same daily rule as position 1, using this position's own flag; positions 3 to 7
            // below follow the same pattern.
            POSITION_2 -> {
                if (model.general_popup?.frequency == "1" && SpUtils.instance.isGlobalPositionDialogTodayShow(
                        position,
                        popId
                    )
                ) {
                    return
                }
                shownAtPosition2 = true
                SpUtils.instance.saveGlobalPositionDialogTodayShow(position, popId)
            }

            POSITION_3 -> {
                if (model.general_popup?.frequency == "1" && SpUtils.instance.isGlobalPositionDialogTodayShow(
                        position,
                        popId
                    )
                ) {
                    return
                }
                shownAtPosition3 = true
                SpUtils.instance.saveGlobalPositionDialogTodayShow(position, popId)
            }

            POSITION_4 -> {
                if (model.general_popup?.frequency == "1" && SpUtils.instance.isGlobalPositionDialogTodayShow(
                        position,
                        popId
                    )
                ) {
                    return
                }
                shownAtPosition4 = true
                SpUtils.instance.saveGlobalPositionDialogTodayShow(position, popId)
            }

            POSITION_5 -> {
                if (model.general_popup?.frequency == "1" && SpUtils.instance.isGlobalPositionDialogTodayShow(
                        position,
                        popId
                    )
                ) {
                    return
                }
                shownAtPosition5 = true
                SpUtils.instance.saveGlobalPositionDialogTodayShow(position, popId)
            }

            POSITION_6 -> {
                if (model.general_popup?.frequency == "1" && SpUtils.instance.isGlobalPositionDialogTodayShow(
                        position,
                        popId
                    )
                ) {
                    return
                }
                shownAtPosition6 = true
                SpUtils.instance.saveGlobalPositionDialogTodayShow(position, popId)
            }

            POSITION_7 -> {
                if (model.general_popup?.frequency == "1" && SpUtils.instance.isGlobalPositionDialogTodayShow(
                        position,
                        popId
                    )
                ) {
                    return
                }
                shownAtPosition7 = true
                SpUtils.instance.saveGlobalPositionDialogTodayShow(position, popId)
            }
        }
        // If DialogUtils.canShowDialog rejects the context, the dialog is dropped even though the
        // position was already marked.
        if (DialogUtils.canShowDialog(context)) {
            val dialog =
                GlobalAlertDialog(context, model)
            // Position 1 waits 1500 ms before queuing. onTick is empty, so the 1000 ms interval
            // does nothing.
            if (position == POSITION_1) {
                object : CountDownTimer(1500, 1000) {
                    override fun onTick(l: Long) {
                    }

                    override fun onFinish() {
                        // On both paths, the dialog is added to DialogQueueManager before emit is
                        // called.
                        DialogQueueManager.instance.addItem(dialog)
                        DialogQueueManager.instance.emit()
                    }
                }.start()
            } else {
                DialogQueueManager.instance.addItem(dialog)
                DialogQueueManager.instance.emit()
            }
        }
    }

}
