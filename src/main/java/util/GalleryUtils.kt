/*
 * Launches the system image picker and turns a returned image Uri into a file-system path. Both
 * openNativeGallery overloads start the same ACTION_PICK intent, one from an Activity and one from
 * a Fragment, so the result returns to that caller under the given request code.
 * getRealPathFromUri passes the Uri to resolveRealPath, which chooses a lookup by Uri kind. For
 * provider Uris, that lookup reads the MediaStore DATA column through queryDataColumn.
 */
package util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object GalleryUtils {

    /**
     * Used when a caller passes no request code, so picker results arrive with code 100 unless a
     * different code is given.
     */
    const val DEFAULT_REQUEST_CODE = 100

    /**
     * 调用系统相册获取图片
     * @param context
     */
    @JvmStatic
    @JvmOverloads
    fun openNativeGallery(
        context: Activity?,
        requestCode: Int = DEFAULT_REQUEST_CODE
    ) {
        if (context == null) return
        Intent().apply {
            action = Intent.ACTION_PICK
            type = "image/*"
        }.also { pickIntent ->
            context.startActivityForResult(pickIntent, requestCode)
        }
    }

    /**
     * 调用系统相册获取图片
     * @param context
     */
    @JvmStatic
    @JvmOverloads
    fun openNativeGallery(
        context: Fragment?,
        requestCode: Int = DEFAULT_REQUEST_CODE
    ) {
        if (context == null) return
        Intent().apply {
            action = Intent.ACTION_PICK
            type = "image/*"
        }.also { pickIntent ->
            context.startActivityForResult(pickIntent, requestCode)
        }
    }

    /**
     * 通过uri，字段名，条件语句查询出真实路径
     * @param context 上下文
     * @param uri uri
     * @param selection 查询条件
     * @param selectionArgs 查询参数
     */
    private fun queryDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        // Only the DATA column is requested and only the first row is read. Any exception during
        // the query is swallowed, and the cursor is always closed in finally, so a failed query
        // returns null.
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        var cursor: Cursor? = null
        var str: String? = null
        try {
            cursor = context.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(projection[0])
                str = cursor.getString(index)
            }
        } catch (ignore: Exception) {

        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return str
    }

    /**
     * 通过uri查询真实路径
     * @param context 上下文
     * @param uri uri
     */
    private fun queryDataPath(context: Context, uri: Uri): String? {
        return queryDataColumn(context, uri, null, null)
    }

    /**
     * 是否为下载提供者
     * @param uri uri
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return ("com.android.providers.downloads.documents" == uri.authority)
    }

    /**
     * 是否为媒体提供者
     * @param uri uri
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return ("com.android.providers.media.documents" == uri.authority)
    }

    /**
     * 解析uri得到实际地址
     * @param context 上下文
     * @param uri uri
     */
    @SuppressLint("NewApi")
    private fun resolveRealPath(context: Context, uri: Uri): String? {
        // DocumentProvider
        var path: String? = null
        // The document check comes first, so a document Uri that also has the content scheme never
        // reaches the plain content branch below.
        val isDocumentUri = DocumentsContract.isDocumentUri(context, uri)
        when {
            isDocumentUri -> {
                val docId: String = DocumentsContract.getDocumentId(uri)

                //  MediaProvider
                if (isMediaDocument(uri)) {
                    // The id is split on colons, dropping empty trailing parts. An id like
                    // image:42 gives image and 42, and 42 becomes the _id looked up in the
                    // external images table.
                    val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val sel = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    path = queryDataColumn(
                        context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        sel, selectionArgs
                    )
                } else if (isDownloadsDocument(uri) && docId.toLongOrNull() != null) {
                    // DownloadsProvider
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), docId.toLong()
                    )
                    // Only purely numeric ids reach this point. For example, id 17 is appended to
                    // the public downloads Uri, and that row's DATA column is read.
                    path = queryDataColumn(context, contentUri, null, null)
                }
            }
            "content".equals(uri.scheme, ignoreCase = true) -> {
                // MediaStore (and general)
                path = queryDataPath(context, uri)
            }
            "file" == uri.scheme -> {
                // File
                path = uri.path
            }
        }
        // Stays null for document Uris from other providers, for schemes other than content and
        // file, and when a query finds nothing. The file scheme is matched case-sensitively,
        // unlike content.
        return path
    }

    /**
     * 返回一个绝对路径
     * @param context 上下文
     * @param uri uri
     */
    @JvmStatic
    fun getRealPathFromUri(context: Context?, uri: Uri?): String? {
        // A null context or Uri returns null before any lookup is made.
        return if (context == null || uri == null) null else resolveRealPath(context, uri)
    }
}
