/*
 * Hosts exactly one fragment, supplied by genFragment. The fragment is placed in a FrameLayout
 * that is built in code, and the activity's intent extras are given to it as arguments.
 */
package com.syretec.qiujuzhang.business.core.component.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syretec.qiujuzhang.R;
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment;
import com.syretec.qiujuzhang.business.core.component.fragment.FragmentHelper;

/**
 * 单个Fragment的Activity类
 */
public abstract class SingleFragmentActivity extends BaseActivity {
    private static final String INNER_FRAGMENT_TAG = "SingleFragment";
    public Fragment mFragment = null;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the fragment is notified afterwards, even if
        // that handling has already finished the activity.
        super.onBackPressed();
        Fragment fragment = mFragment;
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBackPressed();
        }
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(this);
        // The container needs a fixed resource id so FragmentHelper can attach the fragment to it.
        frameLayout.setId(R.id.core_id_fragment_container);
        setContentView(frameLayout);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment genFragment = genFragment();
        // mIntentData is filled by BaseActivity.onCreate, so this must come after the super call;
        // it may be null.
        genFragment.setArguments(mIntentData);
        mFragment = genFragment;
        FragmentHelper.INSTANCE.addOrShowFragment(supportFragmentManager, mFragment, R.id.core_id_fragment_container, INNER_FRAGMENT_TAG);
    }

    @NonNull
    protected abstract Fragment genFragment();
}
