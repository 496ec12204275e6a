/*
 * Draws one selectable tile for an odds display style inside the switch popup. The tile's style
 * number comes from the oddsStyle XML attribute when it is created and fixes its label and icon.
 * Afterwards setOddsStyle receives the style chosen across all tiles and swaps the background,
 * text colour and icon between their selected and normal variants, depending on whether that value
 * matches. Only styles 0, 1 and 2 have a label and icons.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R

class MatchOddsSwitchItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * The style is read once from XML. Any other value leaves the layout's own text and icon in
     * place, and setOddsStyle then changes only the background and colour.
     */
    private var oddsStyle = 0

    init {
        // The array is nullable so the finally block recycles it only when obtainStyledAttributes
        // succeeded.
        var array : TypedArray? = null
        try {
            array = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.MatchOddsSwitchItemView
            )
            oddsStyle = array.getInt(R.styleable.MatchOddsSwitchItemView_oddsStyle, 0)
        } catch (e : Exception) {
            e.printStackTrace()
        } finally {
            // A TypedArray must be recycled after use so it can be reused.
            array?.recycle()
        }

        // This attaches the item layout to this FrameLayout; the findViewById calls below depend
        // on it.
        LayoutInflater.from(context).inflate(R.layout.match_odd_switch_item_view, this)

        // The tile starts in the normal, unselected look, matching the else branch of
        // setOddsStyle.
        when (oddsStyle) {
            0 -> {
                findViewById<TextView>(R.id.match_odd_type_normal_tv).text = "比分"
                findViewById<TextView>(R.id.match_odd_type_normal_tv)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_match_style_normal,
                        0,0,0
                    )
            }
            1 -> {
                findViewById<TextView>(R.id.match_odd_type_normal_tv).text = "比分-指数"
                findViewById<TextView>(R.id.match_odd_type_normal_tv)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_odds_style_normal,
                        0,0,0
                    )
            }
            2 -> {
                findViewById<TextView>(R.id.match_odd_type_normal_tv).text = "角球-指数"
                findViewById<TextView>(R.id.match_odd_type_normal_tv)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_corner_style_normal,
                        0,0,0
                    )
            }
        }
    }

    /**
     * For example, with style 1 the tile whose oddsStyle is 1 gets the selected background, colour
     * c_1867FF and ic_odds_style_selected, while tiles 0 and 2 fall back to the normal drawables
     * and c_333333.
     */
    fun setOddsStyle(style : Int) {
        if (style == oddsStyle) {
            setBackgroundResource(R.drawable.match_odd_switch_radio_selected)
            findViewById<TextView>(R.id.match_odd_type_normal_tv).setTextColor(ColorUtils.instance.getColorInt(R.color.c_1867FF))
            when(oddsStyle) {
                0 -> {
                    findViewById<TextView>(R.id.match_odd_type_normal_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_match_style_selected,
                            0,0,0
                        )
                }
                1 -> {
                    findViewById<TextView>(R.id.match_odd_type_normal_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_odds_style_selected,
                            0,0,0
                        )
                }
                2 -> {
                    findViewById<TextView>(R.id.match_odd_type_normal_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_corner_style_selected,
                            0,0,0
                        )
                }
            }
        } else {
            // The unselected branch restores the same icon the constructor set.
            setBackgroundResource(R.drawable.match_odd_switch_radio_normal)
            findViewById<TextView>(R.id.match_odd_type_normal_tv).setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            when(oddsStyle) {
                0 -> {
                    findViewById<TextView>(R.id.match_odd_type_normal_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_match_style_normal,
                            0,0,0
                        )
                }
                1 -> {
                    findViewById<TextView>(R.id.match_odd_type_normal_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_odds_style_normal,
                            0,0,0
                        )
                }
                2 -> {
                    findViewById<TextView>(R.id.match_odd_type_normal_tv)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_corner_style_normal,
                            0,0,0
                        )
                }
            }
        }
    }
}
