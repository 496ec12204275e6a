/*
 * Plays short sound resources through one MediaPlayer that is kept between calls. Each new sound
 * stops and releases the previous player before creating another, and destroyVoice frees the
 * player and clears the field.
 */
package com.syretec.qiujuzhang.match.settting.manager

import android.media.MediaPlayer
import com.blankj.utilcode.util.Utils

class VoiceManager {
    private var player: MediaPlayer? = null

    fun destroyVoice() {
        try {
            if (player != null) {
                if (player!!.isPlaying) {
                    player!!.stop()
                }
                player!!.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The field is cleared even when stopping or releasing throws, so the next playVoice
        // starts from a fresh player.
        player = null
    }

    fun playVoice(resId: Int?) {
        resId ?: return

        if (player == null) {
            try {
                Utils.getApp()?.let {
                    val localPlayer = MediaPlayer.create(it, resId)
                    localPlayer.start()
                    player = localPlayer
                }
            } catch (e: Exception) {
                // Any failure resets player to null, so the following call takes this creation
                // path again.
                destroyVoice()
            }
        } else {
            try {
                // When Utils.getApp() is null, nothing plays and the current player is left as it
                // is.
                Utils.getApp()?.let {
                    if (player?.isPlaying == true) {
                        player?.stop()
                    }
                    player?.release()
                    val localPlayer: MediaPlayer? = MediaPlayer.create(it, resId)
                    player = localPlayer
                    localPlayer?.start()
                }
            } catch (e: Exception) {
                destroyVoice()
            }
        }
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoiceManager() }

        @get:JvmName("instanceValue")
        val instance by instanceLazy

        fun getInstance() = instance
    }
}
