/*
 * An inline text span that draws a given drawable, starting it first if it is animatable, and
 * sizes itself so the drawable sits centered on the text line.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;

public class GifSpan extends DynamicDrawableSpan {
    private static final String TAG = "EmojiGifSpan";
    private Drawable mGifDrawable;

    public GifSpan(Drawable drawable) {
        mGifDrawable = drawable;
        if (mGifDrawable instanceof Animatable) {
            ((Animatable) mGifDrawable).start();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The drawable's bounds must be set beforehand. The returned width is their right edge,
        // which equals the width when the left edge is 0.
        Rect rc = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pf = paint.getFontMetricsInt();
            int outHeight = rc.height();
            // Centers the drawable on the text. For example, ascent -40 and descent 10 give a
            // center of -15, so a 30-pixel-tall image gets ascent -30 and descent 0.
            int lineCenter = (pf.ascent + pf.descent) / 2;
            fm.top = fm.ascent = lineCenter - outHeight / 2;
            fm.bottom = fm.descent = lineCenter + outHeight / 2;
        }
        return rc.right;
    }

    @Override
    public Drawable getDrawable() {
        return mGifDrawable;
    }
}
