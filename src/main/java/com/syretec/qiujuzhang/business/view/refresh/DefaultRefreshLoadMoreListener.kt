/*
 * Instantiable class carrying the interface's empty refresh and load-more callbacks.
 */
package com.syretec.qiujuzhang.business.view.refresh

open class DefaultRefreshLoadMoreListener : RefreshLoadMoreListener
