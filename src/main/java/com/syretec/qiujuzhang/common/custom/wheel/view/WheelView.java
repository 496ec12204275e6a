/*
 * Draws a vertical picker whose position is initPosition plus a pixel scroll offset, totalScrollY.
 * A drag changes totalScrollY directly, while a fling hands scrolling to an InertiaTimerTask on a
 * Timer that exists only while the view is attached. Lifting the finger or a settle message rounds
 * to the nearest item, makes it initPosition, resets the offset and tells the listener. A cyclic
 * wheel wraps indexes around the adapter's items; otherwise they are clamped to them.
 */
package com.syretec.qiujuzhang.common.custom.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.syretec.qiujuzhang.common.custom.wheel.adapter.WheelAdapter;
import com.syretec.qiujuzhang.common.custom.wheel.interfaces.IPickerViewData;
import com.syretec.qiujuzhang.common.custom.wheel.listener.OnItemSelectedListener;
import com.syretec.qiujuzhang.common.custom.wheel.timer.InertiaTimerTask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A vertical picker wheel: shows the adapter's items with the selected one in the middle, scrolls by
 * drag and fling (InertiaTimerTask) and settles on the nearest item.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bound to the main looper, so a message sent from any thread runs on the UI thread: settle()
     * for MSG_SETTLE, invalidate() for anything else.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_SETTLE) {
            settle();
        } else {
            invalidate();
        }
        return true;
    });
    private final GestureDetector gestureDetector;
    private Timer timer;
    private TimerTask future;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int initPosition;
    private int totalScrollY;
    private float itemHeight;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paintCenter.setColor(Color.parseColor("#333333"));
        paintCenter.setTextSize(17 * density);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(Color.parseColor("#999999"));
        paintOuter.setTextSize(15 * density);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = new InertiaTimerTask(WheelView.this, velocityY);
                timer.schedule(future, 0, 5);
                return true;
            }
        });
    }

    /**
     * Code that posts through getHandler() reaches the handler above.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public boolean isLoop() {
        return cyclic;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // With itemHeight 80 px, initPosition 3 and totalScrollY 130 give 3 + round(1.625) = 5.
        // With 4 items a cyclic wheel wraps this to 1 and a non-cyclic one clamps it to 3. An
        // index of -1 wraps to 3.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void cancelFuture() {
        if (future != null) {
            future.cancel();
            future = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            // A daemon timer, so a pending task does not keep the process alive. It is cancelled
            // and dropped on detach.
            timer = new Timer(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void settle() {
        cancelFuture();
        int item = getCurrentItem();
        // Rebases the scroll on the chosen item, so the next drag counts from zero. The listener
        // is called even when the item is unchanged.
        initPosition = item;
        totalScrollY = 0;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows high unless the parent's spec says otherwise; at density 2 this asks for 400
        // px.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float offset = totalScrollY % itemHeight;
        // first truncates toward zero and offset keeps the remainder: totalScrollY 100 with
        // itemHeight 80 gives first = initPosition + 1 and offset 20.
        int first = initPosition + (int) (totalScrollY / itemHeight);
        // Draws seven rows, -3 to 3, one beyond each edge of the five visible rows, so rows
        // sliding in are drawn too.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = first + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // Only the row within half an item of the centre gets the larger centre paint. In the
            // example above, row 0 sits 20 px above centre and qualifies.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            // Subtracting half of descent plus ascent centres the text's height on y instead of
            // putting its baseline there.
            canvas.drawText(label(adapter.getItem(index)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    private String label(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling is detected on the up event. Returning here skips settle(), so the inertia task
        // keeps scrolling.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers rawY and raises totalScrollY, which brings later
                // items to the centre.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                if (!cyclic) {
                    // These limits let the drag reach index 0 and the last item but not pass them.
                    // With initPosition 2, 5 items and itemHeight 80, the range is -160 to 160.
                    int top = (int) (-initPosition * itemHeight);
                    int bottom = (int) ((getItemsCount() - 1 - initPosition) * itemHeight);
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            // Up, cancel and every other action settle on the nearest item.
            default:
                settle();
                break;
        }
        return true;
    }
}
