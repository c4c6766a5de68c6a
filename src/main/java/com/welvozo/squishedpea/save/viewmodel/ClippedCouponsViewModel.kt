/*
 * Backs the clipped-coupons screen on the shared coupon view model. Creating the model starts a
 * search with the pending search key if the inherited totalCount is zero. Later searches reuse the
 * same fetch with the clipped-coupon type. Coupon items in a loaded list can then have their
 * products fetched by their position in that list.
 */
package com.welvozo.squishedpea.save.viewmodel

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList

class ClippedCouponsViewModel(
    saveRepository: SaveRepository,
    val cart: Cart,
    user: User,
    couponClipPersistenceDataHelper: CouponClipPersistenceDataHelper,
    val remoteConfig: RemoteConfig,
    shoppingList: ShoppingList
) : ParentCouponViewModel(saveRepository, user, couponClipPersistenceDataHelper, shoppingList) {

    val selectedCoupons = mutableSetOf<Int>()
    val couponsByKey = LinkedHashMap<CouponDataItem.CouponItem, Int>()


    /**
     * When the inherited totalCount is nonzero, creating the model starts no fetch.
     */
    init {
        if (totalCount == 0)
            searchClippedCoupons(CouponSearchType.FULL_SEARCH, pendingSearchKey)
    }

    // Clipped coupons are always fetched with a full search, whatever type is requested.
    fun searchClippedCoupons(type: CouponSearchType?, searchKey: String) {
        fetchCoupons(
            CouponType.CLIPPEDCOUPON,
            CouponSearchType.FULL_SEARCH,
            Input.absent(),
            Input.absent(),
            Input.optional(true),
            searchKey
        )
    }

    /**
     * The index passed is the item's position in the whole list, not among coupons only. For
     * example, [header, coupon A, coupon B] gives calls with 1 and 2. Items of other types and
     * coupons with a null id are skipped.
     */
    fun updateItemPositions(list: List<CouponDataItem>) {
        list.forEachIndexed { index, item ->
            if (item is CouponDataItem.CouponItem) {
                item.couponId?.let { fetchCouponProducts(index, item, it) }
            }
        }
    }
}
