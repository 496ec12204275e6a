/*
 * Detects screenshots by watching the device image media store and reporting newly added images
 * whose file path looks like a screenshot. register attaches two content observers, for the
 * internal and external image URIs, whose callbacks run on a dedicated HandlerThread. Each change
 * triggers a query for the newest image added in the last few seconds. Its path is then matched
 * against screenshot keywords, and the listener is called with that path. The resolver, listener
 * and thread live in one shared instance; unregister releases them, and register calls unregister
 * first, so registering again replaces the previous listener.
 */
package com.syretec.qiujuzhang.platform.share.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;

import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils;

/**
 * 截屏监听
 */
public class ScreenShotMonitor {
    /**
     * 读取媒体数据库时需要读取的列
     */
    private static final String[] projection = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED
    };

    // 内部存储器内容观察者
    private MediaChangeObserver internalObserver;
    // 外部存储器内容观察者
    private MediaChangeObserver externalObserver;

    // 媒体库查询排序：按加入时间倒序，第一条即最新一条
    private static final String sortOrder = MediaStore.Images.Media.DATE_ADDED + " desc";
    private  static final String threadName = "ScreenShot";

    /**
     * resolver is non-null only between register and unregister, and unregister uses that to
     * decide whether observers are attached.
     */
    private ContentResolver resolver;
    private ScreenShotListener listener;
    private HandlerThread handlerThread;

    /**
     * 截屏文件路径中包含的关键字
     */
    private static final String[] screenshotKeywords = {
        "screenshot", // 标准拼写
        "screen_shot",//下划线
        "screen-shot",//横杠
        "screen shot",//空格
        "screencapture", // 另一种常见拼写
        "screen_capture",//下划线
        "screen-capture",//横杠
        "screen capture",//空格
        "screencap",//截屏
        "screen_cap",//下划线
        "screen-cap",//横杠
        "screen cap"//空格
    };

    /**
     * 判断指定的路径是否符合截屏的条件。
     *
     * @param path 截屏路径
     */
    private boolean isScreenshotPath(String path)
    {
        // A row with no DATA value yields a null path, which is treated as not a screenshot.
        if (path == null) return false;

        // Lowercasing lets mixed-case names match. For example,
        // "/Pictures/Screenshots/Screenshot_1.png" contains "screenshot".
        final String lowercasePath = path.toLowerCase();
        for (final String keyword : screenshotKeywords) {
            if (lowercasePath.contains(keyword)) return true;
        }
        return false;
    }

    /**
     * 判断指定的日期是否满足条件。
     *
     * @param dateTaken Milliseconds from epoch! See {@link java.lang.System#currentTimeMillis()}
     */
    private boolean isRecent(final long dateTaken) {
        long now = System.currentTimeMillis();
        // The window is 1.5 s in either direction. For example, a timestamp 1600 ms before now
        // returns false, and one 1500 ms before now returns true.
        return Math.abs(now - dateTaken) <= 1500;
    }

    /**
     * 媒体内容观察者(观察媒体数据库的改变)
     */
    private class MediaChangeObserver extends ContentObserver {
        /**
         * The URI this observer was registered for; it is queried on every change.
         */
        private Uri uri;

        /**
         * 为存储器外部和内部内容观察者分别指定相应的 URI
         */
        MediaChangeObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // This runs on the monitor's HandlerThread, because the observer was built with that
            // thread's Handler.
            queryLatestImage(uri);
        }
    }

    private void queryLatestImage(Uri uri){
        Cursor cursor = null;
        try {
            // The filter ORs two 3-second windows, one reading DATE_ADDED as seconds and one as
            // milliseconds. For example, with nowSeconds = 1000 the first window is 997..1000,
            // while the second is nowMillis-3000..nowMillis.
            final long nowMillis  = DateTimeUtils.INSTANCE.getMillisTime();
            final long nowSeconds  = DateTimeUtils.INSTANCE.getSecondTime();
            final long RANGE = 3; // 3 秒窗口

            // date_added 可能以秒或毫秒记录，两种单位分别匹配最近 3 秒
            final long lowerBound = nowSeconds - RANGE;
            final long upperBound = nowSeconds;
            // 最终过滤条件（全部由程序控制，无用户输入）
            final String TIME_RANGE_FILTER =
                    "( " +
                    MediaStore.Images.Media.DATE_ADDED +" >= " + lowerBound + " and " +
                    MediaStore.Images.Media.DATE_ADDED +" <= " + upperBound+ " )"
                    + " or "+ "( " +
                    MediaStore.Images.Media.DATE_ADDED +" >= " + (nowMillis - RANGE * 1000) + " and " +
                    MediaStore.Images.Media.DATE_ADDED +" <= " + nowMillis + " )"
                    ;
            // sortOrder is newest first, so only the first row, the newest match, is read.
            cursor = resolver.query(uri, projection, TIME_RANGE_FILTER, null, sortOrder);

            // ContentResolver.query can return null, for example when the provider is unavailable;
            // nothing is reported then.
            if (cursor == null) {
                return;
            }
            if (cursor.moveToFirst()) {
                // Both columns are in the projection, so their indexes are found.
                int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int dateAddedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                String data = cursor.getString(dataColumn);
                long dateAdded = cursor.getLong(dateAddedColumn);
                // This runs on the handler thread, so waitAndNotify's sleeps block only that
                // thread.
                waitAndNotify(data,dateAdded);
            }
        } catch (Exception e) {
            // Any failure during the query is logged and dropped without notifying the listener.
            e.printStackTrace();
        }
        finally {
            // The finally block closes the cursor on every path, including early return and
            // exception.
            if(cursor != null && !cursor.isClosed()) cursor.close();
        }
    }
    /**
     * path does not change inside the loop. A matching path exits at once. A non-matching one
     * sleeps six times (totalWaitTime goes 100…600 against the 500 limit), about 600 ms in all,
     * and then fails the final check without notifying.
     */
    private void waitAndNotify(String path, long dateAdded) {
        long totalWaitTime = 0;
        // 每 100ms 轮询一次，累计等待超过 500ms 后停止
        while (!isScreenshotPath(path) && totalWaitTime <= 500) {
            try {
                totalWaitTime += 100;
                Thread.sleep(100);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(isScreenshotPath(path)) {
            // Reading the listener into a local means a concurrent unregister that nulls the field
            // cannot take effect between the null check and the call.
            ScreenShotListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onShot(path);
            }
        }
    }
    /**
     * 截屏监听器接口
     */
    public interface ScreenShotListener {
        void onShot(String imagePath);
    }

    private static ScreenShotMonitor instance;

    /**
     * Creates the shared instance on first use; every later call returns that same object.
     */
    public static ScreenShotMonitor getInstance() {
        if (instance == null) {
            synchronized (ScreenShotMonitor.class) {
                instance = new ScreenShotMonitor();
            }
        }
        return instance;
    }

    private ScreenShotMonitor() {
        // Private constructor for singleton pattern
    }

    /**
     * 开始监听截屏事件
     */
    public void register(Context context, ScreenShotListener listener) {
        // Releasing the earlier observers and thread first keeps only one set attached at a time.
        unregister();
        resolver = context.getContentResolver();
        this.listener = listener;
        // Each call first releases any earlier thread and observers, then starts new ones.
        handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        // A Handler on the new thread's looper moves onChange and the query off the caller's
        // thread.
        Handler contentObserverHandler = new Handler(handlerThread.getLooper());
        internalObserver = new MediaChangeObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentObserverHandler);
        externalObserver = new MediaChangeObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentObserverHandler);
        // Passing false for notifyForDescendants limits notifications to changes reported for
        // exactly these URIs.
        resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
    }

    /**
     * 停止监听截屏事件
     */
    public void unregister() {
        // The listener is cleared first so a callback still running on the handler thread finds it
        // null and reports nothing.
        listener = null;
        if(resolver != null){
            resolver.unregisterContentObserver(internalObserver);
            resolver.unregisterContentObserver(externalObserver);
            resolver = null;
        }
        if (handlerThread != null) {
            // quit() stops the looper and drops pending messages, so queued change callbacks are
            // not processed.
            handlerThread.quit();
            handlerThread = null;
        }
    }
}
