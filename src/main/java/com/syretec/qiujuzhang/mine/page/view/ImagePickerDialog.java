/*
 * Shows a full-width dialog anchored to the bottom of the screen with camera, album and cancel
 * buttons. Every way of closing it (a button, releasing the back key, or a touch outside the
 * window) dismisses it first and then reports an index to the ItemClickListener. The constructor
 * configures the window and calls show(), which runs onCreate to inflate the layout and bind views
 * and listeners. Each closing path calls the listener directly, so set it right after
 * construction.
 */
package com.syretec.qiujuzhang.mine.page.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.syretec.qiujuzhang.R;

/**
 * Bottom sheet offering camera, album and cancel; every way of closing it reports one index to
 * ItemClickListener: 0 cancel, 1 camera, 2 album.
 */
public class ImagePickerDialog extends Dialog implements View.OnClickListener {
    public int cancelIndex = 0;
    private int albumIndex = 2;
    private int cameraIndex = 1;
    private Context context;
    ItemClickListener itemListener;
    private Button cameraButton;
    private Button albumButton;
    private Button cancelButton;
    /**
     * The dialog becomes visible inside the constructor, because setupWindow ends with show().
     */
    public ImagePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setupWindow();
    }
    /**
     * cancel() lets any OnCancelListener run, then dismiss() closes the window.
     */
    private void dismissDialog() {
        cancel();
        dismiss();
    }
    private void setupWindow() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // 设置内容距离边界的间距（0边距）
        decorView.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM); // 底部
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;  // 设置宽度 占满
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 设置高度 自适应
        window.setAttributes(attributes);
        // Outside touches are instead detected in onTouchEvent, which reports a cancel before
        // dismissing.
        setCanceledOnTouchOutside(false); // 所有触摸事件都无效，均需要手动 dismiss
        // show() triggers onCreate, so the buttons exist and are bound only after this call
        // returns.
        show();
    }
    private void bindListeners() {
        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The back key goes through handleKey so that it reports the cancel index, not just a
        // plain close.
        setOnKeyListener((dialogInterface,keyCode,event)->handleKey(dialogInterface,keyCode,event));
    }

    private void bindViews() {
        cameraButton = findViewById(R.id.camera_btn);
        albumButton = findViewById(R.id.album_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        cameraButton.setVisibility(View.VISIBLE);
        albumButton.setVisibility(View.VISIBLE);
    }

    /**
     * Event coordinates are relative to the dialog window, so negative values or values beyond the
     * decor view size lie outside it. Example: with a 1080 px wide decor view and a slop of 16, x
     * = 1097 counts as outside and x = 1096 does not.
     */
    private boolean isOutsideTouch(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();

        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }
    private boolean handleKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_UP reports one cancel per back press instead of two. Returning
        // false leaves default key handling in place.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dismissDialog();
            itemListener.onItemClick(cancelIndex);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id, so the layout must use exactly these three ids.
        if(view.getId() == R.id.camera_btn) {
            this.dismissDialog();
            itemListener.onItemClick(cameraIndex);
        } else if(view.getId() == R.id.album_btn) {
            this.dismissDialog();
            itemListener.onItemClick(albumIndex);
        } else if(view.getId() == R.id.cancel_btn) {
            this.dismissDialog();
            itemListener.onItemClick(cancelIndex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_dialog);
        bindViews();
        bindListeners();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is still passed to the superclass after an outside touch has been reported.
        if (isOutsideTouch(getContext(), event)) {
            dismissDialog();
            itemListener.onItemClick(cancelIndex);
        }
        return super.onTouchEvent(event);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemListener = listener;
    }

    public interface ItemClickListener{
        void  onItemClick(int i);
    }
}
