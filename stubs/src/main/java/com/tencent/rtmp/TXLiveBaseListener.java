// Stands in for Tencent LiteAV's TXLiveBaseListener.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLicenceLoaded(int result, String reason) {
    }
}
