package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.graphics.Color
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R
import app.config.AppConfig

/**
 * TextView that cuts its content to a maximum number of lines and ends the last line
 * with an ellipsis and a clickable label that expands the full text.
 */
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val logTag = "ExpandTextView"

    private var maxLines                       = Int.MAX_VALUE
    private var fullText: CharSequence         = ""
    private var suffix                         = "字"
    private var expandLabel                    = ""
    private var expandColor                    = Color.BLACK
    private var ellipsis                       = ""
    private var ellipsisColor                  = Color.BLACK
    private var availableWidth                 = 0
    var linkHit                                = false
    private var expanded                       = false
    private var layoutApplied                  = false
    private var layout: DynamicLayout?         = null
    var mCallback: ExpandCallback?             = null

    init {
        // 1. Parsing parameters
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0)
        // 1.1 Default displays a maximum of 5 lines
        maxLines    = ta.getInteger   (R.styleable.ExpandTextView_collapsedLines, 5)
        expandLabel = ta.getString    (R.styleable.ExpandTextView_expandLabel) ?: "显示全部"
        // 1.2 The expand label is blue by default
        expandColor = ta.getColor     (R.styleable.ExpandTextView_expandLabelColor, ContextCompat.getColor(context, R.color.c_1867FF))
        // 1.3 默认使用省略号
        ellipsis      = ta.getString  (R.styleable.ExpandTextView_ellipsisText) ?: " ... "
        // 1.4 The ellipsis is dark gray by default
        ellipsisColor = ta.getColor   (R.styleable.ExpandTextView_ellipsisTextColor, ContextCompat.getColor(context, R.color.c_333333))
        ta.recycle()

        // 2. Let clickable spans in the text receive touches
        movementMethod = LocalLinkMovementMethod.getInstance()
    }

    /**
     * set text
     *
     * @param content      Original text content
     * @param expandState  Is it already expanded? The default is no
     */
    fun setContent(content: CharSequence?, expandState: Boolean = false) {
        // 1. reset layout variable
        reset()

        // 2. Save initial variables
        this.expanded = expandState
        // A null content is stored as an empty string, so fullText is never null.
        this.fullText = content ?: ""

        // 3. Set it back to TextView
        super.setText(this.fullText)

        // 4. Update layout
        requestLayout()
    }

    /**
     * Reset layout variable
     */
    private fun reset() {
        // Clearing layoutApplied makes the next onMeasure redo the truncation for the new text
        // even if the width is unchanged.
        this.availableWidth  = 0
        this.layoutApplied   = false
        this.expanded        = false
    }

    private fun applyEllipsis(): Boolean {
        // 1. Analytical layout
        layout = DynamicLayout(fullText, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)

        // Text that fits returns false and leaves layoutApplied unset, so every later measure
        // builds the layout again.
        if (layout!!.lineCount <= maxLines) return false
        val lineIndex = maxLines - 1

        // 1.1 Debug output
        if (AppConfig.isDebug()) {
            for (i in 0 until layout!!.lineCount) {
                val lineStart = layout!!.getLineStart (i)
                val lineEnd   = layout!!.getLineEnd   (i)
                Log.i(logTag, SpannableStringBuilder(fullText.subSequence(lineStart, lineEnd)).toString())
            }
        }

        // 2. Obtain the starting and ending characters of the last visible line
        val lineStart = layout!!.getLineStart(lineIndex)
        val lineEnd   = layout!!.getLineEnd  (lineIndex)

        // 2.2 Calculate the width of ellipsis + expand label + suffix
        val spareWidth     = paint.measureText("${ellipsis}${expandLabel}${suffix}")
        // Width left on the last line for text. With availableWidth 300 and the appended pieces
        // measuring 90, characters may take up to 210.
        var remainderWidth = availableWidth - spareWidth

        // 2.3 Calculate how much of the remaining space the last row of characters can withstand
        val lineText      = SpannableStringBuilder(fullText.subSequence(lineStart, lineEnd))
        // Image spans are taken in the order getSpans returns. Each is counted once by its
        // drawable bounds, not by its placeholder characters.
        val lineChildren  = lineText.getSpans(0, lineText.length, ImageSpan::class.java)
        var lineCount     = 0f
        var i     = 0
        var curIndex      = 0
        while (i < lineText.length) {
            // found image span
            if (curIndex < lineChildren.size) {
                val span   = lineChildren[curIndex]
                val start  = lineText.getSpanStart(span)
                val end    = lineText.getSpanEnd  (span)
                if (i >= start && i < end) {
                    curIndex++
                    val width = span.drawable.bounds.width()
                    lineCount += width
                    if (lineCount > remainderWidth) {
                        // An image that crosses the limit is dropped whole, because the cut goes
                        // before its start.
                        i = start; break
                    }
                    i = end
                    continue
                }
            }

            // It is not an image span
            val chars = lineText.subSequence(i, i + 1)
            val width = paint.measureText(chars, 0, chars.length)
            lineCount += width
            // i moves past the character before the check, so the character that crosses the limit
            // is still kept.
            i++
            if (lineCount > remainderWidth) break
        }

        // 3. Set the truncated text
        //  Keep the text up to the cut position, then append the ellipsis and the expand label
        if (i > 0 && lineText[i - 1] == '\n') i--
        super.setText(SpannableStringBuilder().apply {
          // lineStart + i turns the line-relative cut into an index in fullText.
          append(fullText.subSequence(0, lineStart + i))
          val s  = length
          append(ellipsis)
          setSpan(ForegroundColorSpan(ellipsisColor), s, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          val e  = length
          append(expandLabel)
          setSpan(ForegroundColorSpan(expandColor), e, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          // The click range covers both the ellipsis and the label, so tapping either one
          // expands.
          setSpan(object : ClickableSpan() {
              override fun onClick(widget: View) { 
                  expand() 
              }

              override fun updateDrawState(ds: TextPaint) {
                  ds.isUnderlineText = false
              }
          }, length - ellipsis.length - expandLabel.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        return true
    }

    private fun expand() {
        // Setting expanded makes onMeasure skip truncation until setContent is called with
        // expandState false.
        mCallback?.onExpand(); expanded = true; super.setText(fullText); requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!expanded) {
            // 1. Compute the available width
            val measureWidth       = measuredWidth
            val nextAvailableWidth = measureWidth - paddingLeft - paddingRight
            val changed            = nextAvailableWidth != availableWidth
            availableWidth         = nextAvailableWidth

            // 2. It is the same as the last width, ignoring
            if (layoutApplied && !changed) return

            // 3. Apply the truncation
            if (applyEllipsis()) {
                layoutApplied = true
              // 4. Measure again with the new text
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * Returning false for touches outside a link leaves them unconsumed, so the parent can still
     * handle them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 1. Clear the link hit flag before the event is handled
        linkHit = false

        // 2. Let the super class handle the event
        super.onTouchEvent(event)

        // 3. Consume the event only if a link was hit
        return linkHit
    }
}
