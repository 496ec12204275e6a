/*
 * Holds the current coupon list in shared state and checks whether a user id is listed for expert
 * coupons.
 */
package coupon

import com.syretec.qiujuzhang.tips.model.TipsCouponListModel

object CouponHelper{

    var couponModel: TipsCouponListModel? = null

    /**
     * True only when a model is set, its expert_package is non-empty, uid is non-empty and
     * contained in it.
     */
    fun haveExpertCoupon(uid: String?):Boolean{
        val coupon = couponModel

        val list = coupon?.expert_package ?: return false
        if(uid.isNullOrEmpty() || list.isEmpty()){
            return false
        }

        return list.contains(uid)
    }
}
