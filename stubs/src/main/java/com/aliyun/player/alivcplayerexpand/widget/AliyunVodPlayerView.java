// Stands in for the Aliyun player UI module's AliyunVodPlayerView. There is no Aliyun player here: the view stays
// black and each source it is given ends in an error through the error listener (again on reTry); it never
// prepares, loads or completes, so the other listeners are not called.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliyunVodPlayerView extends RelativeLayout {
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig playerConfig = new PlayerConfig();
    private boolean mute;

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnControlViewHideListener {
        void onControlViewHide(boolean show);
    }

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Every source setter and reTry only post the error below, so a listener set just after the
     * call still receives it; the Aliyun view would load and play the source instead.
     */
    public void setLocalSource(UrlSource source) {
        reportNoPlayer();
    }

    public void setGroupVideo(UrlSource source) {
        reportNoPlayer();
    }

    public void setAuthInfo(VidAuth vidAuth) {
        reportNoPlayer();
    }

    public void reTry() {
        reportNoPlayer();
    }

    private void reportNoPlayer() {
        post(() -> {
            if (onErrorListener != null) {
                onErrorListener.onError(new ErrorInfo("no video player"));
            }
        });
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
    }

    public void setOnLoadingListener(IPlayer.OnLoadingStatusListener listener) {
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
    }

    public void setOnControlViewHideListener(OnControlViewHideListener listener) {
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    /**
     * The scale mode, mute flag and player config are only stored and read back here; nothing on
     * screen or in sound follows them, unlike the Aliyun view, which applies them to its player.
     */
    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return false;
    }

    /**
     * Full screen is never entered here: isFullScreen stays false and changedToPortrait and
     * onPlayerBackClick do nothing, whereas the Aliyun view switches its screen mode.
     */
    public boolean isFullScreen() {
        return false;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void disableNativeLog() {
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
    }

    public void setControlBarCanShow(boolean canShow) {
    }

    public void changedToPortrait(boolean fromPort) {
    }

    public void onPlayerBackClick() {
    }

    public void hideFullIcon() {
    }

    public void removeTipsView() {
    }

    public void removeGestureView() {
    }

    public void removeControlHandler() {
    }

    public void clearScreen() {
    }

    public void groupSeekStart(int position) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
