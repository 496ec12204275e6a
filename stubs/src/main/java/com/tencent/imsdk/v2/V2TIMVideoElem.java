// Stands in for the Tencent IM SDK's V2TIMVideoElem: a video at the address the server gave, downloaded on request.
package com.tencent.imsdk.v2;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class V2TIMVideoElem {
    static final int ERR_DOWNLOAD_FAILED = 6008;

    private final String url;

    V2TIMVideoElem(String url) {
        this.url = url;
    }

    /** Saves the video to path off the main thread; the callback comes on the main thread. */
    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, Paths.get(path), StandardCopyOption.REPLACE_EXISTING);
                V2TIMManager.post(callback::onSuccess);
            } catch (Exception e) {
                V2TIMManager.post(() -> callback.onError(ERR_DOWNLOAD_FAILED, String.valueOf(e)));
            }
        }, "im-video-download").start();
    }
}
