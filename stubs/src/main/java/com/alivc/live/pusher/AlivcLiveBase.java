// Stands in for the Aliyun live pusher SDK's AlivcLiveBase. With no SDK there is no licence to check, so no
// licence result is ever reported.
package com.alivc.live.pusher;

public class AlivcLiveBase {
    public static void setListener(AlivcLiveBaseListener listener) {
    }

    public static void registerSDK() {
    }
}
