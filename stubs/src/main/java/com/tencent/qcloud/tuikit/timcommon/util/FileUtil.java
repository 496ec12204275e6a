// Stands in for TIMCommon's FileUtil.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {
    /** A uri string stays as it is; a plain path becomes a file uri. */
    public static Uri getUriFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }
}
