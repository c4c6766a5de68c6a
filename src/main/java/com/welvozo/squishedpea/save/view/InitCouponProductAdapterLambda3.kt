package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * Adds the coupon with the given quantity to the shopping list.
 */
class InitCouponProductAdapterLambda3(private val fragment: CouponDetailsFragment) :
    Function2<String, Int, Unit> {
    override fun invoke(couponId: String, qtyToAdd: Int) {
        // The coupon id itself is the shopping list key here, tagged as COUPON so it is not
        // treated as a product.
        fragment.couponDetailsViewModel.addItemToShoppingList(
            couponId, qtyToAdd, ShoppingListItemType.COUPON
        )
    }
}
