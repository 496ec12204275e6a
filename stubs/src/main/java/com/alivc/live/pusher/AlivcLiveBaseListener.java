// Stands in for the Aliyun live pusher SDK's AlivcLiveBaseListener.
package com.alivc.live.pusher;

public abstract class AlivcLiveBaseListener {
    public void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode result, String reason) {
    }
}
