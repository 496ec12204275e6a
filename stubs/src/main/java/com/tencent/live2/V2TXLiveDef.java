// Stands in for Tencent LiteAV's V2TXLiveDef: the types the player observer and fill mode name.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill
    }

    public static class V2TXLiveAudioFrame {
    }

    public static class V2TXLiveVideoFrame {
    }
}
