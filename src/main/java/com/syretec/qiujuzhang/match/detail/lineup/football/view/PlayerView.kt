/*
 * Renders one football player on a lineup pitch. It inflates a fixed layout, and setName fills in
 * that layout's rating, shirt number, name, shirt image, market value and event icons from a
 * SoccerPlayerInfo. Child views are found through getView, which caches findViewById results by
 * id. Goal events become small icons added to a horizontal row, each built by createIcon, whose
 * isFirst flag must be reset before each batch so only the first icon has no overlap margin. A
 * click reports the player id from the latest setName call to its listener, but only when that
 * player has a positive rating.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.lineup.football.model.SoccerPlayerInfo
import util.DensityUtils

class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Created lazily by getView. It maps view ids to the child found for them, so repeated setName
     * calls skip the tree search.
     */
    private var viewCache: HashMap<Int, View?>? = null
    var playerInfo: SoccerPlayerInfo? = null
        private set
    private var listener: PlayerIconClickListener? = null

    private var showIcon: Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.score_view_live_lineup_player, this)
        readAttributes(context, attrs)
        // Clicks are ignored until setName has supplied a listener and a player whose rating is
        // above zero. The id passed on comes from the most recent setName call.
        setOnClickListener { view ->
            if (playerInfo != null && playerInfo!!.rating != null && playerInfo!!.rating!! > 0 && listener != null) {
                listener!!.onPlayerIconClick(if (playerInfo != null) playerInfo!!.playerId else null)
            }
        }
    }

    /**
     * Read and cleared by createIcon: true means the next icon is the first in its row. The init
     * block below sets it true after construction, and setName sets it again before each non-empty
     * event batch.
     */
    var isFirst: Boolean = false

    init {
        isFirst = true
    }

    /**
     * Builds a 15dp square icon for the goal-event row. Each icon after the first gets a -7dp
     * start margin, so in a row of three icons each overlaps the one before it by 7dp. The first
     * call after isFirst is set true keeps a 0 margin and clears the flag.
     */
    private fun createIcon(): ImageView {
        val view = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(
            DensityUtils.dp2px(15f),
            DensityUtils.dp2px(15f)
        )
        if (!isFirst) {
            layoutParams.marginStart = DensityUtils.dp2px(-7f)
        } else {
            isFirst = false
        }
        view.setLayoutParams(layoutParams)
        return view
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.PlayerView)
            // Reads the first attribute of the PlayerView styleable and defaults to true. With no
            // XML attributes the field keeps its true initial value.
            showIcon = typedArray.getBoolean(0, true)
            typedArray.recycle()
        }
    }

    /**
     * 得到视图.
     *
     * @param id Resource ID
     * @return View
     */
    fun getView(id: Int): View? {
        if (this.viewCache == null) {
            this.viewCache = HashMap<Int, View?>()
        }
        val cache = this.viewCache
        // A stored null (an id that was not found) looks the same as a cache miss, so missing ids
        // are searched again on every call.
        var view: View? = if (null != cache) cache.get(id) else null
        if (view == null) {
            view = findViewById(id)
            if (this.viewCache != null) {
                this.viewCache!!.put(id, view)
            }
        }
        return view
    }

    fun setName(
        model: SoccerPlayerInfo,
        isHostPlayer: Boolean,
        listener: PlayerIconClickListener?,
        hasLineup: String
    ) {
        playerInfo = model
        this.listener = listener
        val ratingView: PlayerRatingView? = this.getView(R.id.ratingView) as PlayerRatingView?
        if (ratingView != null) {
            ratingView.setPlayerRating(model.rating, true)
        }
        val homeNameView: TextView? = this.getView(R.id.tvHomeName) as TextView?
        val marketValueView: TextView? = this.getView(R.id.tvMarketValue) as TextView?
        val shirtNumberView: TextView? =
            this.getView(R.id.tvShitNum) as TextView?
        val mImageAvater =
            this.getView(R.id.mImageAvater) as ImageView
        val ivIcon0: ImageView? =
            this.getView(R.id.imgv00) as ImageView?
        val ivIcon1: ImageView? =
            this.getView(R.id.imgv01) as ImageView?
        val ivIcon2: ImageView? =
            this.getView(R.id.imgv02) as ImageView?
        val ivIcon4: ImageView? =
            this.getView(R.id.imgv04) as ImageView?
        val llGoalEvent: LinearLayout? = this.getView(R.id.eventGoalLayout) as LinearLayout?
        llGoalEvent?.removeAllViews()
        // The view can be bound many times. The goal row is emptied and all four status icons
        // hidden first, so the loop shows only this model's events.
        ivIcon0?.visibility = GONE
        ivIcon1?.visibility = GONE
        ivIcon2?.visibility = GONE
        ivIcon4?.visibility = GONE
        if (model.eventList != null && !model.eventList!!.isEmpty()) {
            isFirst = true
            if (model.eventList != null) {
                for (eventPlayerInfo in model.eventList!!) {
                    val typeId: String? = eventPlayerInfo.type_id
                    val score: String? = eventPlayerInfo.goal_type
                    if (!TextUtils.isEmpty(typeId)) {
                        if (typeId != null) {
                            // Dispatches on String.hashCode: 57 is the hash of "9", and 1575,
                            // 1599, 1600 and 1601 are the hashes of "18", "21", "22" and "23".
                            // Each branch checks equality again, because different strings can
                            // share a hash. Unmatched ids do nothing.
                            when (typeId.hashCode()) {
                                // Only type "9" events whose player_id equals this player's id add
                                // an icon. goal_type "2" and "4" each pick their own drawable, and
                                // any other value, null included, falls back to the goal drawable.
                                // The status types below are not filtered by player id.
                                57 -> if ((typeId == "9") && (model.playerId == eventPlayerInfo.player_id)) {
                                    if ("2" == score) {
                                        val icon = createIcon()
                                        icon?.setImageResource(R.drawable.score_outs_live_word_point_failed_white)
                                        llGoalEvent?.addView(icon)
                                    } else {
                                        if ("4" == score) {
                                            val icon = createIcon()
                                            icon?.setImageResource(R.drawable.ic_event_live_point)
                                            llGoalEvent?.addView(icon)
                                        } else {
                                            val icon = createIcon()
                                            icon?.setImageResource(R.drawable.ic_event_live_goal)
                                            llGoalEvent?.addView(icon)
                                        }
                                    }
                                }

                                1575 -> if (typeId == "18" && ivIcon0 != null) {
                                    ivIcon0.visibility = VISIBLE
                                }

                                1599 -> if ((typeId == "21") && ivIcon2 != null) {
                                    ivIcon2.visibility = VISIBLE
                                }

                                1600 -> if ((typeId == "22") && ivIcon1 != null) {
                                    ivIcon1.visibility = VISIBLE
                                }

                                1601 -> if ((typeId == "23") && ivIcon4 != null) {
                                    ivIcon4.visibility = VISIBLE
                                }


                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        if (shirtNumberView != null) {
            // A null or empty shirt number hides the view instead of showing blank text.
            if (model.shirtNumber == null || model.shirtNumber!!.length <= 0) {
                shirtNumberView.visibility = GONE
            } else {
                shirtNumberView.text = model.shirtNumber
                shirtNumberView.visibility = VISIBLE
            }
        }
        if (isHostPlayer) {
            mImageAvater.setImageResource(R.drawable.ic_home_player_shirt)
        } else {
            mImageAvater.setImageResource(R.drawable.ic_away_player_shirt)
        }
        if (homeNameView != null) {
            homeNameView.text = model.playerName
        }
        // Market value is written only when hasLineup is "2"; for any other value the view keeps
        // whatever text it already has.
        if ("2" == hasLineup && marketValueView != null) {
            marketValueView.text = model.marketValue
        }
    }
}
