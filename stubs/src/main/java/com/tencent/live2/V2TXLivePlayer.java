// Stands in for Tencent LiteAV's V2TXLivePlayer.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Unlike LiteAV, these methods return no int result code.
 */
public interface V2TXLivePlayer {
    void setObserver(V2TXLivePlayerObserver observer);

    void setRenderView(TXCloudVideoView view);

    void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    void startLivePlay(String url);

    void pauseAudio();

    void pauseVideo();

    void resumeAudio();

    void resumeVideo();

    void stopPlay();
}
