/*
 * Adds a coupon to the shopping list from a home-screen carousel callback. It forwards the coupon
 * id and adapter position to the home view model, tagged with the coupon source and the coupon
 * item type.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import kotlin.jvm.internal.Lambda

internal class CmsCouponAddToListHandler(private val fragment: HomeFragment) : Lambda(2),
    Function2<CouponCarouselItem.CouponItem, Int, Unit> {
    override fun invoke(couponItem: CouponCarouselItem.CouponItem, position: Int) {
        // A coupon without an id is skipped: nothing is added and no error is shown.
        couponItem.id?.let { couponId ->
            fragment.homeViewModel
                .addItemToShoppingList(
                    itemId = couponId,
                    position = position,
                    hitFrom = AddShoppingListItemState.ShoppingListFrom.COUPON,
                    type = ShoppingListItemType.COUPON
                )
        }
    }
}
