/*
 * Binds view_root to typed fields: a LinearLayout root, the layout_body FrameLayout and the
 * loading_view_stub ViewStub. inflate creates the layout and hands its root to bind, which looks
 * up both children and throws a NullPointerException naming the first missing ID. The root is also
 * exposed as layoutRoot.
 */
package com.syretec.qiujuzhang.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.R;

/**
 * view_root 视图数据绑定类
 */
public final class ViewRootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutBody;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * Found only while the stub is still in the hierarchy; an inflated ViewStub replaces itself,
     * so bind should run before the stub is inflated.
     */
    @NonNull
    public final ViewStub loadingViewStub;

    private ViewRootBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutBody,
            @NonNull LinearLayout layoutRoot, @NonNull ViewStub loadingViewStub) {
        this.rootView = rootView;
        this.layoutBody = layoutBody;
        this.layoutRoot = layoutRoot;
        this.loadingViewStub = loadingViewStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is this layout's root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRootBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break reports layout_body or loading_view_stub,
        // whichever fails first.
        missingId:
        {
            id = R.id.layout_body;
            FrameLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutBody == null) {
                break missingId;
            }

            // Taken by cast because the child lookup searches below the root; a root that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.loading_view_stub;
            ViewStub loadingViewStub = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewStub == null) {
                break missingId;
            }

            return new ViewRootBinding((LinearLayout) rootView, layoutBody, layoutRoot,
                    loadingViewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
