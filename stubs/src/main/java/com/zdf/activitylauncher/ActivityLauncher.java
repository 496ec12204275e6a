// Stand-in for ActivityLauncher: startActivityForResult with a callback, over the activity's ActivityResultRegistry.
package com.zdf.activitylauncher;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLauncher {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final ComponentActivity activity;

    private ActivityLauncher(ComponentActivity activity) {
        this.activity = activity;
    }

    public static ActivityLauncher init(ComponentActivity activity) {
        return new ActivityLauncher(activity);
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "activity_launcher_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    if (callback != null) {
                        callback.onActivityResult(result.getResultCode(), result.getData());
                    }
                });
        launcher[0].launch(intent);
    }
}
