// Stands in for Tencent LiteAV's live player. There is no LiteAV here: each play request ends in an error through
// the observer, and the render view stays black.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private static final int V2TXLIVE_ERROR_FAILED = -1;

    private V2TXLivePlayerObserver observer;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void setRenderView(TXCloudVideoView view) {
    }

    @Override
    public void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
    }

    @Override
    public void startLivePlay(String url) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (observer != null) {
                observer.onError(this, V2TXLIVE_ERROR_FAILED, "no live player", null);
            }
        });
    }

    @Override
    public void pauseAudio() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeAudio() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void stopPlay() {
    }
}
