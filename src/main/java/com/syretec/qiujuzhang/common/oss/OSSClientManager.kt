/*
 * Uploads local images to OSS object storage through one shared OSSClient, built on first use,
 * whose endpoint and credentials come from the STS bean held by CommonAppConfig. uploadSingleImg
 * builds a dated, randomized object key, puts the file asynchronously and reports a URL or an
 * error to an OssCallback. uploadMultipleImages starts one single upload per path and stores each
 * result by index. It calls OssMultipleCallback once every path has finished, whether or not the
 * upload succeeded. CommonAppConfig must hold an STS bean before getInstance or any upload is
 * called, or the !! reads throw.
 */
package com.syretec.qiujuzhang.common.oss

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.loader.content.CursorLoader
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.CommonAppContext
import com.syretec.qiujuzhang.common.utils.L
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds one shared client; it reads the current STS credentials again whenever the ones it holds
 * are about to expire.
 */
object OSSClientManager {
    /**
     * Created on the first getInstance call and reused afterwards; nothing here resets it, so the
     * endpoint read at creation stays for the life of the process.
     */
    private var ossClient: OSSClient? = null
    const val region = "cn-hangzhou"
    
    /**
     * Double-checked locking: the outer null check skips the lock once the client exists, and the
     * inner check stops two threads that both saw null from each building a client. Throws
     * NullPointerException if the config or its STS bean is null on the first call.
     */
    fun getInstance(): OSSClient {
        if (ossClient == null) {
            synchronized(OSSClientManager::class.java) {
                if (ossClient == null) {
                    // 获取 STS 令牌邦定对象
                    val ossStsBean = CommonAppConfig.getInstance()!!.ossStsBean!!

                    // 使用 OSSFederationCredentialProvider：令牌将过期时重新读取当前的 STS 凭证
                    val credentialProvider = object : OSSFederationCredentialProvider() {
                        // The bean is read again on every call, so replacing ossStsBean in
                        // CommonAppConfig is how new STS keys reach a client that was already
                        // built.
                        override fun getFederationToken(): OSSFederationToken {
                            val sts = CommonAppConfig.getInstance()!!.ossStsBean!!
                            return OSSFederationToken(sts.accessKeyId, sts.accessKeySecret, sts.securityToken, sts.expiration)
                        }
                    }

                    // 创建客户端配置
                    val conf = ClientConfiguration().apply {
                        maxConcurrentRequest = 3 // 最大并发数
                        socketTimeout = 50 * 1000 // socket超时时间
                        connectionTimeout = 50 * 1000 // 连接超时时间
                        maxLogSize = 3145728 // 最大日志大小 3.0 MB
                        maxErrorRetry = 3 // 最大重试次数
                        signVersion = SignVersion.V4 //签名算法
                    }

                    // 创建客户端
                    ossClient = OSSClient(
                        CommonAppContext.getInstance(),
                        ossStsBean.endpoint,
                        credentialProvider
                    )
                    ossClient!!.setRegion(region)
                }
            }
        }
        // Non-null here because the block above either found the client or just assigned it.
        return ossClient!!
    }

