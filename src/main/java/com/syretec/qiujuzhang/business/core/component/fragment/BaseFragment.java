/*
 * Fragment base that fills fields from arguments and saved state, builds its view from a hook or a
 * layout id, and maps lifecycle events onto visibility callbacks. onCreate parses bundles through
 * IntentParamHelper, onCreateView picks the view, and onViewCreated runs initViews then
 * initAfterCreate before marking the view created. onVisible fires on each resume and each unhide,
 * while onShowStateChanged reports the show state on stop and on hide changes.
 */
package com.syretec.qiujuzhang.business.core.component.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity;

import com.syretec.qiujuzhang.business.core.component.intentparam.IntentParamHelper;

public abstract class BaseFragment extends Fragment {

    protected boolean userVisible = false;
    /**
     * Set only after both init hooks finish and cleared at the start of onDestroyView, so
     * isSafeState() is false inside initViews and initAfterCreate.
     */
    private boolean viewCreated = false;

    @LayoutRes
    protected abstract int getLayoutId();

    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    /**
     * True when detached from host, context or activity, when the activity is finishing, or when
     * the view does not exist yet or any more.
     */
    public final boolean isUnSafeState() {
        return this.getHost() == null || this.getContext() == null || this.getActivity() == null || this.getActivity().isFinishing() || this.isViewUncreated();
    }

    public final boolean isSafeState() {
        return !this.isUnSafeState();
    }

    public final boolean isViewCreated() {
        return this.viewCreated;
    }

    public final boolean isViewUncreated() {
        return !this.viewCreated;
    }

    /**
     * isVisible also needs the fragment added, not hidden and its view shown, so this is false
     * while paused or hidden.
     */
    public boolean inShowState() {
        return this.isResumed() && this.isVisible();
    }

    public final boolean unVisible() {
        return !this.inShowState();
    }

    public final void showLoadingDialog2() {
        FragmentActivity activity = this.getActivity();
        // Other host activities make this a no-op.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.showFloatLoadingDialog();
        }
    }

    protected final void hideLoadingDialog() {
        FragmentActivity activity = this.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.dismissFloatLoadingDialog();
        }
    }

    protected final void hideSoftInput(View et) {
        // "input_method" is the InputMethodManager service name; flags 0 set no restriction on
        // hiding.
        InputMethodManager inputMethodManager = (InputMethodManager) et.getContext().getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    protected void initViews(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
    }

    protected void initAfterCreate(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
    }

    protected abstract void onVisible();

    protected void onShowStateChanged(boolean inShowState) {
    }

    public BaseFragment() {
        super();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.initViews(view, savedInstanceState);
        this.initAfterCreate(view, savedInstanceState);
        this.viewCreated = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are parsed after saved state, so a key found in both ends with the argument
        // value; the arguments bundle is then cleared, so later getArguments() calls on this
        // instance see no keys.
        if (savedInstanceState != null) {
            IntentParamHelper.parseIntentParam(savedInstanceState, this, BaseFragment.class);
        }
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            IntentParamHelper.parseIntentParam(bundle, this, BaseFragment.class);
            bundle.clear();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = this.createContentView(inflater, container);
        if (contentView == null) {
            // A null root drops the layout root's layout_ attributes.
            contentView = inflater.inflate(this.getLayoutId(), null);
        }
        if (contentView == null) {
            throw new IllegalStateException("cannot gen contentView in BaseFragment#onCreateView");
        } else {
            return contentView;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, the first one included, so onVisible must tolerate repeated calls.
        this.onVisible();
    }

    @Override
    public void onDestroyView() {
        this.viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // isResumed() is already false after stop, so this reports false.
        this.onShowStateChanged(this.inShowState());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Read after super, so hiding reports false; unhiding reports true only when resumed, yet
        // onVisible runs either way.
        this.onShowStateChanged(this.inShowState());
        if (!hidden) {
            this.onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Counterpart of the savedInstanceState parsing in onCreate.
        IntentParamHelper.onSaveInstanceState(outState, this, BaseFragment.class);
    }

    public void onBackPressed() {
    }
}
