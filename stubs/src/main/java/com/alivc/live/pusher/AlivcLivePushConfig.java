// Stands in for the Aliyun live pusher SDK's AlivcLivePushConfig (the defaults are all the app uses).
package com.alivc.live.pusher;

public class AlivcLivePushConfig {
}
