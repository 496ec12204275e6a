// Stands in for the Aliyun live pusher SDK's AlivcLivePushConstants.
package com.alivc.live.pusher;

public class AlivcLivePushConstants {
    public enum AlivcLiveLicenseCheckResultCode {
        AlivcLiveLicenseCheckResultCodeSuccess
    }
}
