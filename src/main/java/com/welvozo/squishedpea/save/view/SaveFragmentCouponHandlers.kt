package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.GetCouponsQuery
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.Button

// The save tab's coupon carousel callbacks, over the tab's own coupon handlers: a tile's details open the coupon,
// its clip button clips it (or opens it once clipped), its list icon adds it to or removes it from the shopping list.
internal fun detailsClickHandler(fragment: SaveFragment): (CouponCarouselItem, Int) -> Unit = { item, position ->
    (item as? CouponCarouselItem.CouponItem)?.let { CouponTapHandler(fragment)(it, position, it.id.orEmpty(), false) }
}

internal fun clipClickHandler(fragment: SaveFragment): (CouponCarouselItem, Int) -> Unit = { item, position ->
    (item as? CouponCarouselItem.CouponItem)?.let { ClipClickHandler(fragment)(it, position) }
}

internal fun shoppingListClickHandler(fragment: SaveFragment): (CouponCarouselItem, Int) -> Unit = { item, position ->
    (item as? CouponCarouselItem.CouponItem)?.let {
        if (it.stateShoppingList == ShoppingListState.AddShoppingList) CouponDeleteFromListHandler(fragment)(it, position)
        else CouponAddToListHandler(fragment)(it, position)
    }
}

internal fun couponClickHandler(fragment: SaveFragment): (GetCouponsQuery.Coupon, Int, String, Button) -> Unit = { _, position, _, button ->
    (fragment.couponAdapter.currentList.getOrNull(position) as? CouponCarouselItem.CouponItem)?.let {
        if (button == Button.CLIP_TO_CARD) ClipClickHandler(fragment)(it, position)
        else CouponTapHandler(fragment)(it, position, it.id.orEmpty(), false)
    }
}
