// Stands in for the Aliyun player SDK's InfoCode.
package com.aliyun.player.bean;

public enum InfoCode {
    NetworkRetry
}
