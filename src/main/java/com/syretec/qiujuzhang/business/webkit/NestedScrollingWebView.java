/*
 * Extends an X5 WebView so that its touch scrolling takes part in AndroidX nested scrolling,
 * letting a nested-scrolling parent consume part of each vertical drag. X5 delivers view callbacks
 * through two routes, a WebViewCallbackClient and a client extension. Both forward into one
 * WebViewTouchClient. That client calls the WebView's super_ methods for default handling and runs
 * the nested-scroll protocol in onTouchEvent. A gesture must begin with ACTION_DOWN, which resets
 * nestedOffsetY and starts the nested scroll. Each move then offers its delta to the parent before
 * and after the WebView's share, and UP, CANCEL or a second pointer stops it. The
 * NestedScrollingChild3 methods delegate to a NestedScrollingChildHelper that is rebuilt after
 * detaching.
 */
package com.syretec.qiujuzhang.business.webkit;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebViewCallbackClient;

/**
 * 支持嵌套滚动的WebView
 */
public class NestedScrollingWebView extends ArenaWebView implements NestedScrollingChild3 {

    /**
     * Apart from onTouchEvent and the empty invalidate, each callback passes straight to the
     * matching super_ method, which is the WebView's own handling.
     */
    class WebViewTouchClient implements WebViewCallbackClient {

        @Override
        public void computeScroll(View view) {
            NestedScrollingWebView.this.super_computeScroll();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
            return NestedScrollingWebView.this.super_dispatchTouchEvent(motionEvent);
        }

        @Override
        public void invalidate() {

        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
            return NestedScrollingWebView.this.super_onInterceptTouchEvent(motionEvent);
        }

        /**
         * 实际滚动
         *
         * @param scrollX the new horizontal scroll position
         * @param scrollY the new vertical scroll position
         * @param clampedX Whether the new scrollX tried to scroll past the x scroll range.
         * @param clampedY Whether the new scrollY tried to scroll past the y scroll range.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            NestedScrollingWebView.this.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            NestedScrollingWebView.this.super_onScrollChanged(l, t, oldl, oldt);
        }

        /**
         * Handles touches from the X5 core. A copy of the event carries the window offsets the
         * parent reports, while the original event only gets nestedOffsetY. The copy is recycled
         * before returning.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
            //复制事件
            MotionEvent touchEvent = MotionEvent.obtain(event);

            final int action = MotionEventCompat.getActionMasked(event);
            boolean returnValue = false;
            if (action == MotionEvent.ACTION_DOWN) {
                // A new gesture starts with none of the previous gesture's accumulated shift.
                nestedOffsetY = 0;
            }
            // y is read before the shift below is applied, so lastTouchY and deltaY use the
            // event's unshifted coordinates.
            int y = (int) event.getY();
            // The original event gets the gesture's total shift. The copy does not, because it was
            // taken before this line and only receives this move's offsets.
            event.offsetLocation(0, nestedOffsetY);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = y;
                    // Both axes are requested, though only vertical deltas are dispatched below.
                    startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                    returnValue = NestedScrollingWebView.this.super_onTouchEvent(event);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: //指针，取消
                    // Ends the nested scroll for the rest of the gesture, since only ACTION_DOWN
                    // starts one again.
                    stopNestedScroll();
                    returnValue = NestedScrollingWebView.this.super_onTouchEvent(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Positive when the finger moves up. lastTouchY 500 and y 480 give deltaY 20,
                    // a request to scroll the content down by 20.
                    int deltaY = lastTouchY - y;
                    // The parent may take part of the delta first. If it consumes 8 of 20, 12
                    // remain for the WebView, and any move of this view in the window is added to
                    // the copy and to nestedOffsetY.
                    if (dispatchNestedPreScroll(0, deltaY, consumedScroll, offsetInWindow)) {
                        deltaY -= consumedScroll[1];
                        touchEvent.offsetLocation(0, offsetInWindow[1]);
                        nestedOffsetY += offsetInWindow[1];
                    }
                    final int oldY = getWebScrollY();
                    //记录本次触点位置
                    lastTouchY = y - offsetInWindow[1];
                    //滚动后的目标位置
                    int scrolledDeltaY;
                    // The target is clamped at 0 only, not at the page bottom. With oldY 5 and
                    // deltaY -12 it becomes 0, so the WebView is counted as consuming -5.
                    scrolledDeltaY = Math.max(0, oldY + deltaY);
                    // The remainder, -7 in that example, is the part the WebView cannot scroll
                    // past its top. It is offered to the parent next.
                    final int  unconsumedY = deltaY - (scrolledDeltaY - oldY);
                    // Any move of this view that the parent causes is also taken out of
                    // lastTouchY, so the next delta counts only finger travel relative to the
                    // view.
                    if (dispatchNestedScroll(0, scrolledDeltaY - oldY,
                            0, unconsumedY, offsetInWindow)) {
                        lastTouchY -= offsetInWindow[1];
                        touchEvent.offsetLocation(0, offsetInWindow[1]);
                        nestedOffsetY += offsetInWindow[1];
                    }
                    // If the parent consumed any pre-scroll or moved this view, this move is not
                    // passed to the WebView, so a move the parent acted on does not also scroll
                    // the page.
                    if (consumedScroll[1] == 0 && offsetInWindow[1] == 0) {
                        //父级未处理时交给WebView自身滚动
                        returnValue = NestedScrollingWebView.this.super_onTouchEvent(touchEvent);
                    }
                    break;
                // A lifted finger of several goes to the WebView, which keeps tracking the others.
                case MotionEvent.ACTION_POINTER_UP:
                    returnValue = NestedScrollingWebView.this.super_onTouchEvent(event);
                    break;
            }
            // The copy is recycled on every path, including actions the switch ignores.
            touchEvent.recycle();
            return returnValue;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        public boolean overScrollBy(int deltaX, int deltaY,
                                    int scrollX, int scrollY,
                                    int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View view) {
            return NestedScrollingWebView.this.super_overScrollBy(deltaX, deltaY,
                    scrollX, scrollY,
                    scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
    }

    /**
     * One instance, shared by both hook routes that the constructor installs.
     */
    private final NestedScrollingWebView.WebViewTouchClient callbackClient = new NestedScrollingWebView.WebViewTouchClient();

