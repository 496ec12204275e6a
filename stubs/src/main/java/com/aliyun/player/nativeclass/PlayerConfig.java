// Stands in for the Aliyun player SDK's PlayerConfig.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
}
