/*
 * Opens a coupon's detail deeplink from a shopping-list row through the fragment's navigation; it
 * does nothing when the row has no coupon data or the coupon has no id.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class ShoppingListCouponDeeplinkHandler(
    private val fragment: ShoppingListFragment
) : (
    data: ShoppingListData,
    position: Int
) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int) {

        item.couponDataItem?.let { coupon ->

            coupon.couponId?.let {

                val uri = DeeplinkConstant.couponDeeplinkUri(it)
                fragment.navigateToDeepLink(uri)
            }
        }
    }
}