    //OSS文件上传(单张图)
    fun uploadSingleImg(name: String, filePath: String, ossCallback: OssCallback) {
        // 生成唯一文件名，自定义OSS服务器上传后的目录,防止文件名相同覆盖
        val objectKey = generateUniqueName(name)
        // The bucket is read on every call; the cached client takes the current credentials once
        // the ones it holds expire.
        val ossStsBean = CommonAppConfig.getInstance()!!.ossStsBean!!
        // 创建请求并设置回调
        val putRequest = PutObjectRequest(ossStsBean.bucket, objectKey, filePath).apply {
            // Progress only goes to the log; callers of uploadSingleImg get no progress events,
            // only the final success or failure.
            progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                // 上传进度回调
                L.e("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }
        }

        // 异步上传
        getInstance().asyncPutObject(putRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            // The URL returned to the caller is built from objectKey alone, so it follows the
            // generateUniqueName layout, e.g. yssj/<yyyy-MM-dd>/img_<yyyyMMdd_HHmmss><8 hex
            // chars>.jpg.
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // 输出ETag和RequestID
                val resultPath = "https://oss-bucket.example/$objectKey"
                ossCallback.onSuccess(resultPath)
                L.e("PutObject", "UploadSuccess")
                L.e("ETag", result!!.eTag)
                L.e("RequestId", result.requestId)
            }

            // Either exception may be null. The caller's Throwable carries only the client
            // exception's message, so details of a service-side failure appear only in the log
            // below.
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                // 本地异常如网络异常等
                ossCallback.onFailure(Throwable(clientException?.message))
                clientException?.printStackTrace()
                if (serviceException != null) {
                    // 服务异常
                    L.e("ErrorCode", serviceException.errorCode)
                    L.e("RequestId", serviceException.requestId)
                    L.e("HostId", serviceException.hostId)
                    L.e("RawMessage", serviceException.rawMessage)
                }
            }
        })
    }

    //多张图片上传，返回OSS服务器上的URL
    fun uploadMultipleImages(imgPaths: List<String>, callback: OssMultipleCallback) {
        // One slot per input path, so results keep input order whichever upload finishes first; a
        // null slot marks an empty path or a failed upload.
        val results = MutableList<String?>(imgPaths.size) { null }
        // Atomic because completions may arrive on different threads; it counts finished items,
        // successes and failures alike.
        val completedCount = AtomicInteger(0)
        val totalCount = imgPaths.size

        // With an empty list nothing runs and onComplete is never called, because completion is
        // detected only when an increment reaches totalCount.
        imgPaths.forEachIndexed { index, imgPath ->
            val imgName = if (imgPath.isNullOrEmpty()) {
                // An empty path counts as finished at once, so the total can still be reached.
                handleFailedUpload(index, results, completedCount, totalCount, callback)
                return@forEachIndexed
            } else {
                File(imgPath).name
            }

            // Only the extension of the file name survives: for "photo.png", generateUniqueName
            // keeps "png" and replaces the rest.
            uploadSingleImg(imgName, imgPath, object : OssCallback {
                override fun onSuccess(imagePath: String) {
                    results[index] = imagePath
                    checkComplete(completedCount, totalCount, results, callback)
                }

                override fun onFailure(e: Throwable) {
                    handleFailedUpload(index, results, completedCount, totalCount, callback)
                }
            })
        }
    }

    private fun handleFailedUpload(
        index: Int,
        results: MutableList<String?>,
        completedCount: AtomicInteger,
        totalCount: Int,
        callback: OssMultipleCallback
    ) {
        // 上传失败或路径为空时 置为 null
        results[index] = null
        checkComplete(completedCount, totalCount, results, callback)
    }

    private fun checkComplete(
        completedCount: AtomicInteger,
        totalCount: Int,
        results: List<String?>,
        callback: OssMultipleCallback
    ) {
        // Only the call whose increment equals totalCount fires the callback, so it fires once.
        // With 3 paths, the third upload to finish triggers onComplete, whatever its index.
        if (completedCount.incrementAndGet() == totalCount) {
            // A copy is passed, so later writes to results cannot change the list the caller
            // holds.
            callback.onComplete(results.toList())
        }
    }

    //生成上传OSS唯一文件名,使用分目录方式（按日期）
    private fun generateUniqueName(fileName: String): String {
        // The text after the last dot, or empty when there is none: "a.b.jpg" gives "jpg", and
        // "photo" gives "", which leaves the key without a suffix.
        val extension = fileName.substringAfterLast('.', "")
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The first 8 characters of the UUID string, all hex digits since its first dash sits at
        // index 8. It keeps keys distinct when two uploads fall in the same second.
        val uuid = UUID.randomUUID().toString().take(8) // 取部分UUID避免过长
        val dateFolder = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        return "yssj/$dateFolder/img_$timestamp$uuid" + if (extension.isNotEmpty()) ".$extension" else ""
    }

    //获取Uri的实际路径
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        // Queries the content resolver for the DATA column of the uri. It returns that path from
        // the first row, or null when there is no cursor or no rows.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(context, uri, proj, null, null, null)
        // loadInBackground runs the query synchronously on the calling thread, so avoid calling
        // this method from the main thread.
        val cursor = loader.loadInBackground()
        // use closes the cursor on both return paths.
        cursor?.use {
            return if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
        }
        return null
    }
}
