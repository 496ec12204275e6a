// Stand-in for XXPermissions' IPermissionInterceptor: may explain the request before the system dialog shows.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    /** Called for permissions not granted yet; run {@code request} to ask the system. */
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }

    /** Called once the user has answered the system's request launched above. */
    default void finishPermissionRequest(Activity activity, List<String> permissions) {
    }
}
