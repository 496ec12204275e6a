/*
 * A text view whose background is a GradientDrawable built from XML attributes for corner radii,
 * size, fill color and stroke. The constructor reads those attributes into fields and then calls
 * render, which copies the fields onto one reused drawable. The chainable setters only change
 * fields, so a caller must call render afterwards for any change to show, e.g.
 * setRadius(8f).setStrokeWidth(2).render().
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syretec.qiujuzhang.R

class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Created on the first render and reused by every later call, so setBackgroundColor has
     * nothing to change until then.
     */
    private var backgroundDrawable: GradientDrawable? = null

    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f
    private var radius: Float = 0f
    private var sizeHeight: Int = 0
    private var sizeWidth: Int = 0
    private var solidColor: Int = 0
    private var strokeColor: Int = 0
    private var strokeWidth: Int = 0
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f

    init {
        val typeArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ShapeTextView
            )
        try {
            // indexCount counts only the attributes given in the XML, so any unset field keeps its
            // default, which for the two colors is 0, a fully transparent color.
            for (i in 0 until typeArray.indexCount) {
                when (val indexed = typeArray.getIndex(i)) {
                    R.styleable.ShapeTextView_topLeftRadius -> topLeftRadius =
                        typeArray.getDimension(
                            indexed,
                            0f
                        )

                    R.styleable.ShapeTextView_topRightRadius -> topRightRadius =
                        typeArray.getDimension(
                            indexed,
                            0f
                        )

                    R.styleable.ShapeTextView_bottomLeftRadius -> bottomLeftRadius =
                        typeArray.getDimension(
                            indexed,
                            0f
                        )

                    R.styleable.ShapeTextView_bottomRightRadius -> bottomRightRadius =
                        typeArray.getDimension(
                            indexed,
                            0f
                        )

                    R.styleable.ShapeTextView_radius -> radius =
                        typeArray.getDimension(
                            indexed,
                            0f
                        )

                    // getDimension returns pixels as a float and toInt truncates, so 10.7 px
                    // becomes 10.
                    R.styleable.ShapeTextView_sizeHeight -> sizeHeight =
                        typeArray.getDimension(
                            indexed,
                            0f
                        ).toInt()

                    R.styleable.ShapeTextView_sizeWidth -> sizeWidth =
                        typeArray.getDimension(
                            indexed,
                            0f
                        ).toInt()

                    R.styleable.ShapeTextView_solidColor -> solidColor =
                        typeArray.getColor(
                            indexed,
                            Color.WHITE
                        )

                    R.styleable.ShapeTextView_strokeColor -> strokeColor =
                        typeArray.getColor(
                            indexed,
                            Color.WHITE
                        )

                    R.styleable.ShapeTextView_strokeWidth -> strokeWidth =
                        typeArray.getDimension(
                            indexed,
                            0f
                        ).toInt()
                }
            }
        } finally {
            // Placed in finally so the typed array is recycled even if reading an attribute
            // throws.
            typeArray.recycle()
        }
        // Applies the attributes right away, so an inflated view shows its shape without any
        // further call.
        render()
    }

    fun render() {
        if (backgroundDrawable == null) {
            backgroundDrawable = GradientDrawable()
        }
        backgroundDrawable?.setColor(solidColor)
        // A positive radius overrides all four corner values: radius 8 with topLeftRadius 20 gives
        // every corner 8. Only when radius is 0 or less are the per-corner values used.
        if (radius > 0f) {
            backgroundDrawable?.cornerRadius = radius
        } else {
            // GradientDrawable expects top-left, top-right, bottom-right, bottom-left
            backgroundDrawable?.cornerRadii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )
        }
        backgroundDrawable?.setStroke(strokeWidth, strokeColor)
        // Sets the drawable's intrinsic width and height in pixels from sizeWidth and sizeHeight.
        backgroundDrawable?.setSize(sizeWidth, sizeHeight)
        // After the first call this assigns the same drawable instance again.
        background = backgroundDrawable
    }

    /**
     * Only recolors the existing drawable and leaves solidColor unchanged, so the next render
     * restores the attribute color. Before the first render the call does nothing.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawable?.setColor(color)
    }

    fun getBottomLeftRadius(): Float = bottomLeftRadius

    fun getBottomRightRadius(): Float = bottomRightRadius

    fun getRadius(): Float = radius

    fun getSizeHeight(): Int = sizeHeight

    fun getSizeWidth(): Int = sizeWidth

    /**
     * Overrides View.getSolidColor, so the framework may read this color when drawing fading
     * edges.
     */
    override fun getSolidColor(): Int = solidColor

    fun getStrokeColor(): Int = strokeColor

    fun getStrokeWidth(): Int = strokeWidth

    fun getTopLeftRadius(): Float = topLeftRadius

    fun getTopRightRadius(): Float = topRightRadius

    /**
     * Like every setter here, this changes only the field and returns this for chaining; render
     * must follow for the background to update.
     */
    fun setBottomLeftRadius(bottomLeftRadius: Float): ShapeTextView {
        this.bottomLeftRadius = bottomLeftRadius
        return this
    }

    fun setBottomRightRadius(bottomRightRadius: Float): ShapeTextView {
        this.bottomRightRadius = bottomRightRadius
        return this
    }

    fun setRadius(radius: Float): ShapeTextView {
        this.radius = radius
        return this
    }

    fun setSizeHeight(sizeHeight: Int): ShapeTextView {
        this.sizeHeight = sizeHeight
        return this
    }

    fun setSizeWidth(sizeWidth: Int): ShapeTextView {
        this.sizeWidth = sizeWidth
        return this
    }

    fun setSolidColor(solidColor: Int): ShapeTextView {
        this.solidColor = solidColor
        return this
    }

    fun setStrokeColor(strokeColor: Int): ShapeTextView {
        this.strokeColor = strokeColor
        return this
    }

    fun setStrokeWidth(strokeWidth: Int): ShapeTextView {
        this.strokeWidth = strokeWidth
        return this
    }

    fun setTopLeftRadius(topLeftRadius: Float): ShapeTextView {
        this.topLeftRadius = topLeftRadius
        return this
    }

    fun setTopRightRadius(topRightRadius: Float): ShapeTextView {
        this.topRightRadius = topRightRadius
        return this
    }
}
