/*
 * Shows the upgrade prompt for one AppVersionModel and drives the APK download through the system
 * DownloadManager. The constructor only stores its arguments; onCreate inflates the layout, and
 * initViews then binds the text, the optional site link and both buttons. The update button either
 * reports an already-downloaded file or starts a download with a visible notification. The cancel
 * button starts a hidden Wi-Fi-only download. Each path posts to LiveEventBus keys. For a
 * non-cancelable dialog the download is polled every 200 ms to fill the progress bar, and every
 * dismissal disposes that polling.
 */
package com.syretec.qiujuzhang.main.update

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.main.model.AppVersionModel
import com.syretec.qiujuzhang.main.model.HomeDomainModel

import app.common.ModelHolder
import util.AppDirs

import disposable.DisposableUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @description: APP版本升级
 *
 * @param mCanCancel 是否可取消(非强制升级)
 */
class AppVersionUpdateDialog : AlertDialog {
    /**
     * Used to inflate the layout and to start the browser intent from the site link.
     */
    private var context: Context
    /**
     * True when the update is optional; it controls back-key handling, cancel-button visibility
     * and whether download progress is shown.
     */
    private var canCancel = false
    /**
     * True when this version's APK is already among the downloaded files, which switches the main
     * button to install mode.
     */
    private var downloadFinished = false
    private var appInfo: AppVersionModel
    private var domainModel: HomeDomainModel?

    constructor(
        mContext: Context,
        mCanCancel: Boolean = false,
        appInfo: AppVersionModel,
        isDownloadFinish: Boolean,
        domainModel: HomeDomainModel?
    ) : super(mContext, false, null) {
        context = mContext
        this.appInfo = appInfo
        canCancel = mCanCancel
        downloadFinished = isDownloadFinish
        this.domainModel = domainModel
    }

    /**
     * Set only while progress polling runs; the dismiss listener disposes it and sets it to null,
     * and the subscriber checks for that null before touching views.
     */
    private var disposable: Disposable? = null

