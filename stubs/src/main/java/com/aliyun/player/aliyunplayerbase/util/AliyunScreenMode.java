// Stands in for the Aliyun player UI module's AliyunScreenMode.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Full
}
