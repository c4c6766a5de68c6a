/*
 * Turns a coupon tap into a click handler that CouponHelper builds from the coupon, its clip state
 * and the user's login state. The handler is then published through the view model's live event.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper

internal class ShoppingListFragmentInitUi1_3_1_6(val fragment: ShoppingListFragment) :
    (CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit {
    override fun invoke(
        couponItem: CouponCarouselItem.CouponItem,
        adapterPos: Int,
        isClipped: Boolean,
        isClippable: Boolean,
        isBogo: Boolean,
        buttonText: String?,
        bmsmTier: Product.BmsmTier?
    ) {

        // isLoginViewEnable is true when loginBarVisibility has no value or an empty one, and
        // false when it holds any content.
        val couponClickHandler =
            CouponHelper.createClickHandler(
                coupon = couponItem,
                position = adapterPos,
                isClipped = isClipped,
                isClippable = isClippable,
                buttonText = buttonText,
                bmsmTier = bmsmTier,
                isUserLogin = fragment.shoppingListViewModel.user.isLoggedIn,
                isLoginViewEnable = fragment.shoppingListViewModel.loginBarVisibility.value?.isEmpty()
                    ?: true,
            )

        fragment.shoppingListViewModel.couponItemClickLiveEvent.value = couponClickHandler
        // Setting DoNothing right after the handler lets active observers see the real handler
        // once, while a later read or a new observer gets DoNothing instead of repeating the
        // click.
        fragment.shoppingListViewModel.couponItemClickLiveEvent.value = CouponHelper.CouponClickHandler.DoNothing
    }

}
