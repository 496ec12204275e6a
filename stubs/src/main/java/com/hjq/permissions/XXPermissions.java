// Stand-in for XXPermissions (both the <= 25 String API and the 26.x IPermission API the app calls): checks with
// checkSelfPermission and asks the system through a headless fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public PermissionsRequest permissions(List<IPermission> permissions) {
        return new PermissionsRequest(context, permissions);
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** The callback hears only when at least one permission is granted. */
    public void request(OnPermissionCallback callback) {
        request(context, permissions, interceptor, (granted, denied) -> {
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
        });
    }

    public static boolean isGranted(Context context, String permission) {
        return granted(context, permission);
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    public static List<IPermission> getDeniedPermissions(Context context, List<IPermission> permissions) {
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!granted(context, permission.getPermissionName())) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the app's settings page, where the user grants permissions by hand. */
    public static void startPermissionActivity(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    interface Result {
        void onResult(List<String> granted, List<String> denied);
    }

    private static boolean granted(Context context, String permission) {
        // Below Android 11 this checks MANAGE_EXTERNAL_STORAGE itself; XXPermissions checks the
        // read and write storage permissions there instead.
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static void request(Context context, List<String> permissions, IPermissionInterceptor interceptor, Result result) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                missing.add(permission);
            }
        }
        Activity activity = findActivity(context);
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
            deliver(context, permissions, result);
            return;
        }
        // Special permissions such as MANAGE_EXTERNAL_STORAGE go to requestPermissions with the
        // rest, so no settings page opens; XXPermissions sends the user to that page for them.
        Runnable ask = () -> RequestFragment.start((FragmentActivity) activity, missing, () -> {
            if (interceptor != null) {
                interceptor.finishPermissionRequest(activity, missing);
            }
            deliver(context, permissions, result);
        });
        if (interceptor != null) {
            interceptor.launchPermissionRequest(activity, missing, ask);
        } else {
            ask.run();
        }
    }

    private static void deliver(Context context, List<String> permissions, Result result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (granted(context, permission) ? granted : denied).add(permission);
        }
        result.onResult(granted, denied);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks the system and reports back once the user has answered. */
    public static final class RequestFragment extends Fragment {
        private Runnable onAnswered;

        static void start(FragmentActivity activity, List<String> permissions, Runnable onAnswered) {
            RequestFragment fragment = new RequestFragment();
            fragment.onAnswered = onAnswered;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
            fragment.requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onAnswered != null) {
                onAnswered.run();
            }
        }
    }
}
