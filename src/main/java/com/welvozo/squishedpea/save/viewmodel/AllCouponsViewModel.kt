/*
 * Backs the all-coupons screen on top of the shared coupon view model, which supplies fetchCoupons
 * and the loading it does. A search forwards the caller's search type and key to that fetch with
 * the all-coupon type and three fixed optional inputs, so paging and result state come from the
 * parent.
 */
package com.welvozo.squishedpea.save.viewmodel

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList

class AllCouponsViewModel(
    saveRepository: SaveRepository,
    user: User,
    couponClipPersistenceDataHelper: CouponClipPersistenceDataHelper,
    val remoteConfig: RemoteConfig,
    shoppingList: ShoppingList
) : ParentCouponViewModel(saveRepository, user, couponClipPersistenceDataHelper, shoppingList) {

    /**
     * A set, so recording the same position twice keeps one entry.
     */
    val trackedPositions = mutableSetOf<Int>()
    /**
     * Insertion-ordered, so iterating it follows the order in which coupon items were put in.
     */
    val couponsByKey = LinkedHashMap<CouponDataItem.CouponItem, Int>()

    var searchKey: String = ""
    fun searchCoupons(type: CouponSearchType?, searchKey: String) {
        fetchCoupons(
            CouponType.ALLCOUPON,
            type,
            Input.absent(),
            Input.optional(true),
            Input.optional(false),
            searchKey
        )
    }
}
