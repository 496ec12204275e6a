package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.opensource.svgaplayer.SVGACallback

/**
 * Told when the gift animation has played to its end.
 */
abstract class GiftVoiceFinishListener : SVGACallback
