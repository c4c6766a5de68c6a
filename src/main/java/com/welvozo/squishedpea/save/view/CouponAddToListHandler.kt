package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem

/**
 * Top-level class to handle coupon add to shopping list action.
 */
class CouponAddToListHandler(private val fragment: SaveFragment) :
    (CouponCarouselItem.CouponItem, Int) -> Unit {

    override fun invoke(couponItem: CouponCarouselItem.CouponItem, position: Int) {
        // A coupon with no id is ignored, and the position is passed along so the list row can be
        // updated.
        couponItem.id?.let { itemId ->
            fragment.viewModel.addShoppingList(position, itemId)
        }
    }
}