    /**
     * Used by the cancel button: queues the same version-named APK with no notification and only
     * over Wi-Fi, so declining still fetches it in the background; any exception is printed and
     * ignored.
     */
    private fun enqueueSilentDownload() {
        try {
            val url = appInfo.url
            val apkName = "${appInfo.version_code}.apk"
            // 删除已有的同名文件
            val file = File(AppDirs.DOWNLOAD_DIR, apkName)
            if (file.exists()) {
                file.delete()
            }
            val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN) // 隐藏通知
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
            request.setDestinationInExternalFilesDir(
                Utils.getApp(),
                "",
                apkName
            )
            val downloadManager =
                Utils.getApp()
                    .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run after setContentView in onCreate, since every findViewById here expects the
     * inflated layout.
     */
    private fun initViews() {
        // Cancelable is switched on for every dialog; forced dialogs are held open instead by the
        // outside-touch flag and the key listener set below.
        setCancelable(true)
        findViewById<TextView>(R.id.update_new_version_code).setText("V${appInfo.version_name}")
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(appInfo.description)
        // The site link is appended only when jump_url is non-empty, labelled with show_info or a
        // fixed fallback text.
        if (!domainModel?.jump_url.isNullOrEmpty()) {
            spanBuilder.append("\n\n")
            spanBuilder.append("若升级后遇到问题，请点击官网下载完整包")
            val displayText = domainModel?.show_info ?: "site.example"
            // start is the length before the label is appended, so the clickable, color and bold
            // spans cover only the label and never the description or prompt.
            val start = spanBuilder.length
            spanBuilder.append(displayText)
            spanBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(domainModel?.jump_url)
                }
            }, start, spanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#1678FC")),
                start,
                spanBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                spanBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside this TextView.
        findViewById<TextView>(R.id.update_new_version_desc).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.update_new_version_desc).setText(spanBuilder)
        (findViewById<TextView>(R.id.update_new_version_update_tv)).text =
            if (downloadFinished) {
                "立即安装(已下载)"
            } else {
                "立即体验新版"
            }
        if (!canCancel) {
            setCanceledOnTouchOutside(false)
            // Returning true for KEYCODE_BACK consumes it, so back does not close a forced dialog;
            // other keys return false and pass on.
            setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        // Every dismissal stops progress polling and announces the close on
        // key_version_dialog_dismiss.
        setOnDismissListener { dialog ->
            DisposableUtils.toDispose(this.disposable)
            this.disposable = null
            LiveEventBus.get().with("key_version_dialog_dismiss").post(Any())
        }
        // Cancel is visible only when the APK is not yet downloaded and the update is optional.
        if (downloadFinished) {
            findViewById<TextView>(R.id.update_new_version_update_cancel).visibility = View.GONE
        } else {
            if (canCancel) {
                findViewById<TextView>(R.id.update_new_version_update_cancel).visibility =
                    View.VISIBLE
            } else {
                findViewById<TextView>(R.id.update_new_version_update_cancel).visibility =
                    View.GONE
            }
        }
        // Cancel posts 1 to key_start_download_apk, queues the silent Wi-Fi download, then closes
        // the dialog.
        findViewById<TextView>(R.id.update_new_version_update_cancel).setIntervalClickListener {
            LiveEventBus.get().with("key_start_download_apk").post(1)
            enqueueSilentDownload()
            dismiss()
        }
        findViewById<LinearLayout>(R.id.update_new_version_update_frame).setIntervalClickListener {
            // With the file present, the APK name is posted to key_download_apk_finish; a forced
            // dialog is not dismissed.
            if (downloadFinished) {
                //下载完成啦
                if (canCancel) {
                    dismiss()
                }
                LiveEventBus.get().with("key_download_apk_finish")
                    .post("${appInfo.version_code}.apk")
            } else {
                // Otherwise posts 0, starts the notified download, then either closes an optional
                // dialog or swaps a forced one to its progress frame, which
                // observeDownloadProgress fills.
                LiveEventBus.get().with("key_start_download_apk")
                    .post(0)
                startDownloadWithNotice()
                if (canCancel) {
                    dismiss()
                } else {
                    findViewById<LinearLayout>(R.id.appUpdateProgressFrame).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.update_new_version_update_frame).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * A null or empty URL does nothing; any other URL is opened with ACTION_VIEW from the dialog's
     * context.
     */
    private fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    /**
     * 观察下载进度
     */
    @SuppressLint("Range")
    private fun observeDownloadProgress(downloadId: Long) {
        //每200ms查询一次下载进度
        disposable = Observable
            .interval(200, TimeUnit.MILLISECONDS)
            .map<ModelHolder<Float>> {
                // Each tick queries the row for downloadId on the io scheduler and maps it to a
                // fraction; 3,000,000 of 12,000,000 bytes gives 0.25. A missing row, a total of
                // zero or less, or a query error leaves the value at 0.
                var progress = 0F
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val dm =
                    Utils.getApp().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                val cursor = dm?.query(query)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        val bytesDownloaded =
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val bytesTotal =
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        if (bytesTotal > 0) {
                            progress = bytesDownloaded.toFloat() / bytesTotal
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The cursor is closed on every tick, including after an exception.
                    cursor?.close()
                }
                val holder = ModelHolder<Float>(progress)
                return@map holder
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A tick delivered after the dismiss listener has cleared the field is dropped.
                if (disposable == null) {
                    return@subscribe
                }
                val progress = it.model
                // Zero progress is skipped, so the bar keeps its last value; 0.25 becomes 25 for
                // both the "25%" label and the bar.
                if (progress == null || progress <= 0F) return@subscribe
                val progressInt = (progress * 100).toInt()
                findViewById<TextView>(R.id.update_new_version_progress)?.text =
                    "${progressInt}%"
                findViewById<ProgressBar>(R.id.appUpdateProgressBar)?.progress = progressInt

            }, {
                // 忽略错误
            })
    }

    /**
     * 开始下载apk,利用 系统的 DownloadManager 服务
     */
    private fun startDownloadWithNotice() {
        // Queues the APK with a visible notification and no network restriction, under the same
        // version-based name; a stale file of that name in AppDirs.DOWNLOAD_DIR is removed first.
        val apkName = "${appInfo.version_code}.apk"
        // 删除已有的同名文件
        try {
            val file = File(AppDirs.DOWNLOAD_DIR, apkName)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val request: DownloadManager.Request =
            DownloadManager.Request(Uri.parse(appInfo.url))
        request.setTitle("球局掌")
        request.setDescription("新版球局掌正在下载...")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setDestinationInExternalFilesDir(
            Utils.getApp(),
            "",
            apkName
        )
        val downloadManager =
            Utils.getApp().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)
        // Only a forced dialog stays open to show progress, so only it starts polling with the
        // returned id.
        if (!canCancel) {
            observeDownloadProgress(downloadId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the window background leaves only the inflated layout's own background visible.
        val window = getWindow()
        if (window != null) window.setBackgroundDrawable(null)
        // The layout is inflated with no parent; initViews must follow because it looks up views
        // in this content.
        setContentView(LayoutInflater.from(context).inflate(R.layout.main_act_app_update, null))
        initViews()
    }
}
