/*
 * Lazily created singleton that holds one ShareTask at a time.
 */
package com.syretec.qiujuzhang.platform.share.manager

class ShareManager {

    companion object {
        /**
         * SYNCHRONIZED gives concurrent first callers the same instance.
         */
        private val lazyInstance: Lazy<ShareManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            ShareManager()
        }

        @JvmStatic
        fun getInstance(): ShareManager{
            return lazyInstance.value
        }
    }


    private var shareTask: ShareTask? = null


    /**
     * Overwrites any earlier task; passing null clears it.
     */
    fun addShareTask(obj: ShareTask?) {
        this.shareTask = obj
    }

}
