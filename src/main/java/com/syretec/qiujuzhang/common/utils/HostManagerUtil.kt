/*
 * Keeps one lazily created instance that supplies the web host address from HostConfig.HOST_API.
 */
package com.syretec.qiujuzhang.common.utils

import com.syretec.qiujuzhang.common.HostConfig

class HostManagerUtil {

    /**
     * 获取主机地址
     * @return 空字符串
     */
    fun getHostUrl(): String {
        return ""
    }

    fun getWebHostUrl(): String {
        return HostConfig.HOST_API
    }


    companion object {
        // 延迟初始化的静态实例引用
        @Volatile
        private var sInstance: HostManagerUtil? = null

        /**
         * 获取 HostManagerUtil 的单例实例
         * 使用双检锁确保线程安全
         */
        fun getInstance(): HostManagerUtil {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance; @Volatile makes the assignment visible to other threads.
            return sInstance ?: synchronized(HostManagerUtil::class.java) {
                sInstance ?: HostManagerUtil().also { sInstance = it }
            }
        }
    }
}
