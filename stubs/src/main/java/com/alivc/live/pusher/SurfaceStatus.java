// Stands in for the Aliyun live pusher SDK's SurfaceStatus.
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED, CREATED, CHANGED, DESTROYED
}
