// Stands in for the Aliyun player SDK's VidAuth: a video on Aliyun's video service, by id and play auth (which
// the stand-in player can't reach).
package com.aliyun.player.source;

public class VidAuth {
    public void setVid(String vid) {
    }

    public void setPlayAuth(String playAuth) {
    }

    public void setRegion(String region) {
    }
}
