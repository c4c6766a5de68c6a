/*
 * Adapter callback that asks the view model to remove a coupon from the shopping list, passing the
 * row position along.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponDataItem.CouponItem

internal class DeleteShoppingListHandler(private val fragment: AllCouponsFragment) : (CouponItem, Int) -> Unit {
    override fun invoke(clipItem: CouponItem, position: Int) {
        // A coupon with a null id is skipped silently.
        clipItem.couponId?.let { couponId ->
            fragment.allCouponsViewModel.deleteShoppingList(
                couponId = couponId,
                pos = position,
            )
        }
    }
}