    public NestedScrollingWebView(Context context) {
        this(context, null);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without this, the helper starts and dispatches nothing, and the WebView scrolls on its
        // own.
        setNestedScrollingEnabled(true);
        // callbackClient is already set here, because field initializers run after the super
        // constructor and before this body. The same holds for extensionClient, declared further
        // down.
        setWebViewCallbackClient(callbackClient);

        // The extension route is installed only when an X5 extension exists. Otherwise the
        // callback client is the only route.
        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setWebViewClientExtension(extensionClient);
        }
    }
    /**
     * Finger Y of the previous event, corrected by how far the parent moved this view.
     */
    private int lastTouchY;
    /**
     * Total Y shift of this view in the window during the current gesture. It is added to each
     * incoming event.
     */
    private int nestedOffsetY;
    /**
     * Output arrays reused for every dispatch rather than allocated per move. Only index 1 is
     * read.
     */
    private final int[] offsetInWindow = new int[2];
    private final int[] consumedScroll = new int[2];

    /**
     * Forwards each X5 extension callback to callbackClient, so both routes share one handler.
     */
    private final IX5WebViewClientExtension extensionClient = new ProxyWebViewClientExtension() {
        @Override
        public void computeScroll(View view) {
            callbackClient.computeScroll(view);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
            return callbackClient.dispatchTouchEvent(motionEvent, view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
            return callbackClient.onInterceptTouchEvent(motionEvent, view);
        }

        @Override
        public void onOverScrolled(int i, int i1, boolean b, boolean b1, View view) {
            callbackClient.onOverScrolled(i, i1, b, b1, view);
        }

        @Override
        public void onScrollChanged(int i, int i1, int i2, int i3, View view) {
            callbackClient.onScrollChanged(i, i1, i2, i3, view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent, View view) {
            return callbackClient.onTouchEvent(motionEvent, view);
        }

        @Override
        public boolean overScrollBy(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, boolean b, View view) {
            return callbackClient.overScrollBy(i, i1, i2, i3, i4, i5, i6, i7, b, view);
        }
    };
    private NestedScrollingChildHelper nestedScrollingHelper = new NestedScrollingChildHelper(this);
    /**
     * Creates the helper whenever the field is null. That covers the superclass constructor, which
     * runs before field initializers, and the time after onDetachedFromWindow clears the field.
     */
    private NestedScrollingChildHelper getNestedScrollingHelper() {
        if (nestedScrollingHelper == null) {
            nestedScrollingHelper = new NestedScrollingChildHelper(this);
        }
        return nestedScrollingHelper;
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // The untyped variants are the ones the touch path uses. The helper treats them as
        // touch-type nested scrolling.
        return getNestedScrollingHelper().isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        getNestedScrollingHelper().setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return getNestedScrollingHelper().startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        getNestedScrollingHelper().stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return getNestedScrollingHelper().hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            @Nullable int[] offsetInWindow
    ) {
        return getNestedScrollingHelper().dispatchNestedScroll(
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow
        );
    }

    @Override
    public boolean dispatchNestedPreScroll(
            int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow
    ) {
        return getNestedScrollingHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    protected void onDetachedFromWindow() {
        boolean enabled = isNestedScrollingEnabled();
        // The enabled flag is read before super runs. The helper is then dropped along with any
        // parent it recorded from an unfinished gesture.
        super.onDetachedFromWindow();
        // A new helper is built at once and keeps the previous enabled state.
        nestedScrollingHelper = null;
        setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        // The typed variants let callers separate touch from non-touch scrolling. Nothing in this
        // class calls them.
        return getNestedScrollingHelper().startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        getNestedScrollingHelper().stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return getNestedScrollingHelper().hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            @Nullable int[] offsetInWindow, int type
    ) {
        return getNestedScrollingHelper().dispatchNestedScroll(
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type
        );
    }

    @Override
    public void dispatchNestedScroll(
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed
    ) {
        // Fills consumed with the distances the parents took. Unlike the other
        // dispatchNestedScroll overloads, it returns nothing.
        getNestedScrollingHelper().dispatchNestedScroll(
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed
        );
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // Fling dispatch is only forwarded. onTouchEvent calls neither fling method.
        return getNestedScrollingHelper().dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return getNestedScrollingHelper().dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(
            int dx,
            int dy,
            @Nullable int[] consumed,
            @Nullable int[] offsetInWindow,
            int type
    ) {
        return getNestedScrollingHelper().dispatchNestedPreScroll(
                dx, dy, consumed, offsetInWindow, type);
    }
}
