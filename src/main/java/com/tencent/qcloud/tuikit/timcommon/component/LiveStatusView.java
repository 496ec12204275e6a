/*
 * Renders a live broadcast's state as a badge with a background, an animated tag and a status
 * line. Each constructor inflates the layout and caches the child views. updateStatus then sets
 * the background, tag visibility, animation and text together, so the animation runs only while
 * the tag is shown.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

public class LiveStatusView extends LinearLayout {
    private ImageView imageView;
    private TextView statusText;
    private View imageRoot;
    public LiveStatusView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates directly into this LinearLayout, so the child views can only be found after
     * inflation and must be cached before any updateStatus call.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_status_view_layout, this);
        imageView = findViewById(R.id.live_status_tag_img);
        imageRoot = findViewById(R.id.live_status_tag);
        statusText = findViewById(R.id.live_status_text);
    }

    public LiveStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Formats both the current time and the given epoch-millisecond time as yyyy-MM-dd and
     * compares the strings, so two times on the same calendar day match even when they are hours
     * apart.
     */
    private boolean isSameDay(long time) {

        String cur = DateTimeUtil.getTimeStringFromDate(Calendar.getInstance().getTime(), "yyyy-MM-dd");
        String live = DateTimeUtil.getTimeStringFromDate(new Date(time), "yyyy-MM-dd");
        return cur.equals(live);
    }

    // status: "0" not started, "1" live, "2" finished
    public void updateStatus(String status, long time) {
        // The tag image's drawable is expected to be an AnimationDrawable or null; any other
        // drawable type makes this cast throw.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        switch (status) {
            case "0":
                setBackgroundResource(R.drawable.ic_status_nostart);
                imageRoot.setVisibility(GONE);
                if(animationDrawable != null) {
                    animationDrawable.stop();
                }
                // A start later today shows only HH:mm, such as 20:30; a start on any other day
                // adds the month and day in MM-dd HH:mm form.
                String timeStr = isSameDay(time) ? DateTimeUtil.getTimeStringFromDate(time, "HH:mm") : DateTimeUtil.getTimeStringFromDate(time, "MM-dd HH:mm");
                statusText.setText(timeStr);
                break;
            case "1":
                setBackgroundResource(R.drawable.ic_status_liveing);
                imageRoot.setVisibility(VISIBLE);
                if(animationDrawable != null) {
                    animationDrawable.start();
                }
                statusText.setText("直播中");
                break;
            case "2":
                setBackgroundResource(R.drawable.ic_status_playback);
                imageRoot.setVisibility(GONE);
                if(animationDrawable != null) {
                    animationDrawable.stop();
                }
                statusText.setText("已完结");
                break;
            // Unknown status strings leave the view exactly as it was.
            default:
                break;
        }
    }
}
