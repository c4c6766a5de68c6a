/*
 * Removes a coupon from the shopping list in response to a carousel callback. It mirrors the add
 * handler, with the same coupon source and type, but calls deleteItemFromShoppingList.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import kotlin.jvm.internal.Lambda

internal class CmsCouponRemoveFromListHandler(private val fragment: HomeFragment) : Lambda(2),
    Function2<CouponCarouselItem.CouponItem, Int, Unit> {
    override fun invoke(couponItem: CouponCarouselItem.CouponItem, position: Int) {
        // Without an id there is nothing to delete, so the call is skipped.
        couponItem.id?.let { couponId ->
            fragment.homeViewModel
                .deleteItemFromShoppingList(
                    id = couponId,
                    position = position,
                    from = AddShoppingListItemState.ShoppingListFrom.COUPON,
                    type = ShoppingListItemType.COUPON,
                )
        }
    }
}
