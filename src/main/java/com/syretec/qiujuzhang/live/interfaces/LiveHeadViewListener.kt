/*
 * Callbacks that LiveHeadViewHolder invokes when one of its three clickable views is tapped.
 */
package com.syretec.qiujuzhang.live.interfaces

interface LiveHeadViewListener {
    fun onClose();
    fun onFollow();
    fun onUser();
}
