/*
 * Shows a tip's price area: a struck-through original price, an optional new-person badge or
 * discount tag, and a coloured final price. The choice depends on login state, price type, coupon
 * data from CouponHelper and the install-pop config from AppConfigManager. setViewData is the
 * entry point. It picks a branch and passes visibility constants and the final text to
 * updatePriceViews. updatePriceViews then picks the text colour and the price-icon visibility from
 * that text. formatDiscountPrice turns an original price and a percentage rate into the discounted
 * label.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import coupon.CouponHelper
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.InstallPopModel
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.model.TipsCouponModel

class TipsPricePartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.tips_price_part_view_layout, this)
    }

    /** 格式化折扣价显示 */
    private fun formatDiscountPrice(originalPrice: Int?, discountRate: Int?): String {
        // The rate is a percentage, and toInt truncates. Price 50 at rate 80 gives 40, so "折扣价40".
        // Price 33 at rate 85 gives 28.05, which becomes 28. A null on either side counts as 0 and
        // yields "免费".
        val price = ((originalPrice ?: 0) * ((discountRate ?: 0) / 100f)).toInt()
        return if (price == 0) "免费" else "折扣价$price"
    }

    /** 更新新人券、优惠信息、原价的可见性，以及最终价格的文字与颜色 */
    private fun updatePriceViews(showNewPeople1Buy: Int, showDiscountTag: Int, showOriginalPrice: Int, finalPrice: String) {
        // The first three arguments are View visibility constants (VISIBLE or GONE) and are
        // applied as they are.
        findViewById<LinearLayout>(R.id.new_person_coupon_layout).visibility = showNewPeople1Buy
        findViewById<TextView>(R.id.user_discount_info).visibility = showDiscountTag
        findViewById<TextView>(R.id.tips_original_price).visibility = showOriginalPrice
        findViewById<TextView>(R.id.tips_final_price).text = finalPrice
        findViewById<TextView>(R.id.tips_final_price).setTextColor(
            when (finalPrice) {
                "免费" -> if (showDiscountTag != View.VISIBLE && showNewPeople1Buy != View.VISIBLE) {
                    findViewById<View>(R.id.tips_price_img).visibility = View.GONE
                    ColorUtils.getColorInt(R.color.c_999999)
                } else {
                    findViewById<View>(R.id.tips_price_img).visibility = View.VISIBLE
                    ColorUtils.getColorInt(R.color.c_FF8B03)
                }

                "进行中" -> {
                    findViewById<View>(R.id.tips_price_img).visibility = View.GONE
                    ColorUtils.getColorInt(R.color.c_07A35A)
                }

                else -> {
                    findViewById<View>(R.id.tips_price_img).visibility = View.VISIBLE
                    ColorUtils.getColorInt(R.color.c_FF8B03)
                }
            }
        )
    }

    /** 【设置基础视图】 */
    fun setViewData(uid: String?, priceType: String?, price: Int?, buyEnd: Boolean, emptyResultImage: Boolean) {
        // When buyEnd is true, the pricing logic is skipped entirely. The view shows "进行中" only if
        // emptyResultImage is also true; otherwise the whole view is hidden.
        if (buyEnd) {
            if (emptyResultImage) {
                visibility = View.VISIBLE
                updatePriceViews(View.GONE, View.GONE, View.GONE, "进行中")
            } else {
                visibility = View.GONE
            }
            return
        } else visibility = View.VISIBLE

        val lowestDiscountBean: InstallPopModel? = AppConfigManager.instance.appConfig?.installPop
        // The original price is always written before branching, even when later hidden. A null
        // price shows as "0", and the strikethrough covers the whole text.
        val originPrice: SpannableString = SpannableString((price ?: 0).toString())
        originPrice.setSpan(StrikethroughSpan(), 0, originPrice.length, 0)
        findViewById<TextView>(R.id.tips_original_price).text = originPrice

        // For logged-in users, only priceType "1", "2" or "3" updates the visibilities and final
        // text. Any other value leaves them as they were.
        if (UserLoginManager.instance.isLogin()) {
            when (priceType) {
                "1" -> updatePriceViews(View.GONE, View.GONE, View.GONE, "免费")
                "2", "3" -> {
                    // The first coupon in the list is taken as the best one. getOrNull returns
                    // null on an empty or missing list.
                    val highestDiscount: TipsCouponModel? = CouponHelper.couponModel?.list?.getOrNull(0)
                    // A usable expert coupon takes precedence over any discount coupon and makes
                    // the price free.
                    if (CouponHelper.haveExpertCoupon(uid)) {
                        findViewById<TextView>(R.id.user_discount_info).text = "有免费券可用"
                        updatePriceViews(View.GONE, View.VISIBLE, View.VISIBLE, "免费")
                    } else if (highestDiscount != null) {
                        if (highestDiscount.type == "2") { // 新人券
                            // The integer division truncates: a discount of 75 shows "7折购" while
                            // the final price still uses the full 75%.
                            findViewById<TextView>(R.id.new_person_coupon_info).text = (highestDiscount.discount / 10).toString() + "折购"
                            updatePriceViews(View.VISIBLE, View.GONE, View.VISIBLE, formatDiscountPrice(price, highestDiscount.discount))
                        } else {
                            findViewById<TextView>(R.id.user_discount_info).text = "有${highestDiscount.coupon_name}可用"
                            updatePriceViews(View.GONE, View.VISIBLE, View.VISIBLE, formatDiscountPrice(price, highestDiscount.discount))
                        }
                    } else {
                        // With no coupon, the plain number is shown in orange. A null price shows
                        // "免费" in grey.
                        updatePriceViews(View.GONE, View.GONE, View.GONE, price?.toString() ?: "免费")
                    }
                }
            }
        } else {
            // Logged-out users see the config promotion for every priceType other than "1", but
            // only when installPop.show equals 1.
            when {
                priceType == "1" -> updatePriceViews(View.GONE, View.GONE, View.GONE, "免费")
                lowestDiscountBean?.show == 1 -> {
                    // Example: lowest_discount 80 with price 100 gives "8折购" and "折扣价80".
                    findViewById<TextView>(R.id.new_person_coupon_info).text = (lowestDiscountBean.lowest_discount / 10).toString() + "折购"
                    updatePriceViews(View.VISIBLE, View.GONE, View.VISIBLE, formatDiscountPrice(price, lowestDiscountBean.lowest_discount))
                }
                else -> updatePriceViews(View.GONE, View.GONE, View.GONE, price?.toString() ?: "免费")
            }
        }
    }
}
