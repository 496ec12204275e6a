/*
 * Maps a gift id to its icon drawable, its SVGA animation asset name and its sound resource. Only
 * ids "1", "2" and "3" are known.
 */
package app.resources

import com.syretec.qiujuzhang.R

object GiftResources {

    /**
     * Returns 0 for a null or unknown id, which is not a valid resource id, so callers must check
     * before using it.
     */
    fun getGiftIcon(giftId: String?): Int {
        return when (giftId) {
            "1" -> R.drawable.ic_gift_gan
            "2" -> R.drawable.ic_gift_bee
            "3" -> R.drawable.ic_gift_rocket
            else -> 0
        }
    }

    /**
     * Returns an empty name for a null or unknown id.
     */
    fun getGiftSvga(giftId: String?): String {
        return when (giftId) {
            "1" -> "svg_gift_gan.svga"
            "2" -> "svg_gift_bee.svga"
            "3" -> "svg_gift_rocket.svga"
            else -> ""
        }
    }

    fun getGiftVoice(giftId: String?): Int {
        return when (giftId) {
            "1" -> R.raw.voice_gift_gan
            "2" -> R.raw.voice_gift_bee
            "3" -> R.raw.voice_git_rocket
            else -> 0
        }
    }
}
