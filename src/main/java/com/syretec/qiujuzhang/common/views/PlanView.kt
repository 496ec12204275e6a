/*
 * Shows a plan's items in one recycler whose layout depends on the plan type. The layout inflates
 * itself into this LinearLayout. setLoadType picks the layout manager, spacing, background and
 * adapter, and setData then hands a list to whichever adapter that type uses. setLoadType must run
 * before setData, because the type and adapters are lateinit and setData reads them. Calling
 * setLoadType again rebuilds the recycler with a fresh adapter, so data given earlier does not
 * carry over.
 */
package com.syretec.qiujuzhang.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.adapter.PlanAdapter
import com.syretec.qiujuzhang.common.adapter.PlanScoreAdapter
import com.syretec.qiujuzhang.common.databinding.PlanViewLayoutBinding
import com.syretec.qiujuzhang.common.menum.PlanType
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.FontLoader
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration

class PlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setLoadType, so reading it in setData before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mType: PlanType
    /**
     * Created anew by each grid type in setLoadType and left unset if only score types were
     * loaded; setData touches it only for grid types.
     */
    private lateinit var mPlanAdapter: PlanAdapter
    /**
     * Created anew by the two score types; setData reaches it only for those types, so it is never
     * read while unset.
     */
    private lateinit var mPlanScoreAdapter: PlanScoreAdapter
    /**
     * Inflating with attachToRoot true makes the first access add the layout as this view's child,
     * and the init block makes that access during construction.
     */
    private val binding by lazy {
        PlanViewLayoutBinding.inflate(LayoutInflater.from(context),
            this, true)
    }

    init {
        // The VS label gets a typeface loaded from the named asset font.
        binding.tvVS.typeface = FontLoader.loadFont(context, "dingding.ttf")
    }

    fun setLoadType(type: PlanType) {
        mType = type
        // Every type shares one recycler, so the spacing an earlier call added is removed and
        // each branch sets its background. A type without a branch leaves the recycler otherwise
        // unchanged, and setData then does nothing.
        while (binding.mRecycler.itemDecorationCount > 0) binding.mRecycler.removeItemDecorationAt(0)
        when(type) {
            // Three columns, with the 3 dp value as the first SpaceItemDecoration argument and 0
            // as the second.
            PlanType.FOOTBALL_WIN_DRAW_LOSE -> {
                // Clearing the background undoes the grid drawable that an earlier score type may
                // have set.
                binding.mRecycler.setBackgroundResource(0)
                mPlanAdapter = PlanAdapter()
                binding.mRecycler.apply {
                    layoutManager = GridLayoutManager(context, 3)
                    // dpToPx gives a float and toInt drops the fraction, so a result of 7.5 px
                    // becomes 7.
                    addItemDecoration(SpaceItemDecoration(DensityConverter.dpToPx(context, 3f).toInt(),
                        0))
                    adapter = mPlanAdapter
                }
            }
            // Set up like win/draw/lose but with four columns.
            PlanType.FOOTBALL_HANDICAP_WIN_DRAW_LOSE -> {
                binding.mRecycler.setBackgroundResource(0)
                mPlanAdapter = PlanAdapter()
                binding.mRecycler.apply {
                    layoutManager = GridLayoutManager(context, 4)
                    addItemDecoration(SpaceItemDecoration(DensityConverter.dpToPx(context, 3f).toInt(),
                        0))
                    adapter = mPlanAdapter
                }
            }
            // A single-column list on the grid background drawable, with no spacing because the
            // loop above removed any earlier decoration.
            PlanType.FOOTBALL_SCORE -> {
                binding.mRecycler.setBackgroundResource(R.drawable.plan_view_grid_bg)
                mPlanScoreAdapter = PlanScoreAdapter()
                binding.mRecycler.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mPlanScoreAdapter
                }
            }
            PlanType.FOOTBALL_HALF_FULL -> {
                binding.mRecycler.setBackgroundResource(0)
                mPlanAdapter = PlanAdapter()
                binding.mRecycler.apply {
                    layoutManager = GridLayoutManager(context, 3)
                    addItemDecoration(SpaceItemDecoration(DensityConverter.dpToPx(context, 3f).toInt(),
                        DensityConverter.dpToPx(context, 3f).toInt()))
                    adapter = mPlanAdapter
                }
            }
            // Configured exactly like FOOTBALL_SCORE, so both share the score adapter in setData.
            PlanType.BEIDAN_SCORE_STYLE -> {
                binding.mRecycler.setBackgroundResource(R.drawable.plan_view_grid_bg)
                mPlanScoreAdapter = PlanScoreAdapter()
                binding.mRecycler.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mPlanScoreAdapter
                }
            }
            // Four columns, with the 3 dp value passed as both decoration arguments, as in the
            // half-full grid.
            PlanType.FOOTBALL_GOAL_COUNT -> {
                binding.mRecycler.setBackgroundResource(0)
                mPlanAdapter = PlanAdapter()
                binding.mRecycler.apply {
                    layoutManager = GridLayoutManager(context, 4)
                    addItemDecoration(SpaceItemDecoration(DensityConverter.dpToPx(context, 3f).toInt(),
                        DensityConverter.dpToPx(context, 3f).toInt()))
                    adapter = mPlanAdapter
                }
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setData(data: Any) {
        // Uses the same grouping of types as setLoadType, so each branch reaches the adapter that
        // setLoadType created for that type.
        when(mType) {
            PlanType.FOOTBALL_WIN_DRAW_LOSE,
            PlanType.FOOTBALL_HANDICAP_WIN_DRAW_LOSE, PlanType.FOOTBALL_HALF_FULL, PlanType.FOOTBALL_GOAL_COUNT -> {
                // Anything that is not a List is ignored without error. The element types are not
                // checked here, and the cast only satisfies the compiler.
                if (data is List<*>) {
                    mPlanAdapter.submitList(data as List<Nothing>)
                }
            }
            PlanType.FOOTBALL_SCORE, PlanType.BEIDAN_SCORE_STYLE -> {
                if (data is List<*>) {
                    mPlanScoreAdapter.submitList(data as List<Nothing>)
                }
            }
            else -> {}
        }
    }

}
