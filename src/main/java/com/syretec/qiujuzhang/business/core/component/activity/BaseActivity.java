/*
 * Base class for the app's screens that pins the font scale to 1 for every screen, keeps the
 * launching intent's extras across recreation, and forwards activity results to every fragment,
 * including nested ones. The extras are resolved in onCreate, saved in onSaveInstanceState and
 * parsed by IntentParamHelper. A system-driven restore instead relaunches the app from its
 * launcher entry. MainActivity and ExpertHomeActivity also get a chat-message banner, which is
 * suppressed while the screen is stopped. Subclasses can also show a shared floating loading
 * dialog.
 */
package com.syretec.qiujuzhang.business.core.component.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syretec.qiujuzhang.R;
import com.syretec.qiujuzhang.discover.group.model.GroupNotificationWrapper;
import com.syretec.qiujuzhang.discover.group.view.BannerManager;

import java.util.List;

import com.syretec.qiujuzhang.business.core.component.intentparam.IntentParamHelper;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Key under which mIntentData is written in onSaveInstanceState and read back in onCreate when
     * the activity is recreated.
     */
    private static final String INTENT_KEY_PARAMS = "BaseActivity_params";

    protected abstract void initStatusBar();

    /**
     * Extras of the launching intent, or the bundle saved under INTENT_KEY_PARAMS after
     * recreation; null when neither exists.
     */
    protected Bundle mIntentData = null;
    /**
     * 是否进入了后台
     */
    private boolean mIsOnStop = false;

    /**
     * Created lazily by the first showFloatLoadingDialog call and reused afterwards.
     */
    private FloatDialog mFloatDialog;

    /**
     * Stays null for screens other than MainActivity and ExpertHomeActivity, so every use is
     * null-checked.
     */
    private BannerManager bannerManager;

    /**
     * With fontScale forced to 1, sp sizes render like dp and ignore the system font-size setting;
     * the result is also wrapped in the common activity theme.
     */
    private Context getConfigurationContext(Context context) {

        Configuration configuration = context.getResources().getConfiguration();

        configuration.fontScale = 1;

        Context newContext = context.createConfigurationContext(configuration);

        return new ContextThemeWrapper(newContext, R.style.common_style_activity) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                if (overrideConfiguration != null) {
                    // A configuration that AppCompat applies later is overwritten with the fixed
                    // one, so it cannot bring back the system font scale.
                    overrideConfiguration.setTo(configuration);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }

        };
    }

    /**
     * 递归处理onActivityResult
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Depth-first: the fragment sees the result before its children, and every nested fragment
        // receives the same request code.
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (Fragment childFragment : childFragments) {
                if (childFragment != null) {
                    handleResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * 重启App
     */
    private void restartApp() {
        // The launch intent is null when the package has no launcher entry; in that case the
        // activity only finishes.
        Intent intent = getBaseContext()
                .getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        if (null != intent) {
            // CLEAR_TASK together with NEW_TASK empties the current task, so the app starts over
            // from its entry screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    public void dismissFloatLoadingDialog() {
        if (mFloatDialog != null && !isFinishing() && mFloatDialog.isShowing()) {
            mFloatDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only top-level fragments are listed here; handleResult descends into their children.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment == null) {
                Log.w("BaseActivity", "Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode));
            } else {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh launch the extras come from the intent. After recreation they come only from
        // the saved bundle, so mIntentData stays null if that key is absent.
        if (savedInstanceState == null) {
            this.mIntentData = getIntent().getExtras();
        } else {
            //异常恢复
            Bundle mBundle = savedInstanceState.getBundle(INTENT_KEY_PARAMS);
            if (mBundle != null) {
                this.mIntentData = mBundle;
            }
        }
        // Runs after mIntentData is resolved, so parsing works the same on a fresh launch and
        // after recreation.
        IntentParamHelper.parseIntentParam(this.mIntentData, this, BaseActivity.class);
        String name = getLocalClassName();
        // Substring match on the local class name, so any class whose name contains either string
        // also gets the banner.
        if (name.contains("MainActivity") || name.contains("ExpertHomeActivity")) {
            bannerManager = new BannerManager();
            bannerManager.initManager(this);
            LiveEventBus.get().with("key_receiver_chat_msg", GroupNotificationWrapper.class).
                    observe(this, wrapper -> {
                        // Messages that arrive between onStop and the next onResume are dropped
                        // rather than queued.
                        if (!isOnStop()) {
                            if (bannerManager != null) {
                                bannerManager.showBanner(wrapper.getMsg(),
                                        wrapper.getTitle(), wrapper.getIcon(),
                                        wrapper.getGroupType());
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy tears the activity down.
        if (bannerManager != null) {
            bannerManager.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Reached only when the system recreates the activity from saved state; the app is
        // relaunched instead of rebuilding this screen.
        super.onRestoreInstanceState(savedInstanceState);
        //异常恢复，重启app
        restartApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsOnStop = false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Extras are saved only when present, which is why onCreate must handle a missing key.
        if (mIntentData != null) {
            outState.putBundle(INTENT_KEY_PARAMS, mIntentData);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsOnStop = true;
    }

    public void showFloatLoadingDialog() {
        if (mFloatDialog == null) {
            mFloatDialog = new FloatDialog(this);
        }
        // Skips showing while finishing, and avoids a second show of a dialog that is already
        // visible.
        if (!isFinishing() && !mFloatDialog.isShowing()) {
            mFloatDialog.show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        /***设置所有界面不会跟随系统字体设置***/
        super.attachBaseContext(getConfigurationContext(newBase));
    }

    /**
     * True from onStop until the next onResume, so it is still true between onStart and onResume.
     */
    public final boolean isOnStop() {
        return mIsOnStop;
    }

    /**
     * Callers check this before UI work such as showing dialogs.
     */
    public final boolean isUnSafeState() {
        return isFinishing() || isDestroyed();
    }

}
